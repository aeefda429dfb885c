package com.drareria.iro.ui.registration.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

/**
 * What creating an account asks of its screen.
 */
public interface RegistrationNavigator extends BaseFragmentNavigator {

    /**
     * The device list of the new account, offering to add a first device.
     */
    void startDevicesActivity();
}
