/*
 * Moves an existing irrigation controller onto a new Wi-Fi network, on top of the shared
 * provisioning view model. NEXT on a help screen runs loadDeviceDetails: it checks permissions,
 * fetches the device and its firmware, and asks whether provisioning is available. It then either
 * scans networks or branches on the answer from the unavailable dialog. The entered password leads
 * to updateWifi, or for Gen1 to an info screen first, and updateWifi passes the stored type,
 * serial, MAC, network, password and plan to the provisioning service. The wait-for-Wi-Fi monitor
 * also calls onProvisioningSuccess, which pushes the completion screen and logs an analytics
 * event.
 */
package com.drareria.iro.ui.controller.updatewifi.viewmodel;

import android.os.Bundle;

import com.drareria.api.device.Gen1IrrigationController;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.GetDesiredFirmwareResponse;
import com.drareria.api.device.GetDeviceDetailsRequest;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.core.events.model.FastTrackDeviceEvent;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$Gen1BlinkupInfoFragment;
import com.drareria.iro.ui.controller.onboarding.viewmodel.BaseProvisionViewModel;
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity$$CompleteFragment;
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity$$Gen1HelpScreen1Fragment;
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity$$Gen2HelpScreen1Fragment;
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity$$Gen2HelpScreen2Fragment;
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity$$Gen3HelpScreen1Fragment;
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity$$WaitForWifiFragment;
import com.drareria.iro.ui.controller.updatewifi.navigator.UpdateWifiNavigator;
import com.drareria.iro.util.EmulatorUtils;
import com.drareria.prov.DrareriaProvService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BaseUpdateWifiViewModel<T extends UpdateWifiNavigator> extends BaseProvisionViewModel<T> {
    /**
     * Firmware name set by the desired-firmware lookup and read by the availability check; if that
     * lookup fails, the error becomes a default response without running the assignment, so the
     * field keeps its earlier value (null at first).
     */
    private String firmware;

    @Override
    public void onCreate() {
        super.onCreate();

        // Subscribed once per creation; the filters keep it idle until the wait-for-Wi-Fi screen
        // is current.
        registerWaitForWifi();
    }

    /**
     * Passes only FastTrackDeviceEvents for this controller that arrive while the wait screen is
     * shown, checks online status, and treats an online reply as success; offline replies are
     * dropped, so the screen keeps waiting.
     */
    private void registerWaitForWifi() {
        registerMonitor(coreEvents
                .filter(event -> getNavigator().getCurrentFragment() instanceof UpdateWifiActivity$$WaitForWifiFragment)
                .filter(event -> event instanceof FastTrackDeviceEvent)
                    .filter(event -> getNavigator().getControllerId().equals(((FastTrackDeviceEvent) event).getControllerId()))
                .debounce(1, TimeUnit.SECONDS)
                .flatMap(event -> checkDeviceOnline())
                .filter(online -> online)
                .doOnNext(online -> onProvisioningSuccess())
                .doOnError(throwable -> DrareriaLog.logD(this, throwable))
                .subscribe());
    }

    /**
     * NEXT moves through the help screens, DONE returns a result and closes the activity, and
     * other button types are handled by the parent.
     */
    @Override
    public void onButtonClicked(ButtonHandlers.Type type) {
        switch (type) {
            case NEXT:
                BaseViewModelFragment fragment = getNavigator().getCurrentFragment();

                //Gen2 help has a second screen before the device details are loaded.
                if (fragment instanceof UpdateWifiActivity$$Gen2HelpScreen1Fragment) {
                    getNavigator().pushForwardFragment(UpdateWifiActivity$$Gen2HelpScreen2Fragment.newInstance());
                    return;
                }

                // Only the last help screen of each generation starts the device load; NEXT on any
                // other screen is ignored here instead of being passed to super.
                if (!(fragment instanceof UpdateWifiActivity$$Gen1HelpScreen1Fragment) &&
                        !(fragment instanceof UpdateWifiActivity$$Gen2HelpScreen2Fragment) &&
                        !(fragment instanceof UpdateWifiActivity$$Gen3HelpScreen1Fragment)) {
                    return;
                }

                loadDeviceDetails();
                break;

            case DONE:
                getNavigator().setResult();
                getNavigator().finish();
                break;

            default:
                super.onButtonClicked(type);
                break;
        }
    }

    /**
     * Emits true only when system-write permission, fine-location permission and location services
     * are all present. On each failure it pops the interstitial pushed by loadDeviceDetails and
     * emits nothing, so the loader completes without fetching.
     */
    private Observable<Boolean> checkPermissions() {
        // This failure pops the screen without a message, unlike the two location checks below.
        if (!navigator.hasSystemWritePermission()) {
            getNavigator().popFragment();
            return Observable.empty();
        }

        return navigator.checkPermission("android.permission.ACCESS_FINE_LOCATION")
                .doOnNext(hasPermission -> {
                    if (!hasPermission) {
                        getNavigator().popFragment();
                        getNavigator().showSnackBar(getNavigator().getString(R.string.devicesetup_location_permission_required));
                    }
                })
                .filter(hasPermission -> hasPermission)
                .flatMap(hasPermission -> navigator.checkLocationServicesEnabled())
                .doOnNext(enabled -> {
                    if (!enabled) {
                        getNavigator().popFragment();
                        getNavigator().showSnackBar(navigator.getString(R.string.devicesetup_location_services_required));
                    }
                })
                .filter(enabled -> enabled);
    }

    /**
     * The interstitial is pushed before the chain starts, so every failure path's popFragment
     * removes it and returns to the help screen.
     */
    protected void loadDeviceDetails() {
        setInterstitialState(navigator.getString(R.string.devicesetup_interstitial_scanningnetworks));
        getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

        // Busy is set only after the permission checks pass, and the device request runs on the io
        // scheduler.
        registerLoader(checkPermissions()
                .doOnNext(enabled -> getBusy().setValue(true))
                .observeOn(Schedulers.io())
                .flatMap(result -> RxUtil.wrapRequest((ResultCallback<GetDeviceDetailsResponse> callback) -> coreService.queueRequest(GetDeviceDetailsRequest
                        .newBuilder()
                        .setId(getNavigator().getControllerId())
                        .build(), callback)))
                .doOnNext(response -> {
                    // Stores the provisioning type and identifiers that updateWifi later sends; an
                    // unknown device case throws, which reaches the error handler below and shows
                    // a generic error.
                    switch (response.getDeviceCase()) {
                        case GEN1_IRRIGATION_CONTROLLER:
                            setProvType(DrareriaProvService.ProvType.GEN1);

                            Gen1IrrigationController controller1 = response.getGen1IrrigationController();

                            setName(controller1.getName());
                            setSerialNumber(controller1.getSerialNumber());
                            setMacAddress(controller1.getMacAddress());
                            // Only Gen1 sets a plan id here; for Gen2 and Gen3 it keeps whatever
                            // value it already had.
                            setPlanId(controller1.getExternalPlanId());
                            break;

                        case GEN2_IRRIGATION_CONTROLLER:
                            setProvType(DrareriaProvService.ProvType.GEN2);
                            Gen2IrrigationController controller2 = response.getGen2IrrigationController();

                            setName(controller2.getName());
                            setSerialNumber(controller2.getSerialNumber());
                            setMacAddress(controller2.getMacAddress());
                            break;

                        case GEN3_IRRIGATION_CONTROLLER:
                            setProvType(DrareriaProvService.ProvType.GEN3);
                            Gen3IrrigationController controller3 = response.getGen3IrrigationController();

                            setName(controller3.getName());
                            setSerialNumber(controller3.getSerialNumber());
                            setMacAddress(controller3.getMacAddress());
                            break;

                        default:
                            throw new IllegalArgumentException();
                    }
                })
                .flatMap(response -> DeviceServiceHelper.getDesiredFirmware(coreService, getNavigator().getControllerId(), true)
                        .doOnNext(response1 -> firmware = response1.getCurrentFirmwareName())
                        .onErrorReturn(throwable -> GetDesiredFirmwareResponse.getDefaultInstance()))
                .flatMap(firmwareResponse -> checkProvisioningAvailable(firmware)
                        .flatMap(available -> {
                            if (!available) {
                                // The dialog's emission becomes the resolution handled by the next
                                // step.
                                return getNavigator().showProvisioningUnavailableDialog();
                            }

                            return Observable.just(WifiIssueResolution.CONTINUE);
                        }))
                .flatMap(result -> {
                    // CONTINUE scans networks and hands them on; USE_COMPUTER shows the wait
                    // screen, which arms the monitor from registerWaitForWifi; any other value
                    // just removes the interstitial.
                    if (result == WifiIssueResolution.CONTINUE) {
                        return searchNetworks()
                                .doOnNext(networks -> onNetworksFound(networks))
                                .doOnError(throwable -> DrareriaLog.logE(this, throwable));
                    } else if (result == WifiIssueResolution.USE_COMPUTER) {
                        getNavigator().pushForwardFragment(UpdateWifiActivity$$WaitForWifiFragment.newInstance());
                        return Observable.just(true);
                    }

                    getNavigator().popFragment();
                    return Observable.just(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    getNavigator().handleGenericError((Throwable) throwable);
                    getNavigator().popFragment();
                })
                .doOnComplete(() -> getBusy().setValue(false))
                .subscribe());
    }

    /**
     * Needs the serial number and type stored by loadDeviceDetails, plus the network and password.
     * On an emulator a mock provision runs instead of the service call.
     */
    public void updateWifi() {
        if (EmulatorUtils.isEmulator()) {
            mockProvision();
            return;
        }

        try {
            getProvService().startWifiUpdate(
                    getNavigator().getBlinkUpProxy(),
                    getProvType(),
                    getSerialNumber().toUpperCase(),
                    getMacAddress(),
                    getNetwork(),
                    getPassword(),
                    getPlanId());

            // Busy and the connecting interstitial are set only after the service call returns
            // without throwing.
            getBusy().setValue(true);

            setInterstitialState(navigator.getString(R.string.devicesetup_interstitial_connecting));
            getNavigator().pushForwardFragment(InterstitialViewModelFragment.newInstance());
        } catch (IllegalMonitorStateException ex) {
            getNavigator().showEnableWifiPrompt();
        }
    }

    @Override
    protected void onProvisioningSuccess() {
        // Also reached from the wait-for-Wi-Fi monitor, so both success paths end on the same
        // completion screen and log the same event.
        getNavigator().pushForwardFragment(UpdateWifiActivity$$CompleteFragment.newInstance());

        Bundle bundle = new Bundle();
        bundle.putString("category", "WIFI_SETUP");
        bundle.putString("controller_id", getNavigator().getControllerId());
        bundle.putString("label", "SUCCESS");

        // Logged with category WIFI_SETUP, label SUCCESS and the controller id.
        getNavigator().logFirebaseEvent("Setup_Step_Completed", bundle);
    }

    /**
     * Saves the password first, so it is already stored on both branches.
     */
    public void onPasswordEntered(String password) {
        setPassword(password);

        if (getProvType() == DrareriaProvService.ProvType.GEN1) {
            // Gen1 shows the BlinkUp info screen instead of starting the update right away.
            getNavigator().pushForwardFragment(ControllerOnboardingFragment$$Gen1BlinkupInfoFragment.newInstance());
        } else {
            updateWifi();
        }
    }
}
