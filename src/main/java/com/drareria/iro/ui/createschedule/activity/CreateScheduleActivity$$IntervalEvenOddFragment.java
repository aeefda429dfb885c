/*
 * Fragment for one create-schedule step whose state and handlers reach its layout through the
 * binding: the base class binds first, then the same objects are set on this binding.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleIntervalevenoddBinding;

public class CreateScheduleActivity$$IntervalEvenOddFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleIntervalevenoddBinding>{
	public static final String BACKSTACKTAG = "IntervalEvenOdd";
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	/**
	 * Builds the fragment with no arguments or bundle; its data arrives later through bindState.
	 */
	public static CreateScheduleActivity$$IntervalEvenOddFragment newInstance() {
		return new CreateScheduleActivity$$IntervalEvenOddFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleIntervalevenoddBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleIntervalevenoddBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	/**
	 * Reads the handlers back from the binding, so it reflects the last bindHandlers call.
	 */
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	@Override public int getLayout() { return 2131427444; }

}
