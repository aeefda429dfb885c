/*
 * Binds the activity's State and Handlers into the hourly interval layout. onParameterSelected
 * pushes this fragment for INTERVAL when intervalType is HOURLY. isNextEnabled requires at least
 * one interval in the schedule. Picking an interval calls onIntervalPicked, which hides any
 * stacked sheet and saves. The base binding always runs before these layout variables are set.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleIntervalshourlyBinding;

public class EditScheduleActivity$$IntervalsHourlyFragment extends BaseEditScheduleFragment<FragmentEditscheduleIntervalshourlyBinding>
{
    public EditScheduleActivity$$IntervalsHourlyFragment()
    {

    }

    /**
     * No arguments; the bound State provides the interval values.
     */
    public static EditScheduleActivity$$IntervalsHourlyFragment newInstance()
    {
        EditScheduleActivity$$IntervalsHourlyFragment instance = new EditScheduleActivity$$IntervalsHourlyFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleIntervalshourlyBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleIntervalshourlyBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers that bindHandlers stored in the binding.
        return binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "IntervalsHourly";

    /**
     * This tag differs from every other edit-schedule fragment's, so the back stack can identify
     * the hourly editor.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_intervalshourly;
    }
}
