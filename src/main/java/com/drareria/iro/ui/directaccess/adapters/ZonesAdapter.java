/*
 * Shows the run book's zones as checkable rows and lets the user change which ones are selected,
 * keeping at least one selected. A tap toggles the zone object in place and then calls
 * afterModification on the run book.
 */
package com.drareria.iro.ui.directaccess.adapters;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineCheckViewHolder;
import com.drareria.iro.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.directaccess.state.RunBookState;
import com.drareria.iro.ui.directaccess.state.State;

public class ZonesAdapter extends ListViewHolders$$OneLineCheckViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    private final RunBookState runBookState;

    private ZonesAdapter(State state) {
        this.runBookState = state.getRunBook();
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineCheckViewHolder holder, int i) {
        // The cast treats each zone as a StringsSelectableRow, so toggling the row changes the
        // zone in the run book's own list.
        holder.bind((ListViewHolders.StringsSelectableRow) runBookState.getZones().get(i), (row) -> {
            // The last selected zone cannot be deselected
            if (!(row.isSelected() && getZonesSelected() == 1)) {
                row.toggle();
                runBookState.afterModification();
            }
        });
    }

    /**
     * Rescans the whole list on every tap, so the guard always sees the current selection.
     */
    private int getZonesSelected() {
        int selected = 0;
        for (ZoneWithDuration zone : runBookState.getZones()) {
            if (zone.isSelected()) {
                ++selected;
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return runBookState.getZones().size();
    }

    public static ZonesAdapter createAdapter(State state) {
        return new ZonesAdapter(state);
    }
}
