/*
 * Binds the duration step of schedule creation. After the base class binds, the shared State and
 * Handlers go into this layout's binding, and getHandlers reads them back.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatescheduleDurationBinding;

public class CreateScheduleActivity$$DurationFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleDurationBinding>
{
	public final static String BACKSTACKTAG = "Duration";
	public static CreateScheduleActivity$$DurationFragment newInstance()
	{ return new CreateScheduleActivity$$DurationFragment(); }

	public final String getBackStackTag()
	{ return BACKSTACKTAG; }

	/**
	 * super runs first so the base class has bound before this layout receives the state.
	 */
	protected void bindState(FragmentCreatescheduleDurationBinding binding, CreateScheduleActivity.State state)
	{
		super.bindState(binding, state);
		binding.setState(state);
	}

	protected void bindHandlers(FragmentCreatescheduleDurationBinding binding, CreateScheduleActivity.Handlers handlers)
	{
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	public CreateScheduleActivity.Handlers getHandlers()
	{ return binding.getHandlers(); }

	@Override
	public int getLayout()
	{ return R.layout.fragment_createschedule_duration; }

}
