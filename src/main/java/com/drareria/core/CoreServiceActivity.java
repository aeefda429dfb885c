/*
 * Base activity that takes the shared core service from the application's component and passes
 * each core broadcast to an overridable hook. The receiver is registered in onCreate and removed
 * in onDestroy, so a subclass hears events only while the activity exists.
 */
package com.drareria.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drareria.core.fcm.CoreServiceEvent;

/**
 * Activity with the core service injected before its state is restored, receiving the core's
 * event broadcasts from onCreate to onDestroy.
 */
public class CoreServiceActivity extends AppCompatActivity {
    protected DrareriaCoreService coreService;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // params is null when the broadcast carried no extras, because Intent.getExtras
            // returns null in that case.
            onCoreServiceEvent(CoreServiceEvent.from(intent.getAction()), intent.getExtras());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((CoreServiceApplication) getApplication()).getCoreServiceComponent().inject(this);
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, CoreServiceEvent.intentFilter);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Empty by default. A subclass overrides it to react to events, and it is called only between
     * onCreate and onDestroy.
     */
    public void onCoreServiceEvent(CoreServiceEvent event, Bundle params) {
    }
}
