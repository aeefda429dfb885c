package com.drareria.iro.ui.controller.onboarding.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

/**
 * Controller setup blinkup navigator
 */
public interface BlinkupNavigator extends BaseFragmentNavigator {

    /** Call this to start the BlinkUp phase of provisioning */
    void onBlinkUpReady();

}
