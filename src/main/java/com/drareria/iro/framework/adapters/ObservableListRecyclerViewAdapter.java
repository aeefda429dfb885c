/*
 * Base RecyclerView adapter backed by an ObservableList. While attached to a RecyclerView it
 * listens to the list and forwards each change as the matching adapter notification, so subclasses
 * only create and bind view holders. The listener is added on attach and removed on detach. A null
 * list is allowed and shows as empty. An optional handlers object is kept for subclasses to pass
 * to their views.
 */
package com.drareria.iro.framework.adapters;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ObservableListRecyclerViewAdapter<ItemType, HandlersType, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
    protected final ObservableList<ItemType> list;
    protected final HandlersType handlers;

    public ObservableListRecyclerViewAdapter(ObservableList<ItemType> listParam, HandlersType handlersParam)
    {
        list = listParam;
        handlers = handlersParam;
    }

    public ObservableListRecyclerViewAdapter(ObservableList<ItemType> listParam)
    {
        // Handlers stays null when built this way.
        this(listParam, null);
    }

    /**
     * Changed, inserted and removed ranges map directly to the item notifications; whole-list
     * changes and moves fall back to a full refresh.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<ItemType>> callback = new ObservableList.OnListChangedCallback<ObservableList<ItemType>>()
    {
        @Override
        public void onChanged(ObservableList<ItemType> sender)
        {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<ItemType> sender, int positionStart, int itemCount)
        {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<ItemType> sender, int positionStart, int itemCount)
        {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<ItemType> sender, int fromPosition, int toPosition, int itemCount)
        {
            // A moved range can span several items, so it is reported as a full refresh rather
            // than as individual moves.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<ItemType> sender, int positionStart, int itemCount)
        {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        if (list != null)
        {
            // Listening only while attached means the list stops calling into the adapter once no
            // RecyclerView shows it.
            list.addOnListChangedCallback(callback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);

        if (list != null)
        {
            list.removeOnListChangedCallback(callback);
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list reports zero items rather than throwing.
        return list != null ? list.size() : 0;
    }
}
