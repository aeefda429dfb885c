/*
 * Builds the zone detail list with one row per ZoneDetail constant, leaving out the flow settings
 * row when the view model says so. The photo row uses its own holder and every other row uses a
 * two-line chevron holder. A tap on any row calls the view model's onParameterSelected with that
 * row's detail. Chevron rows read their description from the view model's active zone at bind
 * time. The row set is fixed at construction, so a later change to showFlowSettings neither adds
 * nor removes rows.
 */
package com.drareria.iro.ui.zones.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.ui.zones.activity.ZoneDetailActivity;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ZoneDetailAdapter
        extends ObservableRecyclerViewAdapter<ZoneDetailViewModel, ListViewHolders.SelectableViewHolder> {

    private       ZoneDetailViewModel state;
    private final Row[]               rows;

    private ZoneDetailAdapter(final ZoneDetailViewModel state) {
        super(state);
        this.state = state;

        final ZoneDetailAdapter$$ZoneDetail[] details = ZoneDetailAdapter$$ZoneDetail.values();
        final List<Row> rowList = new ArrayList<>();
        // The loop keeps enum declaration order, so positions follow ZoneDetail order minus
        // skipped entries; with flow settings hidden, ADVANCED moves from position 8 to 7.
        for (int i = 0; i < details.length; i++) {
            if (shouldAdd(state, details[i])) {
                rowList.add(new Row(state, details[i]));
            }
        }

        rows = rowList.toArray(new Row[]{});
    }

    public static ZoneDetailAdapter createAdapter(final ZoneDetailViewModel state) {
        return new ZoneDetailAdapter(state);
    }

    private boolean shouldAdd(final ZoneDetailViewModel state, final ZoneDetailAdapter$$ZoneDetail zoneDetail) {
        // Every detail other than FLOWSETTINGS is always added; FLOWSETTINGS is added when
        // showFlowSettings is true, or when at construction there is no view model or no active
        // zone.
        return (state == null) || (state.getActiveZone() == null)
                || !zoneDetail.equals(ZoneDetailAdapter$$ZoneDetail.FLOWSETTINGS) || state.showFlowSettings;
    }

    @Override
    public int getItemViewType(int position) {
        // Row.getViewType gives 2 for PHOTO and 0 for everything else, and onCreateViewHolder and
        // onBindViewHolder branch on that same value.
        return rows[position].getViewType();
    }

    @Override
    public ListViewHolders.SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 2 is the zone photo row
        if (viewType == 2) {
            return ZoneDetailAdapter$$ZonePhotoViewHolder.create(parent.getContext(), parent);
        }

        return ListViewHolders$$TwoLineChevronViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(final ListViewHolders.SelectableViewHolder holder, final int position) {

        if (getItemViewType(position) == 2) {
            ((ZoneDetailAdapter$$ZonePhotoViewHolder) holder).bind(state.activeZone, state -> {
                this.state.onParameterSelected(ZoneDetailAdapter$$ZoneDetail.PHOTO);
            });
        } else {
            ((ListViewHolders$$TwoLineChevronViewHolder) holder).bind(rows[position], state -> {
                // The tapped row is cast back to Row to recover which detail was chosen.
                this.state.onParameterSelected(((ZoneDetailAdapter.Row) state).detail);
            });
        }
    }

    @Override
    public int getItemCount() {
        return rows.length;
    }

    @Override
    protected boolean shouldNotify(int viewType) {
        // True only for the photo row's view type 2, so only that row is flagged to the base
        // adapter's notification handling.
        return viewType == 2;
    }

    private final class Row extends ListViewHolders.EnumWithResourcesSelectableRow {
        final ZoneDetailViewModel state;
        final ZoneDetailAdapter$$ZoneDetail detail;

        Row(final ZoneDetailViewModel state, final ZoneDetailAdapter$$ZoneDetail detail) {
            super(detail);
            this.state = state;
            this.detail = detail;
        }

        @Override
        public String getDescription(final Context context, final ListViewHolders.SelectableRow state) {
            // The active zone is read on every call, so descriptions follow whichever zone the
            // view model holds now; with no context or no active zone there is no description.
            final ZoneDetailActivity.Zone activeZone = this.state.getActiveZone();
            if (context == null || activeZone == null) {
                return null;
            }
            switch (detail) {
                case NAME:
                    return activeZone.zoneName.get();

                case ZONETYPE:
                    return activeZone.getZoneType()
                                     .getString(context);

                case SPRAYHEAD:
                    return activeZone.getZoneSprayHeadType()
                                     .getString(context);

                case SOILTYPE:
                    return activeZone.getSoilType()
                                     .getString(context);

                case EXPOSURE:
                    return activeZone.getExposureType()
                                     .getString(context);

                case SLOPE:
                    return activeZone.getSlopeType()
                                     .getString(context);
            }
            // PHOTO, FLOWSETTINGS and ADVANCED reach this line and show no description.
            return null;
        }

        @Override
        public boolean isSelected() {
            // Every row reports the same selected state, taken from the view model's isEnabled
            // rather than from its own detail.
            return this.state.isEnabled();
        }

        public int getViewType() {
            if (detail == ZoneDetailAdapter$$ZoneDetail.PHOTO) {
                return 2;
            }
            return 0;
        }
    }
}
