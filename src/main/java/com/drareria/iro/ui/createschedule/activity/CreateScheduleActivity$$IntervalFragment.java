/*
 * Fragment for one create-schedule step that forwards the activity's State and Handlers to its
 * layout binding after the base class has bound them.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleIntervalBinding;

public class CreateScheduleActivity$$IntervalFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleIntervalBinding>{
	public static final String BACKSTACKTAG = "Interval";
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	public static CreateScheduleActivity$$IntervalFragment newInstance() {
		return new CreateScheduleActivity$$IntervalFragment();
	}

	/**
	 * super runs first so the base binding is done before this layout's own state variable is set.
	 */
	@Override protected void bindState(FragmentCreatescheduleIntervalBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleIntervalBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	/**
	 * Fixed layout resource id, distinct from those of the other create-schedule fragments here.
	 */
	@Override public int getLayout() { return 2131427442; }

}
