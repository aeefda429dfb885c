/*
 * Feeds a sectioned card list with the zones of a schedule being created, ordered by zone number.
 * createAdapter copies and sorts the state's zones once, and that sorted copy backs both the base
 * adapter and item binding. Each row's click toggles that zone in the shared schedule state and
 * raises two property-change notifications. Section titles and icons are looked up by section
 * index in resource arrays.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.HeadersAndCardsSectionedAdapter;
import com.drareria.iro.framework.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZoneAdapter extends HeadersAndCardsSectionedAdapter<CreateScheduleActivity.State.Zone> {

    private final List<CreateScheduleActivity.State.Zone> sortedZones;
    private final ScheduleCommon.ScheduleState state;

    /**
     * Returns a new list so the state's own list is never reordered, and a null input gives an
     * empty list; for example, zone numbers 3, 1, 2 come out as 1, 2, 3.
     */
    private static List<CreateScheduleActivity.State.Zone> sortZones(List<CreateScheduleActivity.State.Zone> zones) {
        List<CreateScheduleActivity.State.Zone> temp = new ArrayList<>();
        if (zones != null) {
            temp.addAll(zones);
        }

        // Integer.compare avoids the overflow that subtracting the two numbers could cause.
        Collections.sort(temp, (a,b) -> Integer.compare(a.zoneNumber,b.zoneNumber));

        return temp;
    }

    private ZoneAdapter(ScheduleCommon.ScheduleState state, List<CreateScheduleActivity.State.Zone> sortedZones) {
        super(sortedZones);
        this.state = state;
        this.sortedZones = sortedZones;
    }

    public static ZoneAdapter createAdapter(ScheduleCommon.ScheduleState state, ButtonHandlers buttonHandlers) {
        return new ZoneAdapter(state, sortZones(state.getZones()));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return ZoneAdapter$$ZoneViewHolder.create(parent.getContext(), parent);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ZoneAdapter$$ZoneViewHolder)holder).bind(sortedZones.get(position), row -> {
            // The row handed back is the zone bound at this position, so the cast matches what
            // bind received.
            state.toggleZone((CreateScheduleActivity.State.Zone) row);
            state.notifyPropertyChanged(166);
            state.notifyPropertyChanged(212);
        });
    }

    @Override
    public SectionedRecyclerViewAdapter.Section getSection(final int section) {
        //noinspection ResourceType
        return new SectionedRecyclerViewAdapter.Section() {
            @Override
            public String getName(Context context) {
                return context.getResources().getStringArray(2130903079)[section];
            }

            @Override
            public Drawable getDrawable(Context context) {
                // The resource id is read before recycle, since the typed array may not be used
                // after it is recycled.
                TypedArray entries = context.getResources().obtainTypedArray(2130903080);
                Drawable drawable = DrawableUtils.getDrawable(context, entries.getResourceId(section, 0));
                entries.recycle();
                return drawable;
            }
        };
    }
}
