/*
 * Fragment for one create-schedule step that passes the shared State and Handlers to its layout
 * binding once the base class has bound them.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleSmartoptionsBinding;

public class CreateScheduleActivity$$SmartOptionsFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleSmartoptionsBinding>{
	public static final String BACKSTACKTAG = "SmartOptions";
	/**
	 * Final, so this fragment always reports the BACKSTACKTAG constant.
	 */
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	public static CreateScheduleActivity$$SmartOptionsFragment newInstance() {
		return new CreateScheduleActivity$$SmartOptionsFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleSmartoptionsBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleSmartoptionsBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	/**
	 * Returns the handlers from the most recent bindHandlers call, read from the binding and cast.
	 */
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	@Override public int getLayout() { return 2131427449; }

}
