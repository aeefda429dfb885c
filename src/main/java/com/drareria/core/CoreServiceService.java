/*
 * Base Android service that has the application's component inject coreService during onCreate, so
 * subclasses can use it afterwards.
 */
package com.drareria.core;

import android.app.Service;

public abstract class CoreServiceService extends Service {
    protected DrareriaCoreService coreService;

    @Override
    public void onCreate() {
        super.onCreate();
        ((CoreServiceApplication) getApplication()).getCoreServiceComponent().inject(this);
    }
}
