/*
 * Hosts the flow sensor pairing wizard for the location and controller given to start. onCreate
 * sets up the shared FlowPairingViewModel and rechecks permissions on each core state emission. On
 * a FastTrackDeviceEvent for this controller it fetches device state, marking the flow created
 * when the state lists more flex nodes than the start count. getInitialFragment picks the first
 * screen from intent flags, and the FlowPairingNavigator overrides drive scanning, firmware
 * update, completion and exit. The static pairingComplete future links setPairingComplete to
 * AnimationMixin, which plays the pairing animation once the future is set.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.SettableFuture;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.core.events.EventHandler;
import com.drareria.core.events.model.BaseEvent;
import com.drareria.core.events.model.FastTrackDeviceEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingBarcodescannerBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.annotations.RequiredPermissions;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.FirmwareUpdateHelper;
import com.drareria.iro.framework.interstitials.FailureViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.model.ErrorState;
import com.drareria.iro.ui.controller.flowmeter.pairing.navigator.FlowPairingNavigator;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The camera permission is declared here because the barcode scanner step decodes from the camera.
 */
@RequiredPermissions(permissions = {
        Manifest.permission.CAMERA
})
public class FlowPairingActivity extends BaseViewModelFlowPairingFragment.FragmentViewModelActivity
        implements BaseActivity.AnimatesInFromRight, FlowPairingNavigator {

    // Static, so every instance of this activity shares it. It is replaced when a new pairing
    // session starts. Once set to true it stays done for that session, and later calls to set
    // have no effect.
    private static SettableFuture<Boolean> pairingComplete = SettableFuture.create();

    // Lifecycle helper for the pairing step: after each new binding it waits on pairingComplete,
    // then plays the view with id R.id.animation whatever value the future holds.
    public static class AnimationMixin extends FragmentViewModelMixin {
        private Disposable animationSubscription;

        public AnimationMixin(BaseViewModelFragment fragment) {
            super(fragment);
        }

        @Override
        public void afterBindingCreated(@Nullable Bundle savedInstanceState) {
            super.afterBindingCreated(savedInstanceState);

            final LottieAnimationView animationView = fragment.getBinding().getRoot().findViewById(R.id.animation);
            // fromFuture waits on the future's get(), so the wait blocks whichever thread
            // composeThreads subscribes on until pairing completes or onDestroyView disposes it.
            animationSubscription = Observable.fromFuture(pairingComplete).compose(RxUtil.composeThreads())
                    .subscribe(result -> {
                        // findViewById returns null if the layout has no such view, and in that
                        // case the callback plays nothing.
                        if (animationView != null) {
                            animationView.playAnimation();
                        }
                    });
        }

        // The wait ends with the fragment's views; afterBindingCreated starts it again with new ones.
        @Override
        public void onDestroyView() {
            // Null until afterBindingCreated first runs; disposing an already disposed
            // subscription again is harmless in RxJava.
            if (animationSubscription != null) {
                animationSubscription.dispose();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A fresh launch gets a new future, while recreation keeps the old one, so a finished
        // pairing still replays its animation on the rebuilt fragment. Doing this before
        // super.onCreate keeps anything set up there off the previous session's future.
        if (savedInstanceState == null) {
            pairingComplete = SettableFuture.create();
        }
        super.onCreate(savedInstanceState);

        FlowPairingViewModel flowPairingViewModel = (FlowPairingViewModel) getViewModel();
        flowPairingViewModel.setupViewModel(getLocationId(), getControllerId());

        checkForPermissions();

        registerMonitor(EventHandler.Companion.getEventPublisher()
                .compose(RxUtil.composeThreads())
                .subscribe(rawEvent -> {
                    BaseEvent event = (BaseEvent) rawEvent;
                    // Only events for this activity's controller count; TextUtils.equals also
                    // treats two null ids as equal.
                    if (event instanceof FastTrackDeviceEvent) {
                        String id = ((FastTrackDeviceEvent)event).getControllerId();
                        if (TextUtils.equals(getControllerId(), id)) {
                            registerLoader(DeviceServiceHelper.getDeviceState(coreService, id, true)
                                    .compose(RxUtil.composeThreads())
                                    .subscribe(rawResponse -> {
                                        GetDeviceStateResponse response = (GetDeviceStateResponse)rawResponse;
                                        // Compares the node count with the flow_sensors_paired
                                        // extra, 0 if absent. Started with 2, a state listing 3
                                        // nodes gives 3 > 2 and marks the flow created, while 2
                                        // nodes change nothing.
                                        if (response.getState().getFlexNodesList().size() > getIntent().getIntExtra("flow_sensors_paired", 0)) {
                                            ((FlowPairingViewModel) getViewModel()).setFlowCreated();
                                        }
                                    }, throwable -> {
                                        // A failed state request is only logged and ends that
                                        // request alone; the event subscription keeps running.
                                        DrareriaLog.logE(this, throwable);
                                    }));
                        }
                    }
                }, throwable -> {
                    // An error on the event stream is logged and, as onError is terminal in
                    // RxJava, stops all further event handling here.
                    DrareriaLog.logE(this, throwable);
                }));

        // Called after both subscriptions above exist, so anything it emits on their publishers is
        // observed.
        coreService.broadcastState();
    }

    private void checkForPermissions() {
        // The work sits in doOnNext, so onNext is empty; without composeThreads,
        // recheckPermissions runs on whatever thread the publisher emits on.
        registerMonitor(coreService.getCoreStatePublisher()
                .doOnNext(coreState -> recheckPermissions())
                .subscribe(coreState -> {}, throwable -> {
                    DrareriaLog.logE(this, throwable);
                }));
    }

    @Nullable
    @Override
    protected BaseViewModelFragment getInitialFragment() {
        Intent intent = getIntent();

        // flow_sensor_created is checked first, so with both flags true the first screen is
        // InsertBatteries and the flow is already marked created; with neither flag it is Intro.
        if (intent.getBooleanExtra("flow_sensor_created", false)) {
            ((FlowPairingViewModel)getViewModel()).setFlowCreated();
            return FlowPairingActivity$$InsertBatteriesFragment.newInstance();
        } else if (intent.getBooleanExtra("flow_sensor_needs_firmware_update", false)) {
            return FlowPairingActivity$$FirmwareUpdateRequiredFragment.newInstance();
        }

        return FlowPairingActivity$$IntroFragment.newInstance();
    }

    public static void start(@NonNull Context context, @NonNull String locationId, @NonNull String controllerId, int flowSensorsPaired, boolean flowSensorCreated, boolean flowSensorNeedsFirmwareUpdate) {
        Intent intent = new Intent(context, FlowPairingActivity.class);
        BaseActivity.putLocationId(intent, locationId);
        BaseActivity.putControllerId(intent, controllerId);
        intent.putExtra("flow_sensors_paired", flowSensorsPaired);
        intent.putExtra("flow_sensor_created", flowSensorCreated);
        intent.putExtra("flow_sensor_needs_firmware_update", flowSensorNeedsFirmwareUpdate);
        context.startActivity(intent);
    }

    @Override
    public void enableBarcodeScanner() {
        // Does nothing unless the scanner is the current fragment; the cast to BarcodeCallback
        // requires the view model to implement it, or it throws ClassCastException.
        if (getCurrentFragment() instanceof FlowPairingActivity$$BarcodeScannerFragment) {
            FlowPairingActivity$$BarcodeScannerFragment fragment = (FlowPairingActivity$$BarcodeScannerFragment)getCurrentFragment();
            FragmentFlowpairingBarcodescannerBinding binding = (FragmentFlowpairingBarcodescannerBinding) fragment.getBinding();
            binding.barcodeScanner.decodeSingle((BarcodeCallback)getViewModel());
        }
    }

    @Override
    public void setPairingComplete() {
        // Every AnimationMixin subscription waiting on the shared future receives this value and
        // plays its animation.
        pairingComplete.set(true);
    }

    @Override
    public void flowComplete() {
        finish();
        enterRightAnimation();
    }

    @Override
    public void onBackPressed() {
        // On these two steps back asks for confirmation first; every other screen gets the default
        // handling.
        if ((getCurrentFragment() instanceof FlowPairingActivity$$TakeOutsideFragment) ||
            (getCurrentFragment() instanceof FlowPairingActivity$$PairingFragment)) {
            showNavigateAwayDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showNavigateAwayDialog() {
        // OK finishes the activity at once; Cancel is given no action, so the current step stays.
        new DrareriaDialogFragment.Builder(this)
                .setMessage(R.string.flow_pairing_navigate_away)
                .setPositiveButton(R.string.ok, this::finish)
                .setNegativeButton(R.string.cancel, null).
                show();
    }

    @Override
    public void startFirmwareUpdate() {
        FlowPairingViewModel viewModel = (FlowPairingViewModel) getViewModel();
        // The interstitial state and busy flag are set before the interstitial fragment is pushed,
        // so it finds the updating message already in place.
        viewModel.resetInterstitial();
        viewModel.getBusy().setValue(Boolean.TRUE);
        viewModel.setInterstitialState(getString(R.string.directaccess_interstitial_updatingfirmware));
        pushForwardFragment(InterstitialViewModelFragment.newInstance());
        registerMonitor(FirmwareUpdateHelper.doFirmwareUpdate(this, coreService, getControllerId())
                .doOnTerminate(() -> {
                    // Runs from doOnTerminate placed before observeOn. It fires on completion or
                    // error but not on disposal, on whatever thread the source ends on, rather
                    // than after the handler below.
                    viewModel.getBusy().setValue(Boolean.FALSE);
                    clearInterstitialOrError();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rawResult -> {
                    Boolean result = (Boolean)rawResult;
                    // true returns to the intro step; false stores the UPDATINGFIRMWARE error for
                    // the failure screen, then pushes that screen.
                    if (result) {
                        pushForwardFragment(FlowPairingActivity$$IntroFragment.newInstance(), true);
                    } else {
                        viewModel.setErrorState(new ErrorState(FlowPairingActivity$$Error.UPDATINGFIRMWARE));
                        pushForwardFragment(FailureViewModelFragment.newInstance());
                    }
                }, throwable -> {
                    // On error neither branch runs, but doOnTerminate still clears busy and the
                    // interstitial.
                    handleGenericError(throwable);
                }));
    }
}
