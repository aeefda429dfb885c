/*
 * Binds the activity's State and Handlers into the every-N-days interval layout.
 * onParameterSelected chooses this fragment for INTERVAL when intervalType is EVERYNDAYS.
 * isNextEnabled requires the schedule to keep at least one interval. A chosen interval reaches
 * onIntervalPicked, which closes any open sheet and saves immediately. The base class binds first,
 * then this layout gets the same objects.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleIntervalseveryndaysBinding;

public class EditScheduleActivity$$IntervalsEveryNDaysFragment extends BaseEditScheduleFragment<FragmentEditscheduleIntervalseveryndaysBinding>
{
    public EditScheduleActivity$$IntervalsEveryNDaysFragment()
    {

    }

    /**
     * Needs no arguments, since all values come from the State bound later.
     */
    public static EditScheduleActivity$$IntervalsEveryNDaysFragment newInstance()
    {
        EditScheduleActivity$$IntervalsEveryNDaysFragment instance = new EditScheduleActivity$$IntervalsEveryNDaysFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleIntervalseveryndaysBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleIntervalseveryndaysBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Hands back the Handlers set on the binding by bindHandlers.
        return binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "IntervalsEveryNDays";

    /**
     * Distinct tag among the edit-schedule fragments, used to identify this entry on the back
     * stack.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_intervalseveryndays;
    }
}
