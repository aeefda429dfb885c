/*
 * Drives the flow-meter pairing wizard: a serial from a barcode scan or manual entry is sent to
 * FlowHelper.createFlowDevice, then the user is walked through the setup screens while the
 * controller's device state is polled until pairing is confirmed. Each step method pushes the next
 * fragment through the navigator, and errors are mapped to FlowPairingViewModel$$ErrorReasons
 * before a failure screen is shown. setupViewModel must run before createFlowMeter or
 * startPolling, because those calls read locationId and controllerId. The polling loop and the
 * help and failure timers share the pairingComplete flag as their stop condition.
 */
package com.drareria.iro.ui.flow.pairing.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.StateWithDeviceSerialNumber;
import com.drareria.iro.framework.state.StateWithDeviceSerialNumber$$ValidationError;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.devicesetup.handlers.BarcodeScannerHandlers;
import com.drareria.iro.ui.flow.pairing.activity.FlowPairingActivity$$BarcodeScannerFragment;
import com.drareria.iro.ui.flow.pairing.activity.FlowPairingActivity$$BatteryCoverFragment;
import com.drareria.iro.ui.flow.pairing.activity.FlowPairingActivity$$InsertBatteriesFragment;
import com.drareria.iro.ui.flow.pairing.activity.FlowPairingActivity$$InstallFragment;
import com.drareria.iro.ui.flow.pairing.activity.FlowPairingActivity$$PairingFragment;
import com.drareria.iro.ui.flow.pairing.activity.FlowPairingActivity$$SerialNumberFragment;
import com.drareria.iro.ui.flow.pairing.activity.FlowPairingActivity$$TakeOutsideFragment;
import com.drareria.iro.ui.flow.pairing.navigator.FlowPairingNavigator;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.wizard.FailureViewModelFragment;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.prov.Utils;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FlowPairingViewModel extends BaseViewModel<FlowPairingNavigator> implements StateWithDeviceSerialNumber, ButtonHandlers, BarcodeScannerHandlers {
    /**
     * Set only by setupViewModel. Both values go to createFlowDevice, and controllerId is also the
     * target of the device-state poll, so they stay null until setup runs.
     */
    private String locationId;
    private String controllerId;
    /**
     * Written by a valid barcode scan and by manual entry through setDeviceSerialNumber;
     * createFlowMeter sends whatever value is held here.
     */
    private String serialNumber;

    private boolean showHelpInformation;
    private boolean showPairingFailedInformation;
    /**
     * Shared stop condition: the poll's takeWhile and both pairFlowMeter timers check it, so once
     * it is true no later help or failure flag is raised.
     */
    private boolean pairingComplete;

    /**
     * Only ever set to true in this class; nothing here clears it.
     */
    private AtomicBoolean flowCreated = new AtomicBoolean();

    //================================================================================
    // Setup
    //================================================================================

    public void setupViewModel(String locationId, String controllerId) {
        this.locationId = locationId;
        this.controllerId = controllerId;
    }

    //================================================================================
    // Click handlers
    //================================================================================

    public void onScanBarcodeClicked() {
        getNavigator().pushForwardFragment(FlowPairingActivity$$BarcodeScannerFragment.newInstance());
    }

    @Override
    public void onAddManuallyClicked() {
        getNavigator().pushForwardFragment(FlowPairingActivity$$SerialNumberFragment.newInstance());
    }

    @Override
    public void onBackClicked(View view) {
        super.onBackPressed();
    }

    //================================================================================
    // Barcode scanner
    //================================================================================

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String serialNumber = result.getText();
        // A scan that passes isValidFlowSerial starts device creation at once. Any other text only
        // re-enables the scanner, and the stored serial is left unchanged.
        if (Utils.isValidFlowSerial(serialNumber)) {
            // Assigned directly rather than through setDeviceSerialNumber, so a scanned serial
            // sends no property-change notification.
            this.serialNumber = serialNumber;
            createFlowMeter(false);
        } else {
            getNavigator().enableBarcodeScanner();
        }
    }

    public boolean isSerialNumberButtonEnabled() {
        // True only when the serial is non-empty and passes isValidFlowSerial, because only then
        // does getSerialNumberValid return NONE.
        return getSerialNumberValid() == StateWithDeviceSerialNumber$$ValidationError.NONE;
    }

    /**
     * Shows an interstitial and then requests device creation for the current serial. On success
     * it moves on to the take-outside screen; on failure it records a reason and pushes a failure
     * screen. The choice of reason depends only on the error's type and status.
     */
    public void createFlowMeter(boolean manual) {
        getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

        registerLoader(
                FlowHelper.createFlowDevice(coreService, locationId, controllerId, serialNumber)
                        .compose(RxUtil.composeThreads())
                        .subscribe(
                                createFlowResponse -> {
                                    getNavigator().pushForwardFragment(FlowPairingActivity$$TakeOutsideFragment.newInstance());
                                },
                                error -> {
                                    resetError();

                                    // Example mapping: a gRPC ALREADY_EXISTS status gives
                                    // ALREADYACTIVATED, any other gRPC status gives
                                    // DOESNTEXIST_MANUAL, and a throwable that is not a
                                    // StatusRuntimeException gives DOESNTEXIST.
                                    if (error instanceof StatusRuntimeException) {
                                        if (((StatusRuntimeException) error).getStatus().getCode().equals(Status.Code.ALREADY_EXISTS)) {
                                            setErrorLocation(FlowPairingViewModel$$ErrorReasons.ALREADYACTIVATED);
                                        } else {
                                            setErrorLocation(FlowPairingViewModel$$ErrorReasons.DOESNTEXIST_MANUAL);
                                        }
                                    } else {
                                        setErrorLocation(FlowPairingViewModel$$ErrorReasons.DOESNTEXIST);
                                    }

                                    FailureViewModelFragment fragment = new FailureViewModelFragment<>();
                                    getNavigator().pushFragment(fragment);
                                }
                        )
        );
    }

    //================================================================================
    // State with device serial number
    //================================================================================

    @Override
    public String getDeviceSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setDeviceSerialNumber(String serial) {
        // TextUtils.equals treats null and null as equal, so setting the same text again sends no
        // notification, while a change from null to an empty string does notify.
        if (!TextUtils.equals(this.serialNumber, serial)) {
            this.serialNumber = serial;
            notifyPropertyChanged(227);
        }
    }

    /**
     * A null or empty serial gives SERIAL_INCOMPLETE, a non-empty serial that fails
     * isValidFlowSerial gives SERIAL_BADFORMAT, and otherwise NONE. The value is returned as
     * EnumWithResources so a view can resolve its message text.
     */
    public EnumWithResourcesUtil.EnumWithResources getSerialNumberValid() {
        StateWithDeviceSerialNumber$$ValidationError error = StateWithDeviceSerialNumber$$ValidationError.NONE;

        if (TextUtils.isEmpty(serialNumber)) {
            error = StateWithDeviceSerialNumber$$ValidationError.SERIAL_INCOMPLETE;
        } else if (!Utils.isValidFlowSerial(serialNumber)) {
            error = StateWithDeviceSerialNumber$$ValidationError.SERIAL_BADFORMAT;
        }

        return error;
    }

    //================================================================================
    // Status
    //================================================================================

    public void onAttachBatteryCover() {
        getNavigator().pushForwardFragment(FlowPairingActivity$$InstallFragment.newInstance());
    }

    /**
     * Each step pushes the next fragment: onTakeOutside leads to InsertBatteries,
     * onPairedSuccessfully to BatteryCover, and onAttachBatteryCover to Install.
     */
    public void onTakeOutside() {
        getNavigator().pushForwardFragment(FlowPairingActivity$$InsertBatteriesFragment.newInstance());
    }

    public void onPairedSuccessfully() {
        getNavigator().pushForwardFragment(FlowPairingActivity$$BatteryCoverFragment.newInstance());
    }

    /**
     * Pushes the pairing screen, starts polling, and arms two one-shot timers. At 60 s the help
     * text appears and at 180 s the failure text appears, each only if pairing has not completed
     * by then. Each call starts another poll and another pair of timers.
     */
    public void pairFlowMeter() {
        getNavigator().pushForwardFragment(FlowPairingActivity$$PairingFragment.newInstance());
        startPolling();
        // Timer errors are only logged at debug level.
        Observable.timer(60, TimeUnit.SECONDS)
                  .filter(t -> !pairingComplete)
                  .subscribe(t -> setShowHelpInformation(true)
                        , e -> DrareriaLog.logD(this, e));

        Observable.timer(180, TimeUnit.SECONDS)
                  .filter(t -> !pairingComplete)
                  .subscribe(t -> setShowPairingFailedInformation(true)
                        , e -> DrareriaLog.logD(this, e));
    }

    public boolean isShowHelpInformation() {
        return showHelpInformation;
    }

    public void setShowHelpInformation(boolean showHelpInformation) {
        this.showHelpInformation = showHelpInformation;
        notifyPropertyChanged(235);
    }

    public boolean isShowPairingFailedInformation() {
        return showPairingFailedInformation;
    }

    public void setShowPairingFailedInformation(boolean showPairingFailedInformation) {
        this.showPairingFailedInformation = showPairingFailedInformation;
        notifyPropertyChanged(236);
    }

    public boolean isPairingComplete() {
        return pairingComplete;
    }

    /**
     * The navigator is notified before the field changes, and this happens for any value,
     * including false. Passing true stops the poll at its next tick and suppresses any timer that
     * has not fired yet.
     */
    public void setPairingComplete(boolean pairingComplete) {
        getNavigator().setPairingComplete();
        this.pairingComplete = pairingComplete;
        notifyPropertyChanged(178);
    }

    public void finish() {
        getNavigator().flowComplete();
    }

    /**
     * Every 5 s, starting after the first 5 s and continuing while pairingComplete is false, this
     * fetches the controller's state and skips responses with no flex nodes. It inspects only the
     * last node: with three nodes, index 2 is checked. Because flatMap does not wait, slow
     * requests can overlap with the next tick. Any error ends the stream after logging, and the
     * poll is not restarted here.
     */
    public void startPolling() {
        registerLoader(
                Observable
                        .interval(5, TimeUnit.SECONDS)
                        .takeWhile((t) -> !pairingComplete)
                        .flatMap(t -> DeviceServiceHelper.getDeviceState(coreService, controllerId))
                        .map(GetDeviceStateResponse::getState)
                        .filter(e -> e.getFlexNodesList().size() > 0)
                        .map(c -> c.getFlexNodes(c.getFlexNodesList().size() - 1))
                        .compose(RxUtil.composeThreads())
                        .subscribe(node -> {
                            if (node.getCorrectConfig() && node.getPaired()) {
                                setPairingComplete(true);
                            }
                        }, e -> DrareriaLog.logE(this, e))
        );
    }

    //================================================================================
    // Interstitial framework
    //================================================================================

    @Override
    public void onFailureResolution(FailureViewModelFragment.Action action) {
        // Only RETRY is handled. It clears the interstitial or error screen and re-arms the
        // barcode scanner, even when the serial was entered by hand. Other actions do nothing
        // here.
        switch (action) {
            case RETRY:
                getNavigator().clearInterstitialOrError();
                getNavigator().enableBarcodeScanner();
                break;
        }
    }

    public boolean isFlowCreated() {
        return flowCreated.get();
    }

    /**
     * Each call notifies again, even when the flag is already true.
     */
    public void setFlowCreated() {
        flowCreated.set(true);
        notifyPropertyChanged(79);
    }
}
