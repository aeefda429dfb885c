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
    protected final ObservableList<T> list;
    protected final H handlers;

    private final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
        @Override
        public void onChanged(ObservableList sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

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
        if (list != null) {
            list.addOnListChangedCallback(callback);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (list != null) {
            list.removeOnListChangedCallback(callback);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
