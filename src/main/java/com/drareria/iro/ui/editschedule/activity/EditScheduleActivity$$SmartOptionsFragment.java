/*
 * Binds the activity's State and Handlers into the smart-option layout, pushed for the
 * SMARTSENSORS parameter. The options it shows are the schedule's smartOptions, whose selection
 * createScheduleFromServerSchedule sets from the server criteria. Edits go into the same State
 * that toRequest converts when saving. The base binding runs before each layout variable is set.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleSmartoptionsBinding;

public class EditScheduleActivity$$SmartOptionsFragment extends BaseEditScheduleFragment<FragmentEditscheduleSmartoptionsBinding>
{
    public EditScheduleActivity$$SmartOptionsFragment()
    {

    }

    /**
     * Argument-free; the option list comes from the State bound later.
     */
    public static EditScheduleActivity$$SmartOptionsFragment newInstance()
    {
        EditScheduleActivity$$SmartOptionsFragment instance = new EditScheduleActivity$$SmartOptionsFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleSmartoptionsBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleSmartoptionsBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers stored in the binding by bindHandlers.
        return (EditScheduleActivity.Handlers)binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "SmartOptions";

    /**
     * Back-stack tag for the smart-options editor, distinct from the other edit-schedule
     * fragments' tags.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_smartoptions;
    }
}
