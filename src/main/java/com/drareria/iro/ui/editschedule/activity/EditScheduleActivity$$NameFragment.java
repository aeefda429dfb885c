/*
 * Binds the activity's State and Handlers into the schedule-name layout. The activity pushes it
 * for the NAME parameter. isNextEnabled allows saving only when the name is non-empty and differs
 * from originalSchedule's name. For example, leaving the loaded name unchanged keeps save
 * disabled.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleNameBinding;
import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Through BaseFragment's MiscFlags annotation, asks for the soft keyboard with the ALWAYS flag
 * whenever this editor is used.
 */
@BaseFragment.MiscFlags(showSoftKeyboard = BaseFragment.Flag.ALWAYS)
public class EditScheduleActivity$$NameFragment extends BaseEditScheduleFragment<FragmentEditscheduleNameBinding>
{
    public EditScheduleActivity$$NameFragment()
    {

    }

    /**
     * No arguments; the name is read from and written to the bound State.
     */
    public static EditScheduleActivity$$NameFragment newInstance()
    {
        EditScheduleActivity$$NameFragment instance = new EditScheduleActivity$$NameFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleNameBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleNameBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers set on the binding by bindHandlers.
        return (EditScheduleActivity.Handlers)binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "Name";

    /**
     * Distinct back-stack tag for the name editor.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_name;
    }
}
