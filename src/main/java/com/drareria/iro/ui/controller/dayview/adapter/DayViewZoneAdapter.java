/*
 * Turns the per-zone map of a DayView run into a list of zone rows for a RecyclerView.
 */
package com.drareria.iro.ui.controller.dayview.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.dayview.model.DayViewRun;
import com.drareria.iro.ui.controller.dayview.model.DayViewZoneRun;

import java.util.Map;

public class DayViewZoneAdapter extends DayViewZoneAdapter$$ZoneViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    //region Construction
    protected DayViewZoneAdapter(ObservableList<DayViewZoneRun> items)
    {
        super(items);
    }

    /**
     * Makes one DayViewZoneRun per map entry, from its String key and Integer value. Rows follow
     * the map's iteration order. run must not be null.
     */
    public static DayViewZoneAdapter createAdapter(DayViewRun run)
    {
        ObservableArrayList<DayViewZoneRun> finalList = new ObservableArrayList<>();
        for (Map.Entry<String,Integer> entry : run.getRuns().entrySet())
        {
            DayViewZoneRun zone = new DayViewZoneRun(entry.getKey(), entry.getValue());
            finalList.add(zone);
        }
        return new DayViewZoneAdapter(finalList);
    }
    //endregion
}
