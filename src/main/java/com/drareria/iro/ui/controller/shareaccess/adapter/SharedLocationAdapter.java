/*
 * Shows a ShareAccessViewModel's share items in a RecyclerView and keeps the rows in step when the
 * view model reports a change. The base adapter keeps the view model as state. Binding and item
 * counts read its current list, while shareItems keeps a copy of the list as last shown so a diff
 * can be computed. When the watched property changes, propertyChanged either animates in a fresh
 * list with a full refresh or diffs the old copy against the new list and dispatches only the
 * changes.
 */
package com.drareria.iro.ui.controller.shareaccess.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil;
import com.drareria.iro.ui.controller.shareaccess.model.ShareItem;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel;

import java.util.ArrayList;
import java.util.List;

public class SharedLocationAdapter extends ObservableRecyclerViewAdapter
{
    /**
     * Copy of the items as last shown; an empty copy means nothing is on screen, which selects the
     * full-refresh path in propertyChanged.
     */
    private final List shareItems = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        onBindViewHolder((SharedLocationAdapter$$ShareViewHolder) holder, position);
    }

    private SharedLocationAdapter(ShareAccessViewModel headerViewModel)
    {
        super(headerViewModel);
        this.shareItems.addAll(headerViewModel.getShareItems());
    }

    public static SharedLocationAdapter createAdapter(ShareAccessViewModel locationSharesViewModel)
    {
        return new SharedLocationAdapter(locationSharesViewModel);
    }

    public SharedLocationAdapter$$ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return SharedLocationAdapter$$ShareViewHolder.create(parent.getContext(), parent);
    }

    /**
     * Passes the item at {@code position} to be bound to the given {@link RecyclerView.ViewHolder}.
     */
    public void onBindViewHolder(SharedLocationAdapter$$ShareViewHolder holder, int position)
    {
        // The view model is also cast to Handlers, so it must implement
        // SharedLocationAdapter.Handlers or binding throws a ClassCastException.
        holder.bind((ShareItem) ((ShareAccessViewModel) state).getShareItems().get(position), (SharedLocationAdapter.Handlers) state);
    }

    /**
     * The number of {@link ShareItem} in our {@link RecyclerView.Adapter}.
     */
    public int getItemCount()
    {
        return ((ShareAccessViewModel) state).getShareItems().size();
    }

    @Override
    protected DiffUtil.Callback getDiffCallback()
    {
        return new GenericDiffUtil(shareItems, ((ShareAccessViewModel) state).getShareItems());
    }

    @Override
    protected void propertyChanged(int propertyId)
    {
        // An empty copy, at first load or after the list was emptied, gets a layout animation and
        // notifyDataSetChanged instead of a diff.
        if (this.shareItems.isEmpty()) {
            recyclerView.scheduleLayoutAnimation();
            this.shareItems.addAll(((ShareAccessViewModel) state).getShareItems());
            notifyDataSetChanged();
        } else {
            // The diff is computed while shareItems still holds the old list; clearing first would
            // compare an empty list and lose every old row.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(getDiffCallback());
            this.shareItems.clear();
            this.shareItems.addAll(((ShareAccessViewModel) state).getShareItems());
            // Dispatching after the copy is replaced leaves shareItems equal to what the adapter
            // now shows, ready for the next diff.
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    protected boolean shouldNotify(int property)
    {
        // Data binding property id of the share items list
        return property == 454;
    }

    public interface Handlers
    {
        void revoke(ShareItem shareItem);
    }

}
