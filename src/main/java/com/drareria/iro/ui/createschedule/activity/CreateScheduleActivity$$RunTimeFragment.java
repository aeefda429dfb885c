/*
 * Fragment for one create-schedule step: the base class binds State and Handlers first, then the
 * same objects are set on this layout's binding.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleRuntimeBinding;

public class CreateScheduleActivity$$RunTimeFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleRuntimeBinding>{
	public static final String BACKSTACKTAG = "RunTime";
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	/**
	 * Builds the fragment with no arguments.
	 */
	public static CreateScheduleActivity$$RunTimeFragment newInstance() {
		return new CreateScheduleActivity$$RunTimeFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleRuntimeBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleRuntimeBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	/**
	 * Reads the handlers straight from the binding, with no cast, returning what bindHandlers last
	 * set.
	 */
	@Override public CreateScheduleActivity.Handlers getHandlers() { return binding.getHandlers(); }

	@Override public int getLayout() { return 2131427448; }

}
