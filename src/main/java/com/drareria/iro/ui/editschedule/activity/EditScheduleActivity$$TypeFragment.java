/*
 * Binds the activity's State and Handlers into the schedule-type layout, pushed for the TYPE
 * parameter. Type selections reach Handlers.onTypeSelected. The State answers which types are
 * offered: canCreateEnds, canCreateFlexDaily always true, canCreateHourly always false. bindState
 * and bindHandlers delegate to the base first.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleTypeBinding;

public class EditScheduleActivity$$TypeFragment extends BaseEditScheduleFragment<FragmentEditscheduleTypeBinding>
{
    public EditScheduleActivity$$TypeFragment()
    {

    }

    /**
     * No arguments; the current type is read from the bound State.
     */
    public static EditScheduleActivity$$TypeFragment newInstance()
    {
        EditScheduleActivity$$TypeFragment instance = new EditScheduleActivity$$TypeFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleTypeBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleTypeBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers placed in the binding by bindHandlers.
        return (EditScheduleActivity.Handlers)binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "Type";

    /**
     * Tag for the type editor, unique among the edit-schedule fragments.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_type;
    }
}
