/*
 * Binds the activity's shared State and Handlers into the start/end dates layout. The activity
 * pushes this fragment when the STARTEND parameter is chosen. bindState and bindHandlers call the
 * base first and then hand the same objects to the binding, so changes go straight into the single
 * State that saveSchedule later turns into a request.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleDatesBinding;

public class EditScheduleActivity$$DatesFragment extends BaseEditScheduleFragment<FragmentEditscheduleDatesBinding>
{
    public EditScheduleActivity$$DatesFragment()
    {

    }

    /**
     * Carries no arguments; all content comes from the State bound afterwards.
     */
    public static EditScheduleActivity$$DatesFragment newInstance()
    {
        EditScheduleActivity$$DatesFragment instance = new EditScheduleActivity$$DatesFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleDatesBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleDatesBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Reads back the Handlers that bindHandlers placed in the binding.
        return (EditScheduleActivity.Handlers)binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "Dates";

    /**
     * Each edit-schedule fragment returns a distinct tag so back-stack entries can be told apart.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_dates;
    }
}
