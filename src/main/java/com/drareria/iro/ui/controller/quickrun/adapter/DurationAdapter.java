/*
 * Drives the reorderable list of Quick Run zone durations, backed by the view model's
 * userOrderedZones. Tapping a row asks the view model to configure that zone's duration. Pressing
 * a row's sort handle starts a drag through the ItemTouchHelper handed in by the recycler view,
 * and each exchange during the drag rewrites the shared list in place.
 */
package com.drareria.iro.ui.controller.quickrun.adapter;

import android.view.MotionEvent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.ui.controller.quickrun.model.QuickRunZone;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;

public class DurationAdapter extends DurationAdapter$$DurationViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim, DrareriaRecyclerView.DragAndDropAdapter {

    private ItemTouchHelper itemTouchHelper;

    private DurationAdapter(QuickRunViewModel viewModel) {
        // The handler passes false as the second argument of configureZoneDuration for every
        // tapped zone.
        super(viewModel.userOrderedZones, zone -> viewModel.configureZoneDuration(zone, false));
    }

    public static DurationAdapter createAdapter(QuickRunViewModel viewModel) {
        return new DurationAdapter(viewModel);
    }

    //region DragAndDropAdapter interface
    @Override
    public boolean isItemDraggable(final int position) {
        return true;
    }

    @Override
    public boolean onItemsExchanged(int fromPosition, int toPosition) {
        synchronized (list) {
            callback.inhibit = true;
            // The item is removed and reinserted while the list callback is inhibited, and the
            // move is then reported by notifyItemMoved; moving 0 to 2 in [A, B, C] gives [B, C,
            // A].
            QuickRunZone fromItem = (QuickRunZone) list.remove(fromPosition);
            list.add(toPosition, fromItem);
            notifyItemMoved(fromPosition, toPosition);
            callback.inhibit = false;
        }
        return true;
    }

    @Override
    public void setItemTouchHelper(ItemTouchHelper helper) {
        itemTouchHelper = helper;
    }
    //endregion

    //region RecyclerView.Adapter overrides

    @Override
    public void onBindViewHolder(DurationAdapter$$DurationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.binding.sortHandle.setOnTouchListener((v, event) -> {
            // Returning false leaves the touch event unconsumed; with no helper set, pressing the
            // handle does nothing.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && itemTouchHelper != null)
                itemTouchHelper.startDrag(holder);
            return false;
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops the helper so a detached adapter keeps no reference to it and handle presses stop
        // starting drags.
        itemTouchHelper = null;
    }
    //endregion

    public interface Handlers {
        void onZoneDurationClicked(QuickRunZone zone);
    }
}
