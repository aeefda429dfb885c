package com.drareria.iro.ui.controller.onboarding.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

/**
 * The interface Controller name navigator.
 */
public interface ControllerNameNavigator extends BaseFragmentNavigator {

    /**
     * Launch controller activity.
     *
     * @param name the name
     */
    void launchControllerActivity(String name);

    /**
     * Gets controller name.
     *
     * @return the controller name
     */
    String getControllerName();

    /**
     * Goes on to setting up the named controller's zones.
     */
    void gotoZoneSetup();
}
