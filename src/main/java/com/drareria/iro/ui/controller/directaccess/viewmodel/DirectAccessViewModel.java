package com.drareria.iro.ui.controller.directaccess.viewmodel;

import com.drareria.api.device.NascentIrrigationController;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DeviceUtils;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.directaccess.activity.DirectAccessActivity;
import com.drareria.iro.ui.controller.directaccess.navigator.DirectAccessNavigator;
import com.drareria.iro.ui.controller.directaccess.state.RunBookState;
import com.drareria.prov.gen3.model.Schedule;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Direct access to a controller over its local network: the controller is looked up by its serial
 * number, reached through the navigator, and the schedule it runs is pulled into the two run books,
 * the regular one and the override.
 */
public class DirectAccessViewModel extends BaseViewModel<DirectAccessNavigator> {
    private String serialNumber;
    public RunBookState scheduledRunbook;
    public RunBookState overrideRunbook;
    /**
     * SCHEDULED is the run book selected at the start.
     */
    public DirectAccessActivity.ScheduleType selectedRunBook = DirectAccessActivity.ScheduleType.SCHEDULED;
    /**
     * This is set once a schedule has been read, even one that holds neither part.
     */
    public boolean initialDeviceSchedulePulled;

    public void setupViewModel(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * The run book being edited, or null when none is selected.
     */
    public RunBookState getRunBook() {
        if (selectedRunBook == null) return null;
        switch (selectedRunBook) {
            case SCHEDULED:
                return scheduledRunbook;
            case OVERRIDE:
                return overrideRunbook;
        }
        // This is reached only if a ScheduleType is added without a case here.
        throw new IllegalArgumentException();
    }

    /**
     * Rebuilds both run books with their defaults for this many zones.
     */
    public void setNumZones(int numZones) {
        // This replaces both run books and drops any pulled schedule. updateFrom(Schedule) writes
        // into them, so it must come after this.
        scheduledRunbook = RunBookState.createScheduledRunBook(numZones);
        overrideRunbook = RunBookState.createOverrideRunBook(numZones);
        notifyChange();
    }

    public void updateFrom(NascentIrrigationController controller) {
        setNumZones(DeviceUtils.getNumberOfZones(controller.getModel()));
    }

    /**
     * A part the controller doesn't hold leaves that run book as it is.
     */
    public void updateFrom(Schedule schedule) {
        initialDeviceSchedulePulled = true;
        if (schedule.ovr != null)
            overrideRunbook.updateFrom(schedule.ovr);
        if (schedule.sch != null)
            scheduledRunbook.updateFrom(schedule.sch);
        notifyChange();
    }

    /**
     * Connects to the controller and shows what its selected run book does once the schedule is
     * pulled.
     */
    public void connect() {
        // The interstitial shows while the connection is made.
        setInterstitialState(getNavigator().getString(R.string.directaccess_interstitial_connecting));
        // The steps run in order: the controller record sets the zone count and creates the run
        // books, then the local connection is made, then the schedule pull fills those run books.
        // Any failure stops the chain at the navigator's error handler.
        registerLoader(DeviceServiceHelper.getNascentController(coreService, serialNumber)
                .compose(RxUtil.composeThreads())
                .doOnNext(response -> updateFrom(response.getNascentIrrigationController()))
                .flatMap(response -> (Observable<?>) getNavigator().connect(serialNumber))
                .flatMap(connected -> pullSchedule())
                .compose(RxUtil.composeThreads())
                .subscribe(schedule -> {
                    updateFrom(schedule);
                    setInterstitialCompleteState(getNavigator().getString(R.string.directaccess_interstitial_connected));
                    // This describes whichever run book is selected, which is SCHEDULED unless it
                    // has been changed.
                    setInterstitialCompleteBlurb(getRunBook().getDescription(DrareriaApplication.getInstance()));
                    setInterstitialComplete(true);
                }, throwable -> getNavigator().handleGenericError(throwable)));
    }

    /**
     * The schedule the controller holds, read over its local HTTP API.
     */
    private Observable<Schedule> pullSchedule() {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(DirectAccessActivity.getControllerUrl() + "/schedule").build();
            try (Response response = getNavigator().getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful())
                    throw new IllegalStateException("controller answered " + response.code());
                // gson leaves a part missing from the body as null, and updateFrom leaves that run
                // book as it is.
                return gson.fromJson(response.body().string(), Schedule.class);
            }
        }).subscribeOn(Schedulers.io());
    }
}
