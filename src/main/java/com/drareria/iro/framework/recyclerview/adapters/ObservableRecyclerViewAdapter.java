package com.drareria.iro.framework.recyclerview.adapters;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter over an observable state (a view model): while attached, a change of the state that
 * {@link #shouldNotify(int)} accepts refreshes the list, wholesale when the adapter gives no diff
 * callback ("dumb"), else through {@link #propertyChanged(int)} (that of the older
 * {@link com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter}); it also keeps the
 * RecyclerView it was last attached to.
 *
 * @param <T> the state
 * @param <VH> the rows' view holder
 */
public abstract class ObservableRecyclerViewAdapter<T extends Observable, VH extends RecyclerView.ViewHolder>
        extends com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter<T, VH> {
    protected RecyclerView recyclerView;

    protected ObservableRecyclerViewAdapter(T state) {
        super(state);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The view is set before super runs, so it is already there during the inherited attach.
        // Detaching does not clear it.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }
}
