package com.drareria.iro.framework.databinding;

import androidx.databinding.BaseObservable;

/**
 * Base of the app's bindable models.
 */
public class DrareriaBaseObservable extends BaseObservable {
}
