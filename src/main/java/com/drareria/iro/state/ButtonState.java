/*
 * Observable state that exposes three boolean flags about buttons.
 */
package com.drareria.iro.state;

import android.databinding.Observable;

public interface ButtonState extends Observable {
    boolean isSkippable();
    boolean isNextEnabled();
    boolean isSaveActuallyNext();
}
