/*
 * RecyclerView adapter for setting zone durations. It shows a total row at position 0, then one
 * row per selected zone. A lazily built SparseIntArray maps adapter positions to zone indexes and
 * drives the item count, view types, binding and drag eligibility. Dragging mutates the state's
 * zone list and clears that mapping so it is rebuilt. The same Handlers object goes into every
 * row's binding; BaseHandlers changes durations and then calls notifyDurationChange.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.DrareriaRecyclerView;
import com.drareria.iro.state.zone.StateWithZoneDurations;
import com.drareria.iro.state.zone.ZoneWithDuration;

import java.util.List;

public class BaseDurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DrareriaRecyclerView.DragAndDropAdapter {

    /**
     * Each action changes durations first and then calls notifyDurationChange exactly once, even
     * when every zone changed.
     */
    public static abstract class BaseHandlers implements Handlers {
        @Override
        public void incrementAll(StateWithZoneDurations state) {
            List<? extends ZoneWithDuration> zones = state.getZones();
            // Iterates while holding the zone list's own monitor, so it only excludes other code
            // that locks that same list.
            synchronized (zones) {
                for (ZoneWithDuration zone : zones) {
                    zone.incrementDuration();
                }
            }
            // One notification after the loop rather than one per zone.
            notifyDurationChange();
        }

        @Override
        public void decrementAll(StateWithZoneDurations state) {
            List<? extends ZoneWithDuration> zones = state.getZones();
            synchronized (zones) {
                for (ZoneWithDuration zone : zones) {
                    zone.decrementDuration();
                }
            }
            notifyDurationChange();
        }

        @Override
        public void increment(ZoneWithDuration zone) {
            zone.incrementDuration();
            notifyDurationChange();
        }

        @Override
        public void decrement(ZoneWithDuration zone) {
            zone.decrementDuration();
            notifyDurationChange();
        }


        /**
         * Subclasses decide what to refresh after any duration change.
         */
        public abstract void notifyDurationChange();
    }

    public interface Handlers {
        void incrementAll(StateWithZoneDurations state);
        void decrementAll(StateWithZoneDurations state);
        void decrement(ZoneWithDuration zone);
        void increment(ZoneWithDuration zone);
    }



    /**
     * Shared with the caller; onItemsExchanged reorders its zone list in place.
     */
    private final StateWithZoneDurations<? extends ZoneWithDuration> state;
    private final Handlers handlers;

    public BaseDurationAdapter(StateWithZoneDurations<? extends ZoneWithDuration> state, Handlers handlers) {
        this.state = state;
        this.handlers = handlers;
    }

    /**
     * Cache built by getMapping; null means it must be rebuilt on next use.
     */
    private SparseIntArray mapping;

    /**
     * Maps adapter position to zone index, with -1 for the total row. With zones A, B and C where
     * only A and C are selected, it is {0:-1, 1:0, 2:2}. It is rebuilt only after a reorder, so
     * later selection changes are not reflected.
     */
    private synchronized SparseIntArray getMapping() {
        if (mapping == null) {
            mapping = new SparseIntArray();
            List<? extends ZoneWithDuration> zones = state.getZones();
            mapping.put(0, -1);
            // j starts at 1 because position 0 is the total row.
            for (int i = 0, j = 1; i<zones.size(); i++) {
                if (zones.get(i).isSelected()) {
                    mapping.put(j++, i);
                }
            }
        }
        return mapping;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type -1 is the total row and 0 is a zone row, as returned by getItemViewType.
        if (viewType != -1) {
            return BaseDurationAdapter$$DurationViewHolder.create(parent.getContext(), parent);
        } else {
            return BaseDurationAdapter$$TotalDurationViewHolder.create(parent.getContext(), parent);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int delta = getMapping().get(position);
        // Positions come from getItemCount, which is the mapping size, so every bound position has
        // an entry.
        if (delta == -1) {
            ((BaseDurationAdapter$$TotalDurationViewHolder) holder).bind(state, handlers);
        } else {
            BaseDurationAdapter$$DurationViewHolder viewHolder = (BaseDurationAdapter$$DurationViewHolder) holder;
            // The listener is replaced on every bind and captures this holder. Returning false
            // leaves the touch for other handling, and no drag starts until an ItemTouchHelper is
            // set.
            viewHolder.binding.sortHandle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            });
            // delta indexes the full zone list, unselected zones included.
            viewHolder.bind(state.getZones().get(delta), handlers);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int delta = getMapping().get(position);
        if (delta == -1) {
            return delta;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // One plus the number of selected zones when the mapping was built: 3 zones with 2
        // selected gives 3 rows.
        return getMapping().size();
    }

    @Override
    public boolean isItemDraggable(int position) {
        // The total row maps to -1, so it can never be dragged.
        return getMapping().get(position) >= 0;
    }

    @Override
    public boolean onItemsExchanged(int oldPosition, int newPosition) {
        int oldDelta = getMapping().get(oldPosition);
        int newDelta = getMapping().get(newPosition);
        // Only zone-to-zone moves are applied; a move onto or off the total row returns false.
        if (oldDelta >= 0 && newDelta >= 0) {
            // With zones A, B, C and mapping {0:-1, 1:0, 2:2}, moving position 1 to 2 removes A at
            // index 0 and inserts it at index 2. The list becomes B, C, A and the rebuilt mapping
            // is {0:-1, 1:1, 2:2}, showing C then A.
            List zones = state.getZones();
            // Moves the zone within the underlying list, then drops the mapping so it is rebuilt
            // from the new indexes.
            zones.add(newDelta, zones.remove(oldDelta));
            // Cleared under the same lock getMapping uses, so a rebuild never sees a half-reset
            // field.
            synchronized (this) {
                mapping = null;
            }
            // Reports the move to the RecyclerView; true tells the drag code the exchange
            // happened.
            notifyItemMoved(oldPosition, newPosition);
            return true;
        }
        return false;
    }

    /**
     * Null until setItemTouchHelper is called; drags on the sort handle are ignored until then.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }
}
