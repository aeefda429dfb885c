/*
 * Collapses all five kinds of observable-list notification into one abstract anyChange(), for
 * listeners that react the same way whatever changed. Subclasses implement only anyChange, and the
 * sender, positions and counts are dropped.
 */
package com.drareria.iro.framework.recyclerview.adapters.utils;

import androidx.databinding.ObservableList;

/**
 * A list listener for which every kind of change is just a change: {@link #anyChange()}.
 */
public abstract class BaseOnListChangedCallback extends ObservableList.OnListChangedCallback {

    public abstract void anyChange();

    @Override
    public void onChanged(ObservableList sender) {
        anyChange();
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        anyChange();
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        anyChange();
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        // A move counts as a change as well, even though the set of items is the same.
        anyChange();
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        anyChange();
    }
}
