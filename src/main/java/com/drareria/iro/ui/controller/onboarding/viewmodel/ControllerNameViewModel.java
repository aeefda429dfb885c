/*
 * Backs the screen where the user names an irrigation controller. onAttach seeds the name from the
 * navigator, and each edit notifies bindings so Next is re-checked. onNextClicked marks busy,
 * shows an interstitial, then either simulates the update on an emulator or sends it to the
 * server. Success moves to zone setup. Failure shows a failure fragment whose buttons return
 * through onFailureResolution.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel;

import android.text.TextUtils;

import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.api.device.UpdateIrrigationControllerResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.BR;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.interstitials.BaseFailureFragment;
import com.drareria.iro.framework.interstitials.FailureViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.model.ErrorState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.onboarding.navigator.ControllerNameNavigator;
import com.drareria.iro.util.EmulatorUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ControllerNameViewModel extends BaseViewModel<ControllerNameNavigator> {
    private String deviceName;

    @Override public void onAttach() {
        setDeviceName(getNavigator().getControllerName());
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        notifyPropertyChanged(BR.deviceName);
        notifyPropertyChanged(275);
    }

    @Override
    public boolean isNextEnabled() {
        // TextUtils.isEmpty treats null and "" alike, so Next stays off until a name has at least
        // one character.
        return ! TextUtils.isEmpty(deviceName);
    }

    /**
     * Used both by a real success and by SKIP, so skipping also clears busy and moves on to zone
     * setup.
     */
    private void onUpdateSuccess() {
        getBusy().setValue(false);
        getNavigator().gotoZoneSetup();
    }

    private void onUpdateError(Throwable throwable) {
        DrareriaLog.logD(this, throwable);
        getBusy().setValue(false);
        // The GENERIC error is stored before the failure fragment is pushed, which gives that
        // screen its message to read.
        setErrorState(new ErrorState(null, ControllerNameViewModel$$Error.GENERIC));

        FailureViewModelFragment fragment = new FailureViewModelFragment(ControllerNameViewModel.class);
        getNavigator().pushForwardFragment(fragment);
    }

    @Override public void onFailureResolution(BaseFailureFragment.Action action) {
        switch (action) {
            // The main button to retry the operation
            case RETRY:
                // No request is sent again here; a new attempt only starts when onNextClicked runs
                // again.
                getNavigator().clearInterstitialOrError();
                break;

            // Skip the name
            case SKIP:
                onUpdateSuccess();
                break;

            // Any other action falls back to the base class handling.
            default:
                super.onFailureResolution(action);
        }
    }


    public void onNextClicked() {
        getBusy().setValue(true);
        getNavigator().pushForwardFragment(InterstitialViewModelFragment.newInstance());

        // On an emulator no request goes out. After a 5-second timer, a random boolean picks
        // success or a generic error, so both paths can be tried.
        if (EmulatorUtils.isEmulator()) {
            registerLoader(
                Observable.timer(5, TimeUnit.SECONDS)
                    .flatMap(it -> Observable.fromCallable(() -> new Random().nextBoolean()))
                    .compose(RxUtil.composeThreads())
                    .subscribe(
                            result -> {
                                if (result) {
                                    onUpdateSuccess();
                                } else {
                                    onUpdateError(new Exception());
                                }
                            }
                    )
            );
        }
        else {
            // The request pairs the navigator's controller id with the typed name, wrapped by
            // MiscServerUtils.from.
            UpdateIrrigationControllerRequest request = UpdateIrrigationControllerRequest.newBuilder()
                    .setId(getNavigator().getControllerId())
                    .setName(MiscServerUtils.from(deviceName))
                    .build();

            // The response body is ignored; any emitted response counts as success, and any error
            // goes to onUpdateError.
            registerLoader(
                    DeviceServiceHelper.updateController(coreService, request)
                            .subscribe(
                                (UpdateIrrigationControllerResponse response) -> onUpdateSuccess(),
                                throwable -> onUpdateError(throwable)
                            )
            );

        }
    }
}
