/*
 * Offers one row per schedule type, each with a fixed savings figure and a flag marking flex daily
 * as unavailable to the user. Rows that cannot be chosen are disabled at construction: while flex
 * daily is unavailable or an existing schedule is being edited, only a row matching the schedule's
 * current type stays enabled. Selection is recomputed from the schedule type on every bind. A
 * click passes the row to the handler and then rebinds all rows, so the selection shows whatever
 * type the handler left on the schedule.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon$$ScheduleType;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter$$TypeViewHolder> {

    private final ScheduleCommon.ScheduleState state;
    private final Handlers handlers;
    private final List<Type> types;

    public TypeAdapter(ScheduleCommon.ScheduleState scheduleState, Handlers handlers) {
        this.state = scheduleState;
        this.handlers = handlers;
        types = new ArrayList<>();

        for (ScheduleCommon$$ScheduleType type : ScheduleCommon$$ScheduleType.values()) {
            // True only for the FLEX_DAILY row, and only when the user cannot create flex daily
            // schedules.
            boolean isReallyFlexDaily = type == ScheduleCommon$$ScheduleType.FLEX_DAILY && !scheduleState.canCreateFlexDaily(); // user doesn't have access to Flex Daily scheduling
            Type item = new Type(type, isReallyFlexDaily);
            // A row is disabled when a warning applies or the schedule is being edited, unless its
            // linked type equals the schedule's type. Editing a FIXED schedule leaves only the
            // FIXED row enabled. When not editing and flex daily is unavailable, only FLEX_DAILY
            // is disabled, and it stays enabled if the schedule already has that type.
            item.setEnabled(!((item.showFlexDailyWarning || scheduleState.editing()) && scheduleState.getSchedule().type != item.type.getLinkedEnum()));
            types.add(item);
        }
    }

    @Override
    public TypeAdapter$$TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TypeAdapter$$TypeViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(TypeAdapter$$TypeViewHolder holder, int position) {

        Type item = types.get(position);
        item.setSelected(state.getSchedule().type == item.type.getLinkedEnum());
        holder.bind(item, row ->
        {
            // Handlers must be non-null. The handler runs first; notifyDataSetChanged then rebinds
            // every row, and onBindViewHolder recomputes selection from the schedule's type.
            handlers.onTypeSelected((Type) row);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static TypeAdapter createTypeAdapter(ScheduleCommon.ScheduleState scheduleState, Handlers handlers) {
        return new TypeAdapter(scheduleState, handlers);
    }

    public interface Handlers {
        void onTypeSelected(Type selected);
    }

    public static final class Type extends ListViewHolders.EnumWithResourcesSelectableRow {
        public final ScheduleCommon$$ScheduleType type;
        public final float savings;
        public final boolean showFlexDailyWarning;

        public Type(ScheduleCommon$$ScheduleType type, boolean showFlexDailyWarning) {
            super(type);
            this.type = type;
            // Any schedule type other than the three listed throws IllegalArgumentException, which
            // also fails the TypeAdapter constructor, because it builds a row for every value.
            switch (type) {
                case FIXED: savings = 0.15f; break;
                case FLEX_MONTHLY: savings = 0.7f; break;
                case FLEX_DAILY: savings = 0.95f; break;
                default: throw new IllegalArgumentException();
            }
            this.showFlexDailyWarning = showFlexDailyWarning;
        }

        public int getSubTitle() {
            // Reads the resource stored under the key subtitle in the schedule type's keyed
            // resources.
            return type.getKeyedResource("subtitle");
        }
    }
}
