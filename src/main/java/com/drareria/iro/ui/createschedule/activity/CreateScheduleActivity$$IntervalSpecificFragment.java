/*
 * Fragment for one create-schedule step whose bindState and bindHandlers each call the base
 * version first and then set the same object on this layout's binding, from which getHandlers
 * later reads.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleIntervalspecificBinding;

public class CreateScheduleActivity$$IntervalSpecificFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleIntervalspecificBinding>{
	public static final String BACKSTACKTAG = "IntervalSpecific";
	/**
	 * Returns the BACKSTACKTAG constant; final so no subclass can report another tag.
	 */
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	public static CreateScheduleActivity$$IntervalSpecificFragment newInstance() {
		return new CreateScheduleActivity$$IntervalSpecificFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleIntervalspecificBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleIntervalspecificBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	/**
	 * Layout resource id returned as a literal constant.
	 */
	@Override public int getLayout() { return 2131427446; }

}
