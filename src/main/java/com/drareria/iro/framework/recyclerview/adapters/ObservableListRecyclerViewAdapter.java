package com.drareria.iro.framework.recyclerview.adapters;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter over an observable list whose changes it passes on to the RecyclerView while attached;
 * handlers are given to the rows. A null list is empty.
 *
 * @param <T> the list's items
 * @param <H> the rows' handlers
 * @param <VH> the rows' view holder
 */
public abstract class ObservableListRecyclerViewAdapter<T, H, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected ObservableList<T> list;
    private RecyclerView recyclerView;
    protected final H handlers;

    protected final ListChangedCallback callback = new ListChangedCallback();

    /**
     * Passes the list's changes on to the RecyclerView, unless inhibit is set (while the adapter
     * reports a change itself).
     */
    protected class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        public boolean inhibit;

        @Override
        public void onChanged(ObservableList<T> sender) {
            // While inhibit is set, the list's own changes are not passed on, so a change the
            // adapter already reported is not reported twice.
            if (!inhibit) notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            if (!inhibit) notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            if (!inhibit) notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            // RecyclerView moves only a single item per notification, so a range move redraws
            // everything.
            if (!inhibit) notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            if (!inhibit) notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    protected ObservableListRecyclerViewAdapter(ObservableList<T> list, H handlers) {
        this.list = list;
        this.handlers = handlers;
    }

    protected ObservableListRecyclerViewAdapter(ObservableList<T> list) {
        this(list, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The list callback is only registered while attached, so a detached adapter gets no list
        // notifications.
        this.recyclerView = recyclerView;
        if (list != null) {
            list.addOnListChangedCallback(callback);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The list callback is removed here, balancing the add in onAttachedToRecyclerView.
        this.recyclerView = null;
        if (list != null) {
            list.removeOnListChangedCallback(callback);
        }
    }

    /**
     * Redraws the rows whenever the observable (a view model) changes.
     */
    protected void addObserver(androidx.databinding.Observable observable) {
        observable.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                notifyDataSetChanged();
            }
        });
    }

    public ObservableList<T> getList() {
        return list;
    }

    /**
     * Shows another list (null for none), following its changes from now on.
     */
    @SuppressWarnings("unchecked")
    public void setList(ObservableList<T> list) {
        // The old list carries the callback only while attached, so it is removed only then.
        if (recyclerView != null && this.list != null) {
            this.list.removeOnListChangedCallback(callback);
        }
        this.list = list;
        if (recyclerView != null && list != null) {
            list.addOnListChangedCallback(callback);
        }
        // A redraw always follows, even when the same list is set again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list has no items.
        return list != null ? list.size() : 0;
    }
}
