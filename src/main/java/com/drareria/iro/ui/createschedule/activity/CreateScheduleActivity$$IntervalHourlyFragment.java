/*
 * Fragment for one create-schedule step; it hands the shared State and Handlers to its layout
 * binding and later reads the handlers back from that binding.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleIntervalhourlyBinding;

public class CreateScheduleActivity$$IntervalHourlyFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleIntervalhourlyBinding>{
	/**
	 * Tag returned by getBackStackTag; being public and static, it can be compared against without
	 * an instance.
	 */
	public static final String BACKSTACKTAG = "IntervalHourly";
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	public static CreateScheduleActivity$$IntervalHourlyFragment newInstance() {
		return new CreateScheduleActivity$$IntervalHourlyFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleIntervalhourlyBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleIntervalhourlyBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	/**
	 * Yields the handlers given in the latest bindHandlers call, read from the binding.
	 */
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	@Override public int getLayout() { return 2131427445; }

}
