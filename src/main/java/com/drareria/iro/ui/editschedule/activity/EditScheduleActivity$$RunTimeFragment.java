/*
 * Binds the activity's State and Handlers into the run-time layout, pushed for the TIMES
 * parameter. A choice reaches onRuntimeModifierSelected. The two specific-time modifiers open a
 * time picker first, and every other modifier is applied and saved immediately. Each bind method
 * runs the base class before setting the layout variable.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleRuntimeBinding;

public class EditScheduleActivity$$RunTimeFragment extends BaseEditScheduleFragment<FragmentEditscheduleRuntimeBinding>
{
    public EditScheduleActivity$$RunTimeFragment()
    {

    }

    /**
     * Needs no arguments; the current runtime comes from the bound State.
     */
    public static EditScheduleActivity$$RunTimeFragment newInstance()
    {
        EditScheduleActivity$$RunTimeFragment instance = new EditScheduleActivity$$RunTimeFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleRuntimeBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleRuntimeBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers that bindHandlers put in the binding.
        return binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "RunTime";

    /**
     * A tag distinct from the other edit-schedule fragments, used to find the run-time editor on
     * the back stack.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_runtime;
    }
}
