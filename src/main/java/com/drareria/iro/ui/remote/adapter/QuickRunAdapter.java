/*
 * Shows two fixed rows ahead of the view model's quick runs: position 0 adds a run, position 1
 * tests all zones, and any position n from 2 up shows quickRuns[n-2]. The same split drives
 * getItemViewType, onCreateViewHolder and onBindViewHolder, so all three must change together. The
 * view model also acts as the click handlers, and its property 201 triggers a full refresh. Only
 * the quick-run rows can be dragged, and dragging reorders the list in place.
 */
package com.drareria.iro.ui.remote.adapter;

import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.DrareriaRecyclerView;
import com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.remote.model.QuickRun;

import java.util.List;

public class QuickRunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DrareriaRecyclerView.DragAndDropAdapter
{
    public interface Handlers
    {
        void onAddCustomRun();
        void onConfigureCustomRun();
        void onTestAllZones();
        void onRunCustomRun(QuickRun cr);
    }

    private final QuickRunViewModel viewModel;
    private final Handlers handlers;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case 0:
                return QuickRunAdapter$$AddQuickRunViewHolder.create(parent.getContext(), parent);

            case 1:
                return QuickRunAdapter$$TestAllZonesViewHolder.create(parent.getContext(), parent);

            case 2:
                return QuickRunAdapter$$QuickRunViewHolder.create(parent.getContext(), parent);

            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The casts rely on getItemViewType making the same split; position 3 binds
        // quickRuns.get(1).
        if (position == 0)
            ((QuickRunAdapter$$AddQuickRunViewHolder) holder).bind(null, handlers);
        else
        if (position == 1)
            ((QuickRunAdapter$$TestAllZonesViewHolder) holder).bind(null, handlers);
        else
            ((QuickRunAdapter$$QuickRunViewHolder) holder).bind(viewModel.quickRuns.get(position-2), handlers);
    }

    @Override
    public int getItemCount()
    {
        // The two fixed rows are always counted; with 3 quick runs the count is 5.
        return 2+(viewModel!=null?viewModel.quickRuns.size():0);
    }

    private QuickRunAdapter(QuickRunViewModel viewModel)
    {
        this.viewModel = viewModel;
        // The view model itself implements Handlers, so every row's actions go to it.
        this.handlers = viewModel;

        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                // Property 201 redraws every row without diffing, and any other property change is
                // ignored.
                if (i == 201)
                    notifyDataSetChanged();
            }
        });
    }

    public static QuickRunAdapter createAdapter(QuickRunViewModel viewModel)
    {
        return new QuickRunAdapter(viewModel);
    }

    @Override
    public boolean isItemDraggable(int pos)
    {
        // Positions 0 and 1 are the fixed rows and stay in place.
        return pos>=2;
    }

    @Override
    public void setItemTouchHelper(ItemTouchHelper helper)
    {
    }

    @Override
    public boolean onItemsExchanged(int first, int second)
    {
        if (viewModel != null && isItemDraggable(first) && isItemDraggable(second))
        {
            List quickRuns = viewModel.quickRuns;
            // Removes the run at first-2 and reinserts it at second-2, shifting the runs in
            // between; first 2 and second 4 move quickRuns[0] to index 2. The move is reported
            // afterwards so the view matches the list.
            quickRuns.add(second-2, (QuickRun) quickRuns.remove(first-2));
            notifyItemMoved(first, second);
            return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position == 0) return 0;
        if (position == 1) return 1;
        return 2;
    }
}
