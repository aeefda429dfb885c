/*
 * Binds one schedule-creation step to its data-binding layout. bindState and bindHandlers first
 * let the base class bind, then pass the shared State and Handlers to this layout's binding, and
 * getHandlers reads them back.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatescheduleCompleteBinding;
import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Sets the action bar's showHome flag to NEVER for this step.
 */
@BaseFragment.ActionBarFlags(showHome = BaseFragment.Flag.NEVER)
public class CreateScheduleActivity$$CompleteFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleCompleteBinding>
{
	public final static String BACKSTACKTAG = "Complete";
	public static CreateScheduleActivity$$CompleteFragment newInstance()
	{ return new CreateScheduleActivity$$CompleteFragment(); }

	public final String getBackStackTag()
	{ return BACKSTACKTAG; }

	protected void bindState(FragmentCreatescheduleCompleteBinding binding, CreateScheduleActivity.State state)
	{
		super.bindState(binding, state);
		binding.setState(state);
	}

	protected void bindHandlers(FragmentCreatescheduleCompleteBinding binding, CreateScheduleActivity.Handlers handlers)
	{
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	/**
	 * Returns whatever bindHandlers last set on the binding, so before that call there is nothing
	 * set to return.
	 */
	public CreateScheduleActivity.Handlers getHandlers()
	{ return binding.getHandlers(); }

	@Override
	public int getLayout()
	{ return R.layout.fragment_createschedule_complete; }

}
