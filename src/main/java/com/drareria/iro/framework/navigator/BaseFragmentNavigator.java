package com.drareria.iro.framework.navigator;

import android.view.View;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;

/**
 * Fragment navigation within the hosting activity. A push replaces the shown fragment; unless the
 * fragment is a root it goes on the back stack under its back stack tag, and pop goes back one.
 * The allowStateLoss overloads let a push commit after the state is saved.
 * {@link com.drareria.iro.framework.activity.FragmentViewModelActivity} implements it.
 */
public interface BaseFragmentNavigator extends BaseNavigator {

    /**
     * Pushes with the default animation.
     */
    void pushFragment(BaseViewModelFragment fragment);

    /**
     * With allowStateLoss true the push commits even after the state is saved, though the change
     * may then be missing when the screen is restored.
     */
    void pushFragment(BaseViewModelFragment fragment, boolean allowStateLoss);

    /**
     * Push with the slide-in-from-the-side animation.
     */
    void pushForwardFragment(BaseViewModelFragment fragment);

    /**
     * Same as pushForwardFragment, with the allowStateLoss choice as for pushFragment.
     */
    void pushForwardFragment(BaseViewModelFragment fragment, boolean allowStateLoss);

    /**
     * Push with a cross fade.
     */
    void pushFadeFragment(BaseViewModelFragment fragment);

    /**
     * Push into the given container, with sharedView moving into the new fragment's view of the same
     * transition name.
     */
    void pushSharedElementFragment(BaseViewModelFragment fragment, int containerId, View sharedView);

    /**
     * Goes back one entry on the back stack.
     */
    void popFragment();

    /**
     * Push into the given container; a root goes on no back stack.
     */
    void pushFragment(BaseViewModelFragment fragment, int containerId, boolean isRoot);

    /**
     * Forward push into the given container.
     */
    void pushForwardFragment(BaseViewModelFragment fragment, int containerId);

    /**
     * Goes back one screen of the given container.
     */
    void popFragment(int containerId);

    /** Pops back to the given fragment's screen (by its back stack tag), or to the root when it is not stacked. */
    default void popFragment(BaseViewModelFragment fragment) { popUntilOrEverything(fragment.getBackStackTag()); }

    /**
     * Pops back to the named back stack entry, or clears the whole stack when that name is not found.
     */
    void popUntilOrEverything(String backStackName);

    /**
     * Pops any interstitial and failure fragments on top of the stack.
     */
    void clearInterstitialOrError();

    /**
     * Back as the user's back button would do it.
     */
    void handleBackPress();

    /**
     * The number of entries on the back stack; roots add none.
     */
    int getBackStackCount();

    /**
     * The fragment now shown in the main container.
     */
    BaseViewModelFragment getCurrentFragment();

    /**
     * The fragment shown in the given container.
     */
    BaseViewModelFragment getCurrentFragment(int containerId);

    /**
     * The page the user came to the shown one from: the back stack's top page other than the shown
     * one, interstitials and failures passed over (under a failure, the page that failed).
     */
    BaseViewModelFragment getLastFragment();

    /**
     * The fragment shown over the whole screen, if any.
     */
    BaseViewModelFragment getGlobalOverlayFragment();

    /**
     * The bottom sheet's fragment, if any.
     */
    BaseViewModelFragment getBottomSheetFragment();
}
