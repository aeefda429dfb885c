/*
 * Recycler adapter for zone rows on the calendar day screen. Each row is built by
 * CalendarZoneAdapter$$ZoneViewHolder and filled from the private zone list, whose size is the
 * item count.
 */
package com.drareria.iro.ui.schedules.adapter;

import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.schedules.state.CalendarDayState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CalendarZoneAdapter extends ObservableRecyclerViewAdapter<CalendarDayState, CalendarZoneAdapter$$ZoneViewHolder> {
    private List<Zone> zones = new ArrayList<>();

    protected CalendarZoneAdapter() {
        super(null);
    }

    @Override
    public CalendarZoneAdapter$$ZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CalendarZoneAdapter$$ZoneViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(CalendarZoneAdapter$$ZoneViewHolder holder, int position) {
        // The click callback ignores taps.
        holder.bind(zones.get(position), row -> {});
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    /**
     * Adds a zone id and a zone photo id to the selectable string row. The constructor passes null
     * to the superclass, and because it is protected, only this package or subclasses can create
     * zones.
     */
    public static class Zone extends ListViewHolders.StringsSelectableRow implements Serializable {
        public String zoneId;
        public String zonePhotoId;

        protected Zone() {
            super(null);
        }
    }
}
