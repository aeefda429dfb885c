package com.drareria.iro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.drareria.core.CoreServiceApplication;
import com.drareria.core.CoreServiceComponent;
import com.drareria.core.DrareriaCore;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.util.DrareriaLog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The app: holds the one core service for the activities and services that need it, and tells
 * whether any of its activities is on screen. An error that reaches RxJava with no consumer (the
 * streams handle theirs in doOnError and subscribe without one) is logged, not raised.
 */
public class DrareriaApplication extends Application implements CoreServiceApplication {
    private static DrareriaApplication instance;

    /**
     * True while at least one activity is started.
     */
    public final MutableLiveData<Boolean> inForeground = new MutableLiveData<>(false);

    private CoreServiceComponent coreServiceComponent;
    private int startedActivities;

    /**
     * Returns null until onCreate has run.
     */
    public static DrareriaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before the core and its service start, so an error their streams raise that has no
        // consumer is logged from the start. Without a handler, RxJava rethrows it on the current
        // thread.
        RxJavaPlugins.setErrorHandler(error -> DrareriaLog.logE(this, error));
        DrareriaCore.init(this);
        coreServiceComponent = new CoreServiceComponent(new DrareriaCoreService(this));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The next activity is started before the previous one is stopped. The count
                // therefore stays above 0 while switching screens, and inForeground does not
                // flicker. These callbacks run on the main thread, as setValue requires.
                if (startedActivities++ == 0) inForeground.setValue(true);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) inForeground.setValue(false);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public CoreServiceComponent getCoreServiceComponent() {
        return coreServiceComponent;
    }
}
