/*
 * Binds the activity's State and Handlers into the per-zone duration layout. It is pushed either
 * for the DURATION parameter or stacked on top of the zones editor when NEXT is pressed there,
 * which sets durationsIsStacked. In both cases isNextEnabled requires every zone to have a
 * duration. The base binding always runs before this layout receives the objects.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleDurationBinding;

public class EditScheduleActivity$$DurationFragment extends BaseEditScheduleFragment<FragmentEditscheduleDurationBinding>
{
    public EditScheduleActivity$$DurationFragment()
    {

    }

    /**
     * No arguments are needed; the State passed to bindState supplies everything.
     */
    public static EditScheduleActivity$$DurationFragment newInstance()
    {
        EditScheduleActivity$$DurationFragment instance = new EditScheduleActivity$$DurationFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleDurationBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleDurationBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers that bindHandlers set on the binding.
        return (EditScheduleActivity.Handlers)binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "Duration";

    /**
     * Distinct among the edit-schedule fragments, so this screen can be found on the back stack.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_duration;
    }
}
