/*
 * Fragment for the create-schedule step that binds the shared State and Handlers into its layout
 * after the base class does; unlike the other step fragments here, it sets the soft-keyboard flag.
 */
package com.drareria.iro.ui.createschedule.activity;

import com.drareria.iro.databinding.FragmentCreatescheduleNameBinding;
import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Sets the BaseFragment showSoftKeyboard flag to ALWAYS for this fragment.
 */
@BaseFragment.MiscFlags(showSoftKeyboard = BaseFragment.Flag.ALWAYS)
public class CreateScheduleActivity$$NameFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleNameBinding>{
	public static final String BACKSTACKTAG = "Name";
	@Override public final String getBackStackTag() { return BACKSTACKTAG; }

	public static CreateScheduleActivity$$NameFragment newInstance() {
		return new CreateScheduleActivity$$NameFragment();
	}

	@Override protected void bindState(FragmentCreatescheduleNameBinding view, CreateScheduleActivity.State state) {
		super.bindState(view, state);
		view.setState(state);
	}

	@Override protected void bindHandlers(FragmentCreatescheduleNameBinding view, CreateScheduleActivity.Handlers handlers) {
		super.bindHandlers(view, handlers);
		view.setHandlers(handlers);
	}
	/**
	 * Returns the handlers last set by bindHandlers, read back from the binding and cast.
	 */
	@Override public CreateScheduleActivity.Handlers getHandlers() { return (CreateScheduleActivity.Handlers) binding.getHandlers(); }

	@Override public int getLayout() { return 2131427447; }

}
