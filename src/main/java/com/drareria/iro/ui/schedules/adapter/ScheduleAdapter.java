/*
 * Adapts a ScheduleViewModel's schedule list to two-line cards and defines the Schedule row type.
 * That row type turns an API schedule into an id, name, summary, enabled state and icon. Tapping a
 * row sends its id back to the view model's onScheduleSelected.
 */
package com.drareria.iro.ui.schedules.adapter;

import com.drareria.api.schedule.ScheduleType;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel;

import java.io.Serializable;

public class ScheduleAdapter extends ScheduleAdapter$$TwoLineCardViewHolder.ObservableListAdapter<ScheduleAdapter.State.Schedule> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    private ScheduleAdapter(ScheduleViewModel scheduleViewModel) {
        super(scheduleViewModel.getSchedules(), row -> scheduleViewModel.onScheduleSelected(((ScheduleAdapter.State.Schedule) row).id));
    }

    public static ScheduleAdapter createAdapter(ScheduleViewModel scheduleViewModel) {
        return new ScheduleAdapter(scheduleViewModel);
    }

    public interface State {
        class Schedule extends ListViewHolders.StringsSelectableRow implements Serializable {
            public final String id;

            /**
             * human1 and human2 become the row's two strings, and active sets whether the row
             * looks enabled.
             */
            public Schedule(String id, String human1, String human2, boolean active, ScheduleType scheduleType) {
                super(human1, human2);
                this.id = id;
                setVisuallyEnabled(active);

                // Only FLEX_DAILY gets icon_flexdaily, and every other type falls to
                // icon_fixeddaily. A null scheduleType would throw here.
                int icon = scheduleType.equals(ScheduleType.FLEX_DAILY) ? R.drawable.icon_flexdaily : R.drawable.icon_fixeddaily;
                setIcon(icon);
            }

            public static Schedule from(com.drareria.api.schedule.Schedule s) {
                // Maps the name to the first line and the summary to the second, and reads the
                // type from the schedule criteria.
                return new Schedule(s.getId(), s.getName(), s.getSummary(), s.getEnabled(), s.getScheduleCriteria().getScheduleType());
            }
        }
    }
}
