/*
 * Binds the activity's State and Handlers into the zone-selection layout, pushed for the ZONES
 * parameter. With this editor active, NEXT stacks the duration fragment on top. SAVE requires at
 * least one selected, fully enabled zone. For flex-monthly schedules, SAVE shows a one-time
 * warning before saving. The base binding runs before the layout variables are set.
 */
package com.drareria.iro.ui.editschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleZonesBinding;

public class EditScheduleActivity$$ZonesFragment extends BaseEditScheduleFragment<FragmentEditscheduleZonesBinding>
{
    public EditScheduleActivity$$ZonesFragment()
    {

    }

    /**
     * Argument-free; zones come from the bound State.
     */
    public static EditScheduleActivity$$ZonesFragment newInstance()
    {
        EditScheduleActivity$$ZonesFragment instance = new EditScheduleActivity$$ZonesFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleZonesBinding binding, EditScheduleActivity.State state)
    {
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleZonesBinding binding, EditScheduleActivity.Handlers handlers)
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

    public final static String BACKSTACKTAG = "Zones";

    /**
     * Distinct back-stack tag for the zone editor.
     */
    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_zones;
    }
}
