/*
 * Shows every soil type as a radio row with an info action for one zone, using
 * BaseZoneRadioInfoAdapter and the id 244. Choosing a row calls onChangeSoil, and tapping a row's
 * info action calls onSoilInfoSelected, both with that row's soil type. The checked row is the one
 * matching the zone's soil type, and with no zone no row is checked. Unlike the other zone lists,
 * soil rows have no help flag, no icon and no description.
 */
package com.drareria.iro.ui.zones.adapter;

import android.content.Context;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.setupzones.adapter.BaseZoneRadioInfoAdapter;
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.ZoneCommon$$SoilType;

public class ZoneSoilAdapter extends BaseZoneRadioInfoAdapter<ZoneCommon$$SoilType, ZoneSoilAdapter.State> {

    public interface Handlers {
        void onChangeSoil(ZoneCommon$$SoilType type);

        void onSoilInfoSelected(ZoneCommon$$SoilType type);
    }

    public static class State extends BaseZoneRadioInfoAdapter.State<ZoneCommon$$SoilType> {

        final ZoneCommon$$SoilType type;

        public State(ZoneCommon$$SoilType value) {
            super(value);
            this.type = value;
        }

        @Override
        public boolean hasHelp() {
            // Soil rows report no help, while onInfoClicked below still forwards info taps to the
            // handlers.
            return false;
        }

        @Override
        public boolean hasIcon() {
            return false;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            return null;
        }
    }

    private Handlers handlers;

    public ZoneSoilAdapter(final ZoneCommon.Zone zone, final Handlers handlers) {
        super(zone, ZoneCommon$$SoilType.values(), 244);
        this.handlers = handlers;
    }

    public static ZoneSoilAdapter createAdapter(Context context, final ZoneCommon.Zone zone, final Handlers handlers) {
        return new ZoneSoilAdapter(zone, handlers);
    }

    @Override
    protected State createItemState(final ZoneCommon$$SoilType value) {
        return new State(value);
    }

    @Override
    protected void onSelectionChange(final ZoneCommon$$SoilType value) {
        // A selection goes only to onChangeSoil; info taps take the separate onInfoClicked path.
        this.handlers.onChangeSoil(value);
    }

    @Override
    protected void onInfoClicked(final ZoneCommon$$SoilType value) {
        this.handlers.onSoilInfoSelected(value);
    }

    @Override
    protected boolean isSelected(final ZoneCommon$$SoilType value) {
        // The null check means a missing zone leaves every row unchecked rather than throwing.
        return this.state != null && this.state.getSoilType() == value;
    }
}
