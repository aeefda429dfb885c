package com.drareria.iro.ui.accountsettings.navigator;

import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

/**
 * What the account settings screens ask of their activity.
 */
public interface AccountSettingsNavigator extends BaseFragmentNavigator {
    /**
     * Signs out and opens sign-in.
     */
    void startLoginActivity();

    /**
     * Opens the home's settings.
     */
    void startEditHomeActivity(Property property);
}
