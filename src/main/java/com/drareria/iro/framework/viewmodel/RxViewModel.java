/*
 * Gives view models a stream of core events from local broadcasts, combined with the application's
 * foreground state. The constructor feeds the foreground LiveData into a processor, which
 * RxUtil.composeWithValve uses as the control stream for the events. onCleared releases the
 * broadcast source and removes the observer that the constructor registered.
 */
package com.drareria.iro.framework.viewmodel;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drareria.core.rx.RxEvents;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.DrareriaApplication;

import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.core.Observable;

public class RxViewModel extends CoreServiceViewModel implements DefaultLifecycleObserver
{
    protected final Observable                   coreEvents;
    protected final PublishProcessor<Boolean>    publisherProcessor  = PublishProcessor.create();
    private final RxEvents                       rxEvents;
    private final Observer<Boolean>              publisherObserver;

    public RxViewModel()
    {
        super();
        rxEvents = RxEvents.create(LocalBroadcastManager.getInstance(DrareriaApplication.getInstance()));
        coreEvents = rxEvents.eventPublisher.compose(RxUtil.composeWithValve(publisherProcessor));
        // Kept in a field so onCleared can remove this same instance; observeForever has no
        // lifecycle owner, so the observer stays registered until it is removed.
        publisherObserver = x -> publisherProcessor.onNext(x);
        DrareriaApplication.getInstance().inForeground.observeForever(publisherObserver);
    }

    @Override
    protected void onCleared()
    {
        rxEvents.cleanUp();
        DrareriaApplication.getInstance().inForeground.removeObserver(publisherObserver);
        super.onCleared();
    }
}
