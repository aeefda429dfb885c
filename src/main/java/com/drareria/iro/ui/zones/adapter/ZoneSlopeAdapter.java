/*
 * Shows every slope type as a radio row for one zone, with BaseZoneRadioAdapter building the rows
 * from the enum's values and receiving 240. The checked row is the one equal to the zone's current
 * slope type. Choosing a row calls onChangeSlope with that value. Rows show an icon and no
 * description.
 */
package com.drareria.iro.ui.zones.adapter;

import android.content.Context;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.setupzones.adapter.BaseZoneRadioAdapter;
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.ZoneCommon$$SlopeType;

public class ZoneSlopeAdapter extends BaseZoneRadioAdapter<ZoneCommon$$SlopeType, ZoneSlopeAdapter.State> {

    public interface Handlers {
        void onChangeSlope(ZoneCommon$$SlopeType type);
    }

    public static class State extends BaseZoneRadioAdapter.State<ZoneCommon$$SlopeType> {

        public State(ZoneCommon$$SlopeType value) {
            super(value);
        }

        @Override
        public boolean hasIcon() {
            return true;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            // Returning null gives each slope row a title only, with no second line of text.
            return null;
        }
    }

    private Handlers handlers;

    public ZoneSlopeAdapter(final ZoneCommon.Zone zone, final Handlers handlers) {
        super(zone, ZoneCommon$$SlopeType.values(), 240);
        this.handlers = handlers;
    }

    public static ZoneSlopeAdapter createAdapter(Context context, final ZoneCommon.Zone zone, final Handlers handlers) {
        return new ZoneSlopeAdapter(zone, handlers);
    }

    @Override
    protected State createItemState(final ZoneCommon$$SlopeType value) {
        return new State(value);
    }

    @Override
    protected void onSelectionChange(final ZoneCommon$$SlopeType value) {
        // The chosen slope is passed straight to the handlers.
        this.handlers.onChangeSlope(value);
    }

    @Override
    protected boolean isSelected(final ZoneCommon$$SlopeType value) {
        // Enum identity means one row matches a set slope type and none match when the zone has
        // none.
        return this.state.getSlopeType() == value;
    }
}
