package com.drareria.iro.ui.accountsettings.navigator;

import com.drareria.iro.framework.navigator.BaseNavigator;

/**
 * What god mode asks of its screen.
 */
public interface GodModeNavigator extends BaseNavigator {
    /**
     * A failed user lookup ends here, and the stored masquerade stays unchanged.
     */
    void onError(Throwable e);

    /**
     * Starts the app again so that everything loads as the user now masqueraded as; errorMessage
     * may be null.
     */
    void reloadApp(String errorMessage);
}
