/*
 * Shows a total row followed by one row for each selected zone. Adapter positions are turned into
 * zone-list indices through a lazily built mapping. Row types, binding, drag eligibility and
 * reordering all read that mapping. When the zones list is an ObservableList, its change callback
 * discards the cached mapping and refreshes the list. BaseHandlers turns duration changes into a
 * single notifyDurationChange call.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.framework.recyclerview.adapters.utils.BaseOnListChangedCallback;
import com.drareria.iro.framework.state.zone.StateWithZoneDurations;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;

import java.util.List;

public abstract class BaseDurationAdapter extends RecyclerView.Adapter implements DrareriaRecyclerView.DragAndDropAdapter {
	private final StateWithZoneDurations state;
	private final Handlers handlers;
	private SparseIntArray mapping;
	private ItemTouchHelper itemTouchHelper;

	public BaseDurationAdapter(StateWithZoneDurations state, Handlers handlers) {
		this.state = state;
		this.handlers = handlers;

		List<ZoneWithDuration> zones = state.getZones();
		if (state.getZones() instanceof ObservableList) {
			((ObservableList<ZoneWithDuration>) zones).addOnListChangedCallback(new BaseOnListChangedCallback() {
				@Override public void anyChange() {
					// Clearing the cache makes the next getMapping call rebuild it from the
					// current list.
					mapping = null;
					notifyDataSetChanged();
				}
			});
		}
	}

	/**
	 * Maps adapter position to zone index, with position 0 fixed at -1 for the total row. For
	 * zones [A selected, B not, C selected] it gives {0:-1, 1:0, 2:2} and a count of 3. It is
	 * synchronized so that a rebuild cannot interleave with another caller.
	 */
	private synchronized SparseIntArray getMapping() {
		if (mapping == null) {
			mapping = new SparseIntArray();
			List<ZoneWithDuration> zones = state.getZones();
			mapping.put(0, -1);
			int j = 1;
			for (int i = 0; i < zones.size(); i++) {
				ZoneWithDuration zone = zones.get(i);
				if (zone.isSelected()) {
					mapping.put(j++, i);
				}
			}
		}
		return mapping;
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// A type of -1 means the total row, and any other type means a zone row, matching
		// getItemViewType.
		return viewType != -1 ? BaseDurationAdapter$$DurationViewHolder.create(parent.getContext(), parent) : BaseDurationAdapter$$TotalDurationViewHolder.create(parent.getContext(), parent);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int index = getMapping().get(position);
		if (index == -1) {
			((BaseDurationAdapter$$TotalDurationViewHolder) holder).bind(state, handlers);
		} else {
			BaseDurationAdapter$$DurationViewHolder vh = (BaseDurationAdapter$$DurationViewHolder) holder;
			// Pressing the sort handle starts a drag only once setItemTouchHelper has supplied a
			// helper. Returning false lets the touch event continue to other handlers.
			vh.binding.sortHandle.setOnTouchListener((view, event) -> {
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
					if (itemTouchHelper != null) {
						itemTouchHelper.startDrag(holder);
					}
				}
				return false;
			});
			vh.bind(state.getZones().get(index), handlers);
		}
	}

	@Override public int getItemViewType(int position) {
		int type = getMapping().get(position);
		return type == -1 ? -1 : 0;
	}

	@Override public int getItemCount() {
		return getMapping().size();
	}

	@Override public boolean isItemDraggable(int position) {
		return getMapping().get(position) >= 0;
	}

	/**
	 * Both rows must be zone rows, and the total row refuses to swap. With the mapping above,
	 * moving position 1 to 2 removes zone index 0 and reinserts it at index 2.
	 */
	@Override public boolean onItemsExchanged(int from, int to) {
		int indexA = getMapping().get(from);
		int indexB = getMapping().get(to);
		if (indexA < 0 || indexB < 0) {
			return false;
		}

		List<ZoneWithDuration> zones = state.getZones();
		zones.add(indexB, zones.remove(indexA));
		notifyItemMoved(from, to);

		return true;
	}

	@Override public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
		this.itemTouchHelper = itemTouchHelper;
	}

	public interface Handlers {
		void increment(ZoneWithDuration zone);

		void decrement(ZoneWithDuration zone);

		void incrementAll(StateWithZoneDurations state);

		void decrementAll(StateWithZoneDurations state);
	}

	public abstract static class BaseHandlers implements Handlers {
		/**
		 * This changes every zone in the list, selected or not. It holds the list's lock while
		 * iterating and then notifies once.
		 */
		@Override public void incrementAll(StateWithZoneDurations state) {
			List<ZoneWithDuration> zones = state.getZones();
			synchronized (zones) {
				for (ZoneWithDuration zone : zones) {
					zone.incrementDuration();
				}
			}

			notifyDurationChange();
		}

		@Override public void decrementAll(StateWithZoneDurations state) {
			List<ZoneWithDuration> zones = state.getZones();
			synchronized (zones) {
				for (ZoneWithDuration zone : zones) {
					zone.decrementDuration();
				}
			}

			notifyDurationChange();
		}

		@Override public void increment(ZoneWithDuration zone) {
			zone.incrementDuration();
			notifyDurationChange();
		}

		@Override public void decrement(ZoneWithDuration zone) {
			zone.decrementDuration();
			notifyDurationChange();
		}

		public abstract void notifyDurationChange();
	}
}
