package com.drareria.core.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drareria.core.fcm.CoreServiceEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A helper class to wrap a BroadcastReceiver as a simple Rx feed. This is a very powerful tool for
 * bridging events between components because it completely decouples the senders and receivers.
 *
 * An representative example that receives network events:
 *
 * ...
 * RxEvents rxEvents = RxEvents.create(localBroadcastManager, NetworkAction.getEvents());
 *
 * rxEvents.eventPublisher.subscribe(event -> {
 *     CoreServiceEvent serviceEvent = event.event;
 *     if (serviceEvent == NetworkEvent.ACTION_NETWORK_ONLINE) {
 *         // We came back online
 *     } else if (serviceEvent == ...
 * }, this::logException, this::doOnComplete);
 *
 * Don't forget to cleanUp() the activity o the broadcast receiver will leak:
 *
 * @Override
 * public void onActivityStop() {
 *     rxEvents.cleanUp();
 * }
 *
 *
 */
public class RxEvents extends BroadcastReceiver {

    /**
     * Kept so that cleanUp unregisters from the same manager that registration used.
     */
    private final LocalBroadcastManager localBroadcastManager;

    /**
     * Pairs the parsed event with the intent extras, which may be null when the intent had none.
     */
    public static final class BundledEvent {
        public final CoreServiceEvent event;
        public final Bundle bundle;

        private BundledEvent(CoreServiceEvent event, Bundle bundle) {
            this.event = event;
            this.bundle = bundle;
        }
    }

    /**
     * A hot subject: subscribers only get broadcasts that arrive after they subscribe.
     */
    public PublishSubject<BundledEvent> eventPublisher = PublishSubject.create();

    public RxEvents(LocalBroadcastManager localBroadcastManager, IntentFilter intentFilter) {
        this.localBroadcastManager = localBroadcastManager;

        // Registers in the constructor, so each instance must be matched by a call to cleanUp or
        // the receiver leaks.
        localBroadcastManager.registerReceiver(this, intentFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Maps the action string back to its CoreServiceEvent before emitting it.
        BundledEvent bundledEvent = new BundledEvent(CoreServiceEvent.from(intent.getAction()), intent.getExtras());
        eventPublisher.onNext(bundledEvent);
    }

    public static RxEvents create(LocalBroadcastManager localBroadcastManager, CoreServiceEvent... events) {
        // Default to all CoreServiceEvents
        IntentFilter intentFilter = CoreServiceEvent.intentFilter;

        // A null or empty varargs list falls back to the shared filter covering every
        // CoreServiceEvent.
        if (events != null && events.length != 0) {
            // Builds a new filter instead of adding to the shared static one, which would change
            // it for every caller.
            intentFilter = new IntentFilter();
            for (CoreServiceEvent event : events) {
                intentFilter.addAction(event.action);
            }
        }

        return new RxEvents(localBroadcastManager, intentFilter);
    }

    /**
     * Stops delivery; the subject is not completed, so subscribers get no onComplete.
     */
    public void cleanUp() {
        localBroadcastManager.unregisterReceiver(this);
    }
}
