/*
 * Activity base that hosts wizard fragments and routes the back button through the wizard state. A
 * back press is ignored while the state is busy. Otherwise the current fragment gets the first
 * chance to handle it, then the state tries to pop a stage, and the platform's default back runs
 * only if both decline. The activity is the state's StageChangeCallback, so each stage popped by
 * previousStage or gotoStage also pops one fragment, keeping the fragment back stack in step with
 * the stage stack.
 */
package com.drareria.iro.ui.wizard;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.activity.FragmentWithActionBarActivity;
import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseWizardActivity<
		FragmentBaseType extends BaseFragment<?, ?, StateType, HandlersType>,
		StateType extends BaseWizardState<?, ?>,
		HandlersType>
		extends FragmentWithActionBarActivity<FragmentBaseType, StateType, HandlersType>
		implements BaseWizardState.StageChangeCallback {

	@Override
	public void onBackPressed() {
		// The busy check comes first, so while the state is busy the fragment is not consulted at
		// all.
		if (getState().isBusy()) {
			DrareriaLog.logD(this, "Ignoring back press, state says we are busy doing something");
		} else if (getCurrentFragment() != null
				&& !getCurrentFragment().onBackButtonPressed()
				&& !getState().previousStage(this)) {
			// Reached only when a current fragment exists, it did not consume the press and the
			// stage stack holds a single stage; with no current fragment the press is dropped
			// entirely.
			super.onBackPressed();
		}
	}

	@Override
	public void onStagePopped() {
		// One fragment per popped stage; gotoStage may call this several times in a row.
		popFragment();
	}
}
