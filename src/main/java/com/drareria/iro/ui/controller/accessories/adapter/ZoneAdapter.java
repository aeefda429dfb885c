/*
 * Lists calibration zones from a view model in a sectioned recycler view, one card per zone under
 * section headers. The zones are copied and ordered once, when the adapter is built, and that
 * single ordered list backs both the superclass and item binding. Tapping a row toggles that zone
 * in the view model and raises two bound-property notifications. Section headers take their title
 * and icon from resource arrays indexed by the section number.
 */
package com.drareria.iro.ui.controller.accessories.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.adapters.HeadersAndCardsSectionedAdapter;
import com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.ui.controller.accessories.model.CalibrateZone;
import com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel;
import com.drareria.iro.util.DrawableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZoneAdapter extends HeadersAndCardsSectionedAdapter
{
    private final CalibrationZonesViewModel viewModel;
    private final List sortedZones;

    /**
     * Builds a fresh list, empty when zones is null, so sorting leaves the caller's list
     * untouched.
     */
    private static List sortZones(List zones) {
        ArrayList<CalibrateZone> sortedZones = new ArrayList<>();
        if (zones != null) {
            sortedZones.addAll(zones);
        }

        // sort by zone number, then move enabled zones to the front (stable sort keeps number order)
        Collections.sort(sortedZones, (lhs, rhs) -> Integer.compare(lhs.zoneNumber, rhs.zoneNumber));
        // Example: zones 3 (enabled), 1 (disabled), 2 (enabled) become 1, 2, 3 after the first
        // pass and 2, 3, 1 after this one.
        Collections.sort(sortedZones, (lhs, rhs) -> Boolean.compare(rhs.isVisuallyEnabled(), lhs.isVisuallyEnabled()));
        return sortedZones;
    }

    private ZoneAdapter(CalibrationZonesViewModel viewModel, List sortedZones) {
        super(sortedZones);
        this.viewModel = viewModel;
        this.sortedZones = sortedZones;
    }

    public static ZoneAdapter createAdapter(CalibrationZonesViewModel viewModel) {
        // One sorted list is passed to both the superclass and this class, so both see the same
        // order.
        return new ZoneAdapter(viewModel, sortZones(viewModel.getZones()));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return ZoneAdapter$$ZoneViewHolder.create(parent.getContext(), parent);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ZoneAdapter$$ZoneViewHolder)viewHolder).bind((ListViewHolders.SelectableRow)sortedZones.get(position),
                (row) -> {
                    // Toggles the zone first, then raises the two notifications so bound views
                    // reread the view model after the change.
                    viewModel.toggleZone((CalibrateZone)row);
                    viewModel.notifyPropertyChanged(278);
                    viewModel.notifyPropertyChanged(367);
                });
    }

    @Override
    public SectionedRecyclerViewAdapter.Section getSection(final int section) {
        return new SectionedRecyclerViewAdapter.Section() {
            @Override
            public String getName(Context context) {
                try {
                    // A section with no matching entry in the array, including a negative one,
                    // throws and falls back to the unknown-zone label.
                    return context.getResources().getStringArray(R.array.zones_type)[section];
                } catch (IndexOutOfBoundsException e) {
                    return context.getString(R.string.zones_zone_detail_unknown);
                }
            }

            @Override
            public Drawable getDrawable(Context context) {
                try {
                    TypedArray ta = context.getResources().obtainTypedArray(R.array.zones_type_icons);
                    // `getResourceId` yields 0 when the typed array has no resource at this index.
                    Drawable drawable = DrawableUtils.getDrawable(context, ta.getResourceId(section, 0));
                    ta.recycle();

                    return drawable;
                } catch (Resources.NotFoundException  e) {
                    return null;
                }
            }
        };
    }
}
