/*
 * Fragment for one create-schedule step that sets the shared State and Handlers on its layout
 * binding once the base class has bound them.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleZonesBinding;

public class CreateScheduleActivity$$ZonesFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleZonesBinding>{
	public static final String BACKSTACKTAG = "Zones";
	/**
	 * Always reports the BACKSTACKTAG constant.
	 */
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	public static CreateScheduleActivity$$ZonesFragment newInstance() {
		return new CreateScheduleActivity$$ZonesFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleZonesBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleZonesBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	/**
	 * Handlers come back from the binding, so they are whatever bindHandlers set last.
	 */
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	/**
	 * Literal layout resource id.
	 */
	@Override public int getLayout() { return 2131427451; }

}
