/*
 * Fragment for one create-schedule step that passes the activity's State and Handlers to its
 * layout binding after the base class; its annotation sets the action-bar showHome flag to NEVER.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleTypeBinding;
import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Of the fragments here, only this one sets showHome, and it sets it to NEVER.
 */
@BaseFragment.ActionBarFlags(showHome = BaseFragment.Flag.NEVER)
public class CreateScheduleActivity$$TypeFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleTypeBinding>{
	public static final String BACKSTACKTAG = "Type";
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	public static CreateScheduleActivity$$TypeFragment newInstance() {
		return new CreateScheduleActivity$$TypeFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleTypeBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleTypeBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	/**
	 * Returns the handlers last passed to bindHandlers, taken from the binding.
	 */
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	@Override public int getLayout() { return 2131427450; }

}
