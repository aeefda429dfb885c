/*
 * Declares what a fragment-hosting screen offers beyond BaseNavigator: pushing and popping
 * BaseViewModelFragment instances, popping back to a named back-stack entry, reading the current
 * fragment, clearing interstitial or error displays and handling a generic error.
 */
package com.drareria.iro.framework.viewmodel;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;

public interface BaseFragmentNavigator extends BaseNavigator {

    void pushForwardFragment(BaseViewModelFragment fragment);

    void pushForwardFragment(BaseViewModelFragment fragment, boolean allowStateLoss);

    void pushFragment(BaseViewModelFragment fragment);

    void pushFragment(BaseViewModelFragment fragment, boolean allowStateLoss);

    void popFragment();

    void popUntilOrEverything(String backStackName);

    BaseViewModelFragment getCurrentFragment();

    void clearInterstitialOrError();

    void handleGenericError(Throwable ex);
}
