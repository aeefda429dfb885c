/*
 * Turns core service events into an RxJava stream whose delivery follows the activity's resume and
 * pause. Each event that reaches onCoreServiceEvent is pushed into a subject as an
 * event-and-params pair. waitForCoreEvents wraps that subject in a valve that onResume opens and
 * onPause closes, so pairs emitted while paused are buffered and delivered on resume rather than
 * dropped.
 */
package com.drareria.core;

import android.os.Bundle;

import androidx.core.util.Pair;

import com.drareria.core.fcm.CoreServiceEvent;

import hu.akarnokd.rxjava3.operators.FlowableTransformers;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class CoreServiceRXActivity extends CoreServiceActivity {
    /**
     * Shared by every chain from waitForCoreEvents and holds no replay, so a chain subscribed
     * while paused starts in the valve's default open state until the next onPause.
     */
    private final PublishProcessor coreEventValve;
    private final PublishSubject<Pair<CoreServiceEvent, Bundle>> eventPublisher;

    public CoreServiceRXActivity() {
        coreEventValve = PublishProcessor.create();
        eventPublisher = PublishSubject.create();
    }

    /**
     * Each call builds a new chain, and only pairs published after subscribing arrive, since the
     * subject keeps no history.
     */
    public Observable<Pair<CoreServiceEvent, Bundle>> waitForCoreEvents() {
        return eventPublisher
                .toFlowable(BackpressureStrategy.BUFFER)
                .compose(FlowableTransformers.valve(coreEventValve)).toObservable();
    }

    @Override
    public final void onCoreServiceEvent(CoreServiceEvent event, Bundle params) {
        super.onCoreServiceEvent(event, params);
        Pair<CoreServiceEvent, Bundle> pair = new Pair<>(event, params);
        eventPublisher.onNext(pair);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        coreEventValve.onNext(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        coreEventValve.onNext(false);
    }

    public DrareriaCoreService getCoreService() {
        return coreService;
    }

}
