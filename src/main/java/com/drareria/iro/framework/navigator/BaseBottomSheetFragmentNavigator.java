package com.drareria.iro.framework.navigator;

/**
 * Navigator for fragments shown as bottom sheets.
 */
public interface BaseBottomSheetFragmentNavigator extends BaseFragmentNavigator {

    /**
     * Pops the top bottom sheet fragment.
     */
    void popBottomSheetFragment();
}
