/*
 * Base RecyclerView adapter bound to one Observable state object. While attached it listens for
 * property changes and either refreshes the whole list or hands the property id to
 * propertyChanged. Subclasses choose the path by returning a DiffUtil callback from
 * getDiffCallback, and filter ids with shouldNotify. With the defaults, every change causes
 * notifyDataSetChanged.
 */
package com.drareria.iro.framework.adapters;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ObservableRecyclerViewAdapter<T extends Observable, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
    protected ObservableRecyclerViewAdapter(T stateParam)
    {
        state = stateParam;
    }

    /**
     * True when no diff callback is supplied; getDiffCallback is called again on each property
     * change.
     */
    protected boolean isDumb()
    {
        return getDiffCallback() == null;
    }

    protected DiffUtil.Callback getDiffCallback()
    {
        return null;
    }

    protected boolean shouldNotify(int propertyId)
    {
        return true;
    }

    protected final T state;

    /**
     * Called only when shouldNotify accepts the id and a diff callback exists; it does nothing
     * unless overridden.
     */
    protected void propertyChanged(int propertyId)
    {

    }

    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(Observable observable, int i)
        {
            boolean shouldNotify = shouldNotify(i);
            if (shouldNotify && isDumb())
            {
                notifyDataSetChanged();
            }
            else if (shouldNotify)
            {
                propertyChanged(i);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        // With a null state no listener is added, so the adapter never refreshes on its own.
        if (state != null)
        {
            state.addOnPropertyChangedCallback(callback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);

        if (state != null)
        {
            state.removeOnPropertyChangedCallback(callback);
        }
    }
}
