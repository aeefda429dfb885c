/*
 * Adapts the quick-run wizard's state and handlers to the shared zone list, passing false and true
 * as the base adapter's two flags. It supplies an entry labelled Select All carrying the ALLZONES
 * id. Rows made through createHolder use one-line checkable zone holders whatever their view type.
 */
package com.drareria.iro.ui.remote.adapter;

import android.view.ViewGroup;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineCheckZoneViewHolder;
import com.drareria.iro.ui.remote.activity.QuickRunWizard;
import com.drareria.iro.ui.remote.state.ZoneWithDurationAndIcon;
import com.drareria.iro.ui.zones.ZoneHandlers;
import com.drareria.iro.ui.zones.ZoneState;
import com.drareria.iro.ui.zones.adapter.BaseZoneAdapter;

public class ZoneAdapter extends BaseZoneAdapter<ZoneWithDurationAndIcon>
{
    public ZoneAdapter(ZoneState<ZoneWithDurationAndIcon> state, ZoneHandlers<ZoneWithDurationAndIcon> handlers)
    {
        super(state, handlers, false, true);
    }

    public static ZoneAdapter createAdapter(QuickRunWizard.State state, QuickRunWizard.Handlers handlers)
    {
        return new ZoneAdapter(state, handlers);
    }

    @Override
    protected ZoneWithDurationAndIcon createZone()
    {
        // The entry uses the ALLZONES id, true in the third slot and the label Select All, with
        // null in the first and last slots.
        return new ZoneWithDurationAndIcon(null, ALLZONES, true, "Select All", null);
    }

    @Override
    public ListViewHolders.SelectableViewHolder createHolder(ViewGroup parent, int viewType)
    {
        return ListViewHolders$$OneLineCheckZoneViewHolder.create(parent.getContext(), parent);
    }
}
