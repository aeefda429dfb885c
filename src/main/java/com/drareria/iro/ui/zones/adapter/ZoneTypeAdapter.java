/*
 * Shows every zone type as a radio row with an info action for one zone, using
 * BaseZoneRadioInfoAdapter and the id 320. The checked row is the one equal to the zone's current
 * zone type. Choosing a row calls onZoneTypeChanged, and the info action calls
 * onZoneTypeInfoSelected, both with that row's enum value. Rows show an icon and no description.
 */
package com.drareria.iro.ui.zones.adapter;

import android.content.Context;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.setupzones.adapter.BaseZoneRadioInfoAdapter;
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.ZoneCommon$$ZoneType;

public class ZoneTypeAdapter extends BaseZoneRadioInfoAdapter<ZoneCommon$$ZoneType, ZoneTypeAdapter.State> {

    public interface Handlers {
        void onZoneTypeChanged(ZoneCommon$$ZoneType type);

        void onZoneTypeInfoSelected(ZoneCommon$$ZoneType type);
    }

    public static class State extends BaseZoneRadioInfoAdapter.State<ZoneCommon$$ZoneType> {

        public State(ZoneCommon$$ZoneType value) {
            super(value);
        }

        @Override
        public boolean hasIcon() {
            return true;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            // Null leaves each zone type row with its title only.
            return null;
        }
    }

    private Handlers handlers;

    public ZoneTypeAdapter(final ZoneCommon.Zone zone, final Handlers handlers) {
        super(zone, ZoneCommon$$ZoneType.values(), 320);
        this.handlers = handlers;
    }

    public static ZoneTypeAdapter createAdapter(Context context, final ZoneCommon.Zone zone, final Handlers handlers) {
        return new ZoneTypeAdapter(zone, handlers);
    }

    @Override
    protected State createItemState(final ZoneCommon$$ZoneType value) {
        return new State(value);
    }

    @Override
    protected void onSelectionChange(final ZoneCommon$$ZoneType value) {
        this.handlers.onZoneTypeChanged(value);
    }

    @Override
    protected void onInfoClicked(final ZoneCommon$$ZoneType value) {
        // Info taps are kept apart from selection, so opening info does not change the zone's
        // type.
        this.handlers.onZoneTypeInfoSelected(value);
    }

    @Override
    protected boolean isSelected(final ZoneCommon$$ZoneType value) {
        // Enum identity picks one row for a set zone type and none when the zone has no type.
        return this.state.getZoneType() == value;
    }
}
