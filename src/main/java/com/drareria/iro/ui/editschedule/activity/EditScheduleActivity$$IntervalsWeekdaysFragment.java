/*
 * Binds the activity's State and Handlers into the weekday interval layout. onParameterSelected
 * pushes this fragment for INTERVAL when the schedule's intervalType is DAYS. isNextEnabled then
 * requires at least one interval. Choosing days goes through onIntervalPicked, which hides any
 * sheet before saving. Each bind method lets the base class bind first and then sets the layout
 * variable to the same object.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleIntervalsweekdaysBinding;

public class EditScheduleActivity$$IntervalsWeekdaysFragment extends BaseEditScheduleFragment<FragmentEditscheduleIntervalsweekdaysBinding>
{
    public EditScheduleActivity$$IntervalsWeekdaysFragment()
    {

    }

    /**
     * Argument-free; the weekday selection lives in the State bound afterwards.
     */
    public static EditScheduleActivity$$IntervalsWeekdaysFragment newInstance()
    {
        EditScheduleActivity$$IntervalsWeekdaysFragment instance = new EditScheduleActivity$$IntervalsWeekdaysFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleIntervalsweekdaysBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleIntervalsweekdaysBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers held by the binding after bindHandlers.
        return binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "IntervalsWeekdays";

    /**
     * Unique among the edit-schedule fragments' tags, so this weekday editor can be identified on
     * the back stack.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_intervalsweekdays;
    }
}
