/*
 * Drives a reorderable list made of a fixed total row followed by one row per selected zone. A
 * cached mapping from position to zone index is built lazily from the state's zone list and
 * cleared whenever an observable list reports a change; every position-based method reads through
 * it. The handlers change durations on the zones and then call notifyDurationChange, which
 * subclasses supply. Dragging starts from a zone row's sort handle through the ItemTouchHelper
 * given to setItemTouchHelper, and an accepted exchange moves the zone inside the shared list.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.framework.recyclerview.adapters.utils.BaseOnListChangedCallback;
import com.drareria.iro.framework.state.zone.StateWithZoneDurations;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;

import java.util.List;

public abstract class BaseDurationAdapter extends RecyclerView.Adapter implements DrareriaRecyclerView.DragAndDropAdapter{

    public interface Handlers{
        public void incrementAll(StateWithZoneDurations state);
        public void decrementAll(StateWithZoneDurations state);

        public void increment(ZoneWithDuration state);
        public void decrement(ZoneWithDuration state);
    }

    /**
     * Implements all four handler actions on top of one abstract hook, so a subclass only decides
     * how a duration change is reported.
     */
    public abstract static class BaseHandlers implements Handlers {

        public abstract void notifyDurationChange();

        public void incrementAll(StateWithZoneDurations state) {
            List<ZoneWithDuration> zones = state.getZones();
            // Locks on the zone list itself so the loop does not overlap other code synchronizing
            // on the same list; the change is reported only after the lock is released.
            synchronized (zones) {
                for (ZoneWithDuration zone : zones) {
                    zone.incrementDuration();
                }
            }
            notifyDurationChange();
        }

        public void decrementAll(StateWithZoneDurations state) {
            List<ZoneWithDuration> zones = state.getZones();
            synchronized (zones) {
                for (ZoneWithDuration zone : zones) {
                    zone.decrementDuration();
                }
            }
            notifyDurationChange();
        }

        public void increment(ZoneWithDuration state) {
            state.incrementDuration();
            notifyDurationChange();
        }

        public void decrement(ZoneWithDuration state) {
            state.decrementDuration();
            notifyDurationChange();
        }
    };

    private final Handlers mHandlers;
    private final StateWithZoneDurations mState;

    /**
     * Maps adapter position to zone index, with -1 marking the total row; null means it must be
     * rebuilt on next use.
     */
    private SparseIntArray mapping;

    public BaseDurationAdapter(StateWithZoneDurations state, Handlers handlers){
        mState = state;
        mHandlers = handlers;
        List<ZoneWithDuration> list = state.getZones();
        // Only an observable list can report changes; for any other list the mapping stays as
        // first built.
        if (state.getZones() instanceof ObservableList<?>) {
            final ObservableList<?> ol = (ObservableList<?>) list;
            ol.addOnListChangedCallback(new BaseOnListChangedCallback() {
                @Override
                public void anyChange() {
                    // Dropping the cache before notifying makes the following count and bind calls
                    // rebuild it from the current selection.
                    mapping = null;
                    notifyDataSetChanged();
                }
            });
        }
    }

    // Position 0 is the total row; following positions map to the indices of selected zones.
    private synchronized SparseIntArray getMapping() {
        // Example: zones [A selected, B not, C selected] give {0:-1, 1:0, 2:2}, so the count is 3
        // and position 2 binds C at index 2.
        if (mapping == null) {
            mapping = new SparseIntArray();
            List<ZoneWithDuration> list = mState.getZones();
            int ensureLoc = 0;
            mapping.put(ensureLoc++, -1);
            for(int i=0; i<list.size(); ++i) if (list.get(i).isSelected()) mapping.put(ensureLoc++, i);
        }
        return mapping;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the type getItemViewType returns for the total row; every other type gets a zone
        // row.
        if (viewType == -1) {
            return BaseDurationAdapter$$TotalDurationViewHolder.create(parent.getContext(), parent);
        }
        else {
            return BaseDurationAdapter$$DurationViewHolder.create(parent.getContext(), parent);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int pos = getMapping().get(position);

        if (pos == -1) {
            BaseDurationAdapter$$TotalDurationViewHolder vh = (BaseDurationAdapter$$TotalDurationViewHolder) holder;
            vh.bind(mState, mHandlers);
        }
        else {
            BaseDurationAdapter$$DurationViewHolder vh = (BaseDurationAdapter$$DurationViewHolder) holder;
            // The listener is set again on each bind so it captures the holder currently showing
            // this zone; no drag starts while no helper is set.
            vh.binding.sortHandle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                        if (itemTouchHelper != null)
                            itemTouchHelper.startDrag(holder);
                    }
                    // Returning false leaves the touch unconsumed, so the handle still gets its
                    // normal touch handling.
                    return false;
                }
            });

            vh.bind((ZoneWithDuration) mState.getZones().get(pos), mHandlers);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int pos = getMapping().get(position);

        if (pos == -1) {
            return pos;
        }
        else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return getMapping().size();
    }

    @Override
    public boolean isItemDraggable(int which) {
        // Only the total row maps to a negative index, so it is the one row that cannot be
        // dragged.
        return getMapping().get(which) >= 0;
    }

    @Override
    public boolean onItemsExchanged(int from, int to) {
        int fromIndex = getMapping().get(from);
        int toIndex = getMapping().get(to);
        // Rejecting moves to or from the total row keeps it at position 0.
        if (fromIndex < 0 || toIndex < 0)
            return false;
        List<ZoneWithDuration> list = mState.getZones();
        // Removing first and then inserting at the target index moves the zone; for example,
        // moving index 0 to 2 in [A,B,C] gives [B,C,A].
        list.add(toIndex, list.remove(fromIndex));
        this.notifyItemMoved(from, to);
        return true;
    }

    private ItemTouchHelper itemTouchHelper;
    @Override
    public void setItemTouchHelper(ItemTouchHelper helper){
        this.itemTouchHelper = helper;
    }
}
