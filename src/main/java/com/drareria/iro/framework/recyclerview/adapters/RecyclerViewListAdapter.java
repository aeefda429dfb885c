package com.drareria.iro.framework.recyclerview.adapters;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter over a plain list, with handlers given to the rows; it can follow its screen's lifecycle.
 */
public abstract class RecyclerViewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DefaultLifecycleObserver {
    protected final List<?> list;
    protected final Object handlers;

    /**
     * A null list shows no items. The lifecycle callbacks do nothing unless a subclass overrides
     * them.
     */
    protected RecyclerViewListAdapter(List<?> list, Object handlers) {
        this.list = list;
        this.handlers = handlers;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
