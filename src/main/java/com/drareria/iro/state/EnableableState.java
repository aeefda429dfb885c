package com.drareria.iro.state;

import android.databinding.Observable;

/**
 * A toggling object, e.g. schedule.
 */
public interface EnableableState extends Observable {
    boolean isEnabled();
    void toggleEnabled();
}
