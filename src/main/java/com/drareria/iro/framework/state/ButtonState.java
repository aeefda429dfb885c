package com.drareria.iro.framework.state;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

/**
 * What a screen's next/save button shows: enabled, busy, and whether saving moves on.
 */
public interface ButtonState extends Observable {
    boolean isNextEnabled();

    MutableLiveData<Boolean> getBusy();

    /**
     * A busy value never set (null) counts as not busy, so callers need not seed the LiveData
     * first.
     */
    default boolean isBusy() {
        Boolean busy = getBusy().getValue();
        return busy != null && busy;
    }

    default boolean isSaveActuallyNext() {
        return false;
    }

    /**
     * Whether the screen offers a skip button.
     */
    default boolean isHasSkip() {
        return false;
    }
}
