package com.drareria.core.navigator;

import android.content.Intent;

/**
 * Navigation functions for outage related actions.
 */
public interface OutageNavigator {

    /**
     * broadcast information to app
     */
    void sendBroadcast(Intent intent);

    /**
     * True if running in production.
     */
    boolean isProduction();

}
