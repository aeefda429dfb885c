/*
 * Empty abstract base that only inherits data-binding change notification from BaseObservable.
 */
package com.drareria.iro.ui.controller.remote.adapter;

import androidx.databinding.BaseObservable;

public abstract class MinutesAdapter$Minute extends BaseObservable {
}
