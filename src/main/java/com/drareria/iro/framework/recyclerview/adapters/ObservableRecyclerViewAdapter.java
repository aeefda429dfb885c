package com.drareria.iro.framework.recyclerview.adapters;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter over an observable state (a view model): while attached, a change of the state that
 * {@link #shouldNotify(int)} accepts refreshes the list, wholesale when the adapter gives no diff
 * callback ("dumb"), else through {@link #propertyChanged(int)}.
 *
 * @param <T> the state
 * @param <VH> the rows' view holder
 */
public abstract class ObservableRecyclerViewAdapter<T extends Observable, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final T state;
    protected RecyclerView recyclerView;

    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (shouldNotify(propertyId)) {
                if (isDumb()) {
                    notifyDataSetChanged();
                } else {
                    propertyChanged(propertyId);
                }
            }
        }
    };

    protected ObservableRecyclerViewAdapter(T state) {
        this.state = state;
    }

    protected boolean isDumb() {
        return getDiffCallback() == null;
    }

    protected DiffUtil.Callback getDiffCallback() {
        return null;
    }

    protected boolean shouldNotify(int propertyId) {
        return true;
    }

    protected void propertyChanged(int propertyId) {
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (state != null) {
            state.addOnPropertyChangedCallback(callback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (state != null) {
            state.removeOnPropertyChangedCallback(callback);
        }
    }
}
