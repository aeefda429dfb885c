/*
 * Set as a sheet's one callback, it passes each state change and slide offset to every added
 * callback, in the order they were added.
 */
package com.drareria.iro.framework.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback of a bottom sheet that passes its events on to any number of others.
 */
public class BottomSheetCallbackMultiplexer extends BottomSheetBehavior.BottomSheetCallback {
    private final List<BottomSheetBehavior.BottomSheetCallback> callbacks = new ArrayList<>();

    /**
     * Duplicates are not filtered, so a callback added twice gets each event twice.
     */
    public void add(BottomSheetBehavior.BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // The list is walked as it stands, so a callback that adds to it during an event breaks
        // the iteration.
        for (BottomSheetBehavior.BottomSheetCallback callback : callbacks) {
            callback.onStateChanged(bottomSheet, newState);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        for (BottomSheetBehavior.BottomSheetCallback callback : callbacks) {
            callback.onSlide(bottomSheet, slideOffset);
        }
    }
}
