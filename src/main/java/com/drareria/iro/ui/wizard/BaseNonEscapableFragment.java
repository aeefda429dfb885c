/*
 * Base for data-bound wizard fragments that the user cannot leave with the back button: the action
 * bar home button is never shown and every back press is reported as handled.
 */
package com.drareria.iro.ui.wizard;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.BaseStatefulActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;

@BaseFragment.ActionBarFlags(showHome = BaseFragment.Flag.NEVER)
public abstract class BaseNonEscapableFragment<
		ParentActivityType extends BaseStatefulActivity<StateType>,
		BindingType extends ViewDataBinding,
		StateType extends BaseState,
		HandlersType>
		extends BaseFragment<ParentActivityType, BindingType, StateType, HandlersType> {
	/**
	 * Returning true makes BaseWizardActivity.onBackPressed stop here, so no stage is popped and
	 * the activity's default back handling never runs.
	 */
	@Override public boolean onBackButtonPressed() {
		//Ignore back press
		return true;
	}
}
