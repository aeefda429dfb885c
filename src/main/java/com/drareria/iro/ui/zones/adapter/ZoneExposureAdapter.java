/*
 * Shows every exposure type as a radio row for one zone, with BaseZoneRadioAdapter building the
 * rows from the enum's values and receiving 66. The checked row is the one equal to the zone's
 * current exposure type. Choosing a row passes the new value to the handlers, and every row shows
 * an icon.
 */
package com.drareria.iro.ui.zones.adapter;

import android.content.Context;

import com.drareria.iro.ui.setupzones.adapter.BaseZoneRadioAdapter;
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.ZoneCommon$$ExposureType;

public class ZoneExposureAdapter extends BaseZoneRadioAdapter<ZoneCommon$$ExposureType, ZoneExposureAdapter.State> {

    public interface Handlers {
        void onChangeExposure(ZoneCommon$$ExposureType type);
    }

    public static class State extends BaseZoneRadioAdapter.State<ZoneCommon$$ExposureType> {

        public State(ZoneCommon$$ExposureType value) {
            super(value);
        }

        @Override
        public boolean hasIcon() {
            return true;
        }
    }

    private Handlers handlers;

    public ZoneExposureAdapter(final ZoneCommon.Zone zone, final Handlers handlers) {
        super(zone, ZoneCommon$$ExposureType.values(), 66);
        this.handlers = handlers;
    }

    public static ZoneExposureAdapter createAdapter(Context context, final ZoneCommon.Zone zone, final Handlers handlers) {
        return new ZoneExposureAdapter(zone, handlers);
    }

    @Override
    protected State createItemState(final ZoneCommon$$ExposureType value) {
        return new State(value);
    }

    @Override
    protected void onSelectionChange(final ZoneCommon$$ExposureType value) {
        // The chosen enum value is passed straight to the handlers.
        this.handlers.onChangeExposure(value);
    }

    @Override
    protected boolean isSelected(final ZoneCommon$$ExposureType value) {
        // Identity comparison is enough for enum constants: exactly one row matches when the
        // zone's exposure type is one of the values, and none when it is null.
        return this.state.getExposureType() == value;
    }
}
