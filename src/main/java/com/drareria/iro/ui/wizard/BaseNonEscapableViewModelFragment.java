/*
 * View-model counterpart of BaseNonEscapableFragment: fragments built on it hide the action bar
 * home button, set the light status bar flag to CONDITIONAL, and swallow every back press.
 */
package com.drareria.iro.ui.wizard;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

@BaseFragment.ActionBarFlags(showHome = BaseFragment.Flag.NEVER)
@BaseViewModelFragment.StatusBarFlags(
		lightStatusBar = BaseViewModelFragment.Flag.CONDITIONAL
)
public abstract class BaseNonEscapableViewModelFragment<
		BindingType extends ViewDataBinding,
		ViewModelType extends BaseViewModel>
		extends BaseViewModelFragment<BindingType, ViewModelType> {
	/**
	 * True marks the press as consumed; with the home button also hidden, the screen offers no
	 * built-in way back.
	 */
	@Override public boolean onBackButtonPressed() {
		//Ignore back press
		return true;
	}
}
