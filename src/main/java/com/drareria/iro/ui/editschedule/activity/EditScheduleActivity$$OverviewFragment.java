/*
 * Binds the activity's State and Handlers into the main edit-schedule layout. The activity pushes
 * it once all server data has loaded, or at once when mocked. Choosing a parameter here calls
 * Handlers.onParameterSelected, which freezes the State and pushes the matching editor. bindState
 * and bindHandlers run the base binding first.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleOverviewBinding;

public class EditScheduleActivity$$OverviewFragment extends BaseEditScheduleFragment<FragmentEditscheduleOverviewBinding>
{
    public EditScheduleActivity$$OverviewFragment()
    {

    }

    /**
     * Carries no arguments; the overview reflects the State bound to it.
     */
    public static EditScheduleActivity$$OverviewFragment newInstance()
    {
        EditScheduleActivity$$OverviewFragment instance = new EditScheduleActivity$$OverviewFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleOverviewBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleOverviewBinding binding, EditScheduleActivity.Handlers handlers)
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

    public final static String BACKSTACKTAG = "Overview";

    /**
     * Tag identifying the overview on the back stack; no other edit-schedule fragment uses it.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_overview;
    }
}
