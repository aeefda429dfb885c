/*
 * Feeds a RecyclerView one checkbox row per zone from a shared list. Each tap toggles the row
 * unless it is the only selected zone, then notifies whichever listener the factory supplied: a
 * bound observable, or the run book state, which marks itself modified. Each element is cast both
 * to a selectable row, for binding, and to Zone, for counting, so every element must support both.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import androidx.databinding.BaseObservable;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineCheckViewHolder;
import com.drareria.iro.framework.state.zone.Zone;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.controller.directaccess.state.RunBookState;
import com.drareria.iro.ui.controller.directaccess.viewmodel.DirectAccessViewModel;

import java.util.ArrayList;
import java.util.List;

public class ZonesAdapter extends ListViewHolders$$OneLineCheckViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private final BaseObservable observable;
    private final RunBookState runBookState;
    private final List zones;

    private ZonesAdapter(BaseObservable observable, RunBookState runBookState, List zones)
    {
        super();
        this.observable = observable;
        this.runBookState = runBookState;
        this.zones = zones;
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineCheckViewHolder holder, int position)
    {
        // The callback recounts selected zones on every tap, so it sees changes made to the same
        // list since the row was bound.
        holder.bind((ListViewHolders.StringsSelectableRow) zones.get(position), row ->
        {
            // the last selected zone can't be deselected
            if (!(row.isSelected() && getZonesSelected() == 1)) {
                row.toggle();
                if (observable != null) {
                    observable.notifyChange();
                }
                if (runBookState != null) {
                    runBookState.afterModification();
                }
            }
        });
    }

    /**
     * Counts over the whole list; an empty list gives 0.
     */
    private int getZonesSelected()
    {
        int selected = 0;
        for(Zone z : (List<Zone>)zones)
            if (z.isSelected())
                selected++;

        return selected;
    }

    @Override
    public int getItemCount()
    {
        return zones.size();
    }

    public static ZonesAdapter createAdapter(DirectAccessViewModel viewModel)
    {
        // Only the list is new; it holds the run book's own zone objects, so toggles here change
        // the run book's selection directly.
        List zones = new ArrayList();
        for(ZoneWithDuration z : (List<ZoneWithDuration>)viewModel.getRunBook().zones)
        {
            zones.add(z);
        }
        return new ZonesAdapter(null, viewModel.getRunBook(), zones);
    }

    /**
     * No run book is attached, so a toggle only triggers the observable's notifyChange.
     */
    public static ZonesAdapter createAdapter(BaseObservable viewModel, List zones)
    {
        return new ZonesAdapter(viewModel, null, zones);
    }
}
