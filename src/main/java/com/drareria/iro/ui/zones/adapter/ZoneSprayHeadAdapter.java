/*
 * Shows every nozzle type as a radio row with a help action for one zone, grouped into sections by
 * the nozzle's flags. A nozzle with the yard flag goes in section 0, otherwise one with the drip
 * flag goes in section 1, and any other goes in section 255. Section 0 and section 1 each get a
 * title from a string resource; any other section has a null title. Choosing a row calls
 * onChangeSprayHead, and the info action calls onSprayHeadInfoSelected. Rows use the two-line
 * radio help holder.
 */
package com.drareria.iro.ui.zones.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineRadioHelpViewHolder;
import com.drareria.iro.ui.setupzones.adapter.BaseZoneRadioInfoAdapter;
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.ZoneCommon$$NozzleType;

public class ZoneSprayHeadAdapter extends BaseZoneRadioInfoAdapter<ZoneCommon$$NozzleType, ZoneSprayHeadAdapter.State> {

    public interface Handlers {
        void onChangeSprayHead(ZoneCommon$$NozzleType type);

        void onSprayHeadInfoSelected(ZoneCommon$$NozzleType type);
    }

    public static class State extends BaseZoneRadioInfoAdapter.State<ZoneCommon$$NozzleType> {

        public State(ZoneCommon$$NozzleType value) {
            super(value);
        }

        @Override
        public boolean hasIcon() {
            return true;
        }

        @Override
        public int getSection() {
            // The yard flag is checked first, so a nozzle with both yard and drip flags goes in
            // section 0.
            if (value.hasYardFlag()) {
                return 0;
            } else if (value.hasDripFlag()) {
                return 1;
            } else {
                // 255 sends nozzles with neither flag to the default branch of getSection, whose
                // header name is null.
                return 255;
            }
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            return null;
        }
    }

    private final Handlers handlers;

    /**
     * The constructor is private, so createAdapter is the only way to build this adapter.
     */
    private ZoneSprayHeadAdapter(final ZoneCommon.Zone zone, final Handlers handlers) {
        super(zone, ZoneCommon$$NozzleType.values(), 319);
        this.handlers = handlers;
    }

    public static ZoneSprayHeadAdapter createAdapter(Context context, final ZoneCommon.Zone zone, final Handlers handlers) {
        return new ZoneSprayHeadAdapter(zone, handlers);
    }

    @Override
    protected State createItemState(final ZoneCommon$$NozzleType value) {
        return new State(value);
    }

    @Override
    protected void onSelectionChange(final ZoneCommon$$NozzleType value) {
        this.handlers.onChangeSprayHead(value);
    }

    @Override
    protected void onInfoClicked(final ZoneCommon$$NozzleType value) {
        this.handlers.onSprayHeadInfoSelected(value);
    }

    @Override
    protected boolean isSelected(final ZoneCommon$$NozzleType value) {
        // Enum identity picks the single row equal to the zone's current spray head type.
        return this.state.getZoneSprayHeadType() == value;
    }

    @Override
    public SectionedRecyclerViewAdapter.Section getSection(final int section) {
        // Each call builds a fresh Section object; case 0 and case 1 match the values returned by
        // State.getSection.
        switch (section) {
            case 0:
                return new SectionedRecyclerViewAdapter.Section() {
                    @Override
                    public String getName(Context context) {
                        return context.getString(2131690603);
                    }
                };

            case 1:
                return new SectionedRecyclerViewAdapter.Section() {
                    @Override
                    public String getName(Context context) {
                        return context.getString(2131690590);
                    }
                };
            default:
                return new SectionedRecyclerViewAdapter.Section() {
                    @Override
                    public String getName(Context context) {
                        return null;
                    }
                };
        }
    }

    @Override
    public ListViewHolders$$TwoLineRadioHelpViewHolder createHolder(final ViewGroup parent, final int viewType) {
        // Every view type gets the same radio-with-help holder, so one row layout serves all
        // sections.
        return ListViewHolders$$TwoLineRadioHelpViewHolder.create(parent.getContext(), parent);
    }
}
