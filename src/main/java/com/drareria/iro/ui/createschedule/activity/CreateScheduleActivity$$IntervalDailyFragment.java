/*
 * Fragment for one create-schedule step: after the base class binds the activity's State and
 * Handlers, each is also set on this layout's binding, and getHandlers reads the handlers back
 * from it.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleIntervaldailyBinding;

public class CreateScheduleActivity$$IntervalDailyFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleIntervaldailyBinding>{
	public static final String BACKSTACKTAG = "IntervalDaily";
	/**
	 * Final, so the tag reported to the back stack is always the BACKSTACKTAG constant.
	 */
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	public static CreateScheduleActivity$$IntervalDailyFragment newInstance() {
		return new CreateScheduleActivity$$IntervalDailyFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleIntervaldailyBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleIntervaldailyBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	/**
	 * Returns what bindHandlers last set on the binding, cast to Handlers.
	 */
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	@Override public int getLayout() { return 2131427443; }

}
