/*
 * Holds a controller's state for bound views and refreshes it from the device service. chainLoad
 * fetches the state for the navigator's controller, stores it through updateFrom and emits true.
 * It emits false when there is no controller id, when tryBeforeFetch declines, or when the fetch
 * fails with an error that does not call for aborting.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;

public class BaseControllerStateViewModel<T extends BaseFragmentNavigator> extends RefreshableViewModel<T> {
    /**
     * The state stays UNKNOWN until a successful fetch replaces it.
     */
    public ControllerState.State state = ControllerState.State.UNKNOWN;

    /**
     * Copies the nested state out of the response and notifies property-change listeners so
     * observers read the new value.
     */
    public void updateFrom(GetDeviceStateResponse r) {
        state = r.getState().getState();
        notifyPropertyChanged(479);
    }

    public boolean isOffline() {
        return DeviceUtils.isOffline(state);
    }

    @Override
    public Observable chainLoad(boolean force) {
        String controllerId = getNavigator().getControllerId();
        // A null controller id or a false tryBeforeFetch skips the fetch and leaves the state
        // unchanged.
        if (controllerId == null || !tryBeforeFetch()) {
            return Observable.just(false);
        }
        // The force flag is passed on to DeviceServiceHelper, and afterFetch runs after updateFrom
        // for each response.
        return DeviceServiceHelper.getDeviceState(coreService, controllerId, force)
                .compose(RxUtil.<GetDeviceStateResponse>composeThreads())
                .doOnNext(this::updateFrom)
                .doOnNext(getDeviceStateResponse -> afterFetch())
                .map(getDeviceStateResponse -> true)
                .onErrorReturn(throwable -> {
                    // Errors that shouldAbort flags are rethrown so the stream fails. Any other
                    // error is logged, reported through onFetchFailed and turned into false.
                    if (MiscServerUtils.shouldAbort(throwable)) {
                        throw Exceptions.propagate(throwable);
                    }
                    DrareriaLog.logE(this, throwable);
                    onFetchFailed();
                    return false;
                });
    }
}
