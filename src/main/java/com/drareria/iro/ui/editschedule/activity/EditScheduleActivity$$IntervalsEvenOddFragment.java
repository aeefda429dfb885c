/*
 * Binds the activity's State and Handlers into the even/odd-day interval layout.
 * onParameterSelected pushes this fragment for INTERVAL when the schedule's intervalType is
 * EVENODD. isNextEnabled then requires at least one interval. A pick goes to onIntervalPicked,
 * which closes any sheet and saves at once. bindState and bindHandlers delegate to the base before
 * setting the layout variables.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleIntervalsevenoddBinding;

public class EditScheduleActivity$$IntervalsEvenOddFragment extends BaseEditScheduleFragment<FragmentEditscheduleIntervalsevenoddBinding>
{
    public EditScheduleActivity$$IntervalsEvenOddFragment()
    {

    }

    /**
     * Argument-free; the bound State carries the interval data.
     */
    public static EditScheduleActivity$$IntervalsEvenOddFragment newInstance()
    {
        EditScheduleActivity$$IntervalsEvenOddFragment instance = new EditScheduleActivity$$IntervalsEvenOddFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleIntervalsevenoddBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleIntervalsevenoddBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers stored in the binding by bindHandlers.
        return binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "IntervalsEvenOdd";

    /**
     * Tag for back-stack lookup; it differs from every other edit-schedule fragment's tag.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_intervalsevenodd;
    }
}
