/*
 * Binds the dates step of schedule creation. The base class binds first, then the shared State and
 * Handlers go into this layout's binding, and getLayout names the layout to inflate.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatescheduleDatesBinding;

public class CreateScheduleActivity$$DatesFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleDatesBinding>
{
	public final static String BACKSTACKTAG = "Dates";
	public static CreateScheduleActivity$$DatesFragment newInstance()
	{ return new CreateScheduleActivity$$DatesFragment(); }

	public final String getBackStackTag()
	{ return BACKSTACKTAG; }

	protected void bindState(FragmentCreatescheduleDatesBinding binding, CreateScheduleActivity.State state)
	{
		super.bindState(binding, state);
		binding.setState(state);
	}

	protected void bindHandlers(FragmentCreatescheduleDatesBinding binding, CreateScheduleActivity.Handlers handlers)
	{
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	/**
	 * Reads the handlers back from the binding, so it gives whatever bindHandlers stored there.
	 */
	public CreateScheduleActivity.Handlers getHandlers()
	{ return binding.getHandlers(); }

	@Override
	public int getLayout()
	{ return R.layout.fragment_createschedule_dates; }

}
