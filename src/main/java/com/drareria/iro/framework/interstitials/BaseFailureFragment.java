package com.drareria.iro.framework.interstitials;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

/**
 * Base of the screens that report a failure and let the user choose what to do about it.
 */
public abstract class BaseFailureFragment extends BaseViewModelFragment<ViewDataBinding, BaseViewModel> {

    /**
     * The user's choice, given to {@link BaseViewModel#onFailureResolution(Action)}.
     */
    public enum Action {
        HELP,
        RETRY,
        ABORT,
        BACK,
        SKIP
    }

    /**
     * The tag shared by all failure screens.
     */
    @Override
    public String getBackStackTag() {
        return "failure";
    }

    @Override
    public boolean addToBackStack() {
        return true;
    }

    /**
     * Back is a choice of the user's too.
     */
    @Override
    public boolean onBackButtonPressed() {
        // Back becomes the BACK action, so the view model decides where back goes. Returning true
        // marks the press as handled.
        getViewModel().onFailureResolution(Action.BACK);
        return true;
    }
}
