/*
 * Loads the dashboard messages for the navigator's controller and keeps them in one list that
 * views watch through a property change. A debounced device-event monitor triggers reloads.
 * Deleting a message removes it from the list right away, then archives it on the server and puts
 * it back if archiving fails.
 */
package com.drareria.iro.ui.controller.messages.viewmodel;

import android.net.Uri;
import android.os.Handler;
import android.util.Patterns;

import com.drareria.api.event.ArchiveMessageRequest;
import com.drareria.api.event.GetAppMessagesRequest;
import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.events.model.BaseEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.MessagesHelper;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;
import com.drareria.iro.ui.controller.messages.model.Message;
import com.drareria.iro.ui.controller.messages.navigator.MessagesNavigator;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class MessagesViewModel extends RefreshableViewModel<MessagesNavigator> {
    /**
     * One list instance lives for the whole view model: loads and deletes change its contents in
     * place, so the reference from getDashboardMessages stays current.
     */
    private List dashboardMessages = new ArrayList<>();

    @Override
    public void onCreate() {
        // Must run before device events can trigger reloads; the monitor is kept by
        // registerMonitor.
        registerEvents();
    }

    @SuppressWarnings("unchecked")
    private void registerEvents() {
        // Keeps only device events for the navigator's current controller. The one-second debounce
        // folds a burst into one reload, for example three events 200 ms apart give a single
        // invalidate one second after the last. Errors are only logged at debug level.
        registerMonitor(coreEvents.filter(e -> ((BaseEvent) e).getEventType().equals("FAST_TRACK_DEVICE_EVENT"))
                                  .filter(e -> getNavigator().getControllerId() != null && getNavigator().getControllerId().equals(((BaseControllerEvent)e).getControllerId()))
                                  .debounce(1, TimeUnit.SECONDS)
                                  .compose(RxUtil.composeThreads())
                                  .subscribe(deviceEvent -> invalidate(),
                                             throwable -> DrareriaLog.logD(this, throwable)));
    }

    /**
     * Without a controller ID, this reports failure and emits false at once. Otherwise it fetches
     * the dashboard topic, converts each message with the device's default time zone, and stores
     * the whole list before emitting true. Errors are logged, onFetchFailed runs, and false is
     * emitted, so the stream does not end in an error.
     */
    @Override
    public Observable chainLoad(boolean invalidate) {
        if (getNavigator().getControllerId() != null) {
            Observable<List<Message>> messageObservable = MessagesHelper.getMessages(coreService, GetAppMessagesRequest.EventTopic.DASHBOARD, getNavigator().getControllerId(), false, invalidate)
                                                                        .flatMap(response -> Observable.fromIterable(response.getAppMessageList()))
                                                                        .map(appMessage -> Message.from(appMessage, TimeZone.getDefault()))
                                                                        .toList()
                                                                        .toObservable()
                                                                        .doOnNext(this::setDashboardMessages);

            return messageObservable.map(b -> true)
                                    .compose(RxUtil.composeThreads())
                                    .doOnNext(success -> afterFetch())
                                    .doOnSubscribe(disposable -> beforeFetch())
                                    .onErrorReturn(throwable -> {
                                        DrareriaLog.logE(this, throwable);
                                        onFetchFailed();
                                        return false;
                                    });
        }

        onFetchFailed();
        return Observable.just(false);
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called from a looper
     * thread such as the main thread.
     */
    public void deleteMessage(final Message message) {
        //After a short delay, delete the row
        new Handler().postDelayed(() -> {
            dashboardMessages.remove(message);
            // The list views observe is signalled with the same property ID in every place the
            // list changes.
            notifyPropertyChanged(85);

            ArchiveMessageRequest archiveMessageRequest = ArchiveMessageRequest.newBuilder().setEventId(message.getEventId()).build();

            // Failure puts the message back at the end of the list, not at its old position, and
            // passes the error to the navigator.
            registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(archiveMessageRequest, callback))
                                   .compose(RxUtil.composeThreads())
                                   .doOnError(throwable -> {
                                       //Restore the message if archiving failed
                                       dashboardMessages.add(message);
                                       notifyPropertyChanged(85);
                                       getNavigator().handleGenericError(throwable);
                                   })
                                   .subscribe());
        }, 10);
    }

    /**
     * Copies the contents into the existing list rather than swapping the reference, then signals
     * the change once.
     */
    private void setDashboardMessages(List dashboardMessages) {
        this.dashboardMessages.clear();
        this.dashboardMessages.addAll(dashboardMessages);
        notifyPropertyChanged(85);
    }

    public List getDashboardMessages() {
        return dashboardMessages;
    }

    /**
     * Only strings that match Android's web URL pattern open a custom tab; anything else is
     * ignored.
     */
    public void onLearnMoreClicked(String url) {
        if (Patterns.WEB_URL.matcher(url)
                            .matches()) {
            getNavigator().launchCustomTab(Uri.parse(url));
        }
    }
}
