/*
 * Holds the irrigation controller's status for dashboard data binding. chainLoad fetches device
 * state, and updateFrom copies the rain-sensor, rain-delay, state and standby fields, fires
 * binding notifications and stamps the local update time. The navigator then receives the same
 * response. The visibility getters derive from the state enum so that the rain-sensor, offline and
 * status displays do not overlap. Toggling standby sets a loading flag and queues a request that
 * flips the desired standby value; on success it invalidates this piece and wakes the navigator.
 * Both loading flags are cleared 750 ms after each state update.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.os.Handler;
import android.view.View;

import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;
import com.drareria.api.device.ControllerState;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.devices.DeviceCommon$$ControllerState;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import io.reactivex.Observable;

import java.util.Date;
import java.util.TimeZone;

public class ControllerStateViewModel extends RefreshableStatePiece<DashboardNavigator>
{
    /**
     * Starts as UNKNOWN, so isStatusVisible is false until the first updateFrom.
     */
    public DeviceCommon$$ControllerState state = DeviceCommon$$ControllerState.UNKNOWN;

    /**
     * Null until the first setLastUpdated call.
     */
    private String lastUpdated;
    private boolean correctRainDelay;
    private boolean inStandby, standbyLoading = false, wateringDelayLoading = false, rainSensorTripped = false;
    private Timestamp rainDelayExpiration;


    public boolean isStandbyLoading()
    {
        return standbyLoading;
    }

    private void setStandbyLoading(boolean standbyLoading)
    {
        this.standbyLoading = standbyLoading;
        notifyPropertyChanged(248);
    }

    public boolean isWateringDelayLoading()
    {
        return wateringDelayLoading;
    }

    public void setWateringDelayLoading(boolean wateringDelayLoading)
    {
        this.wateringDelayLoading = wateringDelayLoading;
        notifyPropertyChanged(300);
    }

    public String getLastUpdated()
    {
        return lastUpdated;
    }

    public void setLastUpdated()
    {
        // Records the time of the local update, not a server time, formatted in the device's
        // default time zone.
        this.lastUpdated = DateFormatter.time(new Date(), TimeZone.getDefault());
        notifyPropertyChanged(129);
    }

    public EnumWithResourcesUtil.EnumWithResources getState()
    {
        return state;
    }

    public boolean isInStandby()
    {
        return inStandby;
    }

    public boolean isRainSensorTripped()
    {
        // A trip is reported only while the controller is not offline, extended offline or in
        // standby. For example, tripped with state STANDBY gives false.
        return rainSensorTripped && state != DeviceCommon$$ControllerState.EXTENDED_OFFLINE && state != DeviceCommon$$ControllerState.OFFLINE && state != DeviceCommon$$ControllerState.STANDBY;
    }

    private boolean isOffline()
    {
        return state == DeviceCommon$$ControllerState.OFFLINE || state == DeviceCommon$$ControllerState.EXTENDED_OFFLINE;
    }

    public boolean isStatusVisible()
    {
        // True only when no rain-sensor banner applies, the controller is online and the state is
        // known. For example, DELAY with the sensor not tripped gives true.
        return !isRainSensorTripped() && !isOffline() && state != DeviceCommon$$ControllerState.UNKNOWN;
    }

    public boolean isOfflineStatusVisible()
    {
        // isRainSensorTripped is false in both offline states, so this is true exactly when the
        // state is OFFLINE or EXTENDED_OFFLINE.
        return !isRainSensorTripped() && isOffline();
    }

    public boolean isInDelay()
    {
        return state == DeviceCommon$$ControllerState.DELAY;
    }

    public String getWateringDelayDate()
    {
        String startDate = "";
        // Returns the empty string unless the correction flag is set and the expiration is
        // positive. A zero-seconds timestamp, which is what an unset protobuf message field reads
        // as, also yields the empty string.
        if (correctRainDelay && rainDelayExpiration != null && rainDelayExpiration.getSeconds() > 0)
        {
            startDate = "Until " + DateFormatter.getDay(new Date(Timestamps.toMillis(rainDelayExpiration)));
        }

        return startDate;
    }

    public void updateFrom(GetDeviceStateResponse deviceState)
    {
        rainSensorTripped = deviceState.getState().getRainSensorTripped();
        rainDelayExpiration = deviceState.getState().getRainDelayExpiration();
        correctRainDelay = deviceState.getState().getCorrectRainDelay();
        state = DeviceCommon$$ControllerState.from(deviceState.getState().getState());
        // Follows the desired state, not the reported one, so it can differ from whether state is
        // STANDBY.
        inStandby = deviceState.getState().getDesiredState() == ControllerState.DesiredState.DESIRED_STANDBY;

        notifyPropertyChanged(251);
        notifyPropertyChanged(254);
        notifyPropertyChanged(171);
        notifyPropertyChanged(202);
        notifyPropertyChanged(111);
        notifyPropertyChanged(110);
        notifyPropertyChanged(299);

        // Must run after the fields above are set, because it reads isRainSensorTripped.
        showRainSensorHelpDialog();
        updateStandbyWateringImages();
        setLastUpdated();
    }

    private void updateStandbyWateringImages()
    {
        // Clear both loading flags after a short delay.
        Handler handler = new Handler();
        // A Handler built without a Looper binds to the calling thread's Looper, so updateFrom
        // must run on a thread that has one. The delay clears both loading flags 750 ms after each
        // state update.
        handler.postDelayed(() ->
        {
            setWateringDelayLoading(false);
            setStandbyLoading(false);

        }, 750);
    }

    @Override
    public Observable<Boolean> chainLoad(boolean forceRefresh)
    {
        // stale is an inherited flag; either it or the caller can force a fresh fetch.
        final boolean refresh = forceRefresh || stale;

        final String deviceGuid = getNavigator().getDeviceId_2();
        // With no device id, or when tryBeforeFetch declines, nothing is fetched and the result is
        // false.
        if (deviceGuid != null && tryBeforeFetch())
        {
            return DeviceServiceHelper.getDeviceState(coreService, deviceGuid, refresh)
                    .compose(RxUtil.composeThreads())
                    .flatMap((deviceState) ->
                    {
                        // This model updates itself before the navigator receives the response, so
                        // the navigator's handlers see the new fields.
                        updateFrom(deviceState);
                        getNavigator().updateFrom(deviceState);

                        return Observable.just(true);
                    })
                    .doOnComplete(this::afterFetch)
                    .onErrorReturn((e) ->
                    {
                        DrareriaLog.logE(this, e);
                        onFetchFailed();

                        return false;
                    });
        }

        return Observable.just(false);
    }

    private void showRainSensorHelpDialog()
    {
        // Shown automatically only once: the preferences flag is set right after, so later trips
        // need the help click.
        if (isRainSensorTripped() && getNavigator().getPreferences().isFirstTimeRainSensor() == false)
        {
            getNavigator().showRainSensorHelpDialog();
            getNavigator().getPreferences().setFirstTimeRainSensor(true);
        }
    }

    public void configureControllerDelay()
    {
        getNavigator().showWateringDelayDialog();
    }

    public void onRainSensorHelpClicked(View clicked)
    {
        getNavigator().showRainSensorHelpDialog();
    }

    public void onControllerStandbySelected()
    {
        // Leaving standby sends the request directly, while entering it first asks for
        // confirmation.
        if (isInStandby())
        {
            onEnableStandbyMode();
        } else
        {
            getNavigator().showEnableStandbyModeDialog();
        }
    }

    public void onEnableStandbyMode()
    {
        // The flag is set before the id check, so with a null device id it stays set until the
        // delayed reset after the next updateFrom.
        setStandbyLoading(true);

        String deviceGuid = getNavigator().getDeviceId_2();
        if(deviceGuid == null)
        {
            return;
        }

        final UpdateIrrigationControllerRequest req = UpdateIrrigationControllerRequest.newBuilder()
                .setId(deviceGuid)
                .setStandby(MiscServerUtils.from(!isInStandby()))
                .build();

        registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(req, callback))
                .subscribe(
                        (response) ->
                        {
                            invalidate();
                            getNavigator().wake();
                        },
                        (error) ->
                        {
                            // On failure only the loading flag is cleared; the standby fields keep
                            // their last fetched values.
                            DrareriaLog.logD(this, error);
                            setStandbyLoading(false);
                        }));
    }

    public void updateWifi()
    {
        getNavigator().startWifiTroubleShooting();

    }
}
