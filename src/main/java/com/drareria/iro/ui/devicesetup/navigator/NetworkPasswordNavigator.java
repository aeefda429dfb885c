package com.drareria.iro.ui.devicesetup.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

/**
 * The navigation actions for entering a network password
 */
public interface NetworkPasswordNavigator extends BaseFragmentNavigator {
    /**
     * Receives the view model's current password when Next is clicked.
     */
    void onPasswordEntered(String password);

    String getNetwork();
}
