/*
 * Drives the flow-meter pairing screens: a serial number arrives from a scanned barcode or manual
 * entry, is validated, and is sent with the location and controller ids to create the device,
 * after which each step handler pushes the next screen through the navigator. pairFlowMeter starts
 * polling the controller's device state along with two timers; polling sets pairingComplete once
 * the newest flex node reports a correct config and paired, which ends polling and suppresses the
 * timers' effects. setupViewModel must run before creation or polling, since both read the stored
 * ids.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel;

import android.text.TextUtils;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.interstitials.BaseFailureFragment;
import com.drareria.iro.framework.interstitials.FailureViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.model.ErrorState;
import com.drareria.iro.framework.state.ButtonState;
import com.drareria.iro.framework.state.StateWithDeviceSerialNumber$$ValidationError;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.directaccess.handlers.BarcodeScannerHandlers;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity$$BarcodeScannerFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity$$BatteryCoverFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity$$InsertBatteriesFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity$$InstallFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity$$PairingFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity$$SerialNumberFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.activity.FlowPairingActivity$$TakeOutsideFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.navigator.FlowPairingNavigator;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.prov.Utils;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FlowPairingViewModel extends BaseViewModel<FlowPairingNavigator>
      implements BarcodeScannerHandlers, ButtonState, ButtonHandlers {
   private String locationId;
   private String controllerId;
   private String serialNumber;
   private boolean showHelpInformation;
   private boolean showPairingFailedInformation;
   /**
    * Read by the polling and timer filters; once true, polling ends and pending timer ticks are
    * dropped.
    */
   private boolean pairingComplete;
   /**
    * Only ever moves from false to true, through setFlowCreated.
    */
   private AtomicBoolean flowCreated = new AtomicBoolean();

   public void setupViewModel(String locationId, String controllerId) {
      this.locationId = locationId;
      this.controllerId = controllerId;
   }

   public void onScanBarcodeClicked() {
      getNavigator().pushForwardFragment(FlowPairingActivity$$BarcodeScannerFragment.newInstance());
   }

   @Override
   public void onAddManuallyClicked() {
      getNavigator().pushForwardFragment(FlowPairingActivity$$SerialNumberFragment.newInstance());
   }

   @Override
   public void barcodeResult(BarcodeResult result) {
      String text = result.getText();

      // An invalid scan leaves the serial unchanged and restarts the scanner instead of showing an
      // error.
      if (Utils.isValidFlowSerial(text)) {
         serialNumber = text;
         // false marks a scanned entry, which selects the non-manual error text on a gRPC failure.
         createFlowMeter(false);
      }
      else {
         // Bad scan, start scanning again
         getNavigator().enableBarcodeScanner();
      }
   }

   @Override
   public void possibleResultPoints(List list) {
   }

   public boolean isSerialNumberButtonEnabled() {
      // Enabled only when validation returns NONE, meaning the serial is non-empty and passes
      // Utils.isValidFlowSerial.
      return getSerialNumberValid() == StateWithDeviceSerialNumber$$ValidationError.NONE;
   }

   public void createFlowMeter(boolean manualEntry) {
      // The interstitial is pushed before the request, so a screen shows while the create call
      // runs.
      getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

      // Sends the current serialNumber field, so a scan or setDeviceSerialNumber must set it
      // before this call.
      registerLoader(FlowHelper.createFlowDevice(coreService, locationId, controllerId, serialNumber)
                                 .compose(RxUtil.composeThreads())
                                 .subscribe(
                                       device -> {
                                          getNavigator().pushForwardFragment(FlowPairingActivity$$TakeOutsideFragment.newInstance());
                                       },
                                       no_device -> {
                                          // Clears any earlier error, then maps: ALREADY_EXISTS
                                          // gives ALREADYACTIVATED; any other gRPC status gives
                                          // DOESNTEXIST_MANUAL when manualEntry is true, else
                                          // DOESNTEXIST; a non-gRPC error always gives
                                          // DOESNTEXIST, whatever manualEntry is.
                                          resetError();
                                          if (no_device instanceof StatusRuntimeException) {
                                             StatusRuntimeException exception = (StatusRuntimeException) no_device;
                                             if (exception.getStatus().getCode().equals(Status.Code.ALREADY_EXISTS)) {
                                                setErrorState(new ErrorState(FlowPairingViewModel$$ErrorReasons.ALREADYACTIVATED));
                                             }
                                             else {
                                                setErrorState(new ErrorState(
                                                      manualEntry ? FlowPairingViewModel$$ErrorReasons.DOESNTEXIST_MANUAL : FlowPairingViewModel$$ErrorReasons.DOESNTEXIST));
                                             }
                                          }
                                          else {
                                             setErrorState(new ErrorState(FlowPairingViewModel$$ErrorReasons.DOESNTEXIST));
                                          }
                                          // Pushed only after setErrorState, so the failure screen
                                          // appears once the reason is in place.
                                          FailureViewModelFragment failureViewModelFragment = new FailureViewModelFragment();
                                          getNavigator().pushFragment(failureViewModelFragment);
                                       }));
   }

   public String getDeviceSerialNumber() {
      return serialNumber;
   }

   public void setDeviceSerialNumber(String serialNumber) {
      // TextUtils.equals treats two nulls as equal, so setting the same value, null included,
      // raises no change notification.
      if (!TextUtils.equals(this.serialNumber, serialNumber)) {
         this.serialNumber = serialNumber;
         notifyPropertyChanged(446);
      }
   }

   public EnumWithResourcesUtil.EnumWithResources getSerialNumberValid() {
      StateWithDeviceSerialNumber$$ValidationError error = StateWithDeviceSerialNumber$$ValidationError.NONE;

      // Checks run in order: null or empty gives SERIAL_INCOMPLETE before the format is tested, so
      // an empty field never reports SERIAL_BADFORMAT.
      if (TextUtils.isEmpty(serialNumber)) {
         error = StateWithDeviceSerialNumber$$ValidationError.SERIAL_INCOMPLETE;
      }
      else if (!Utils.isValidFlowSerial(serialNumber)) {
         error = StateWithDeviceSerialNumber$$ValidationError.SERIAL_BADFORMAT;
      }

      return error;
   }

   // Pairing Handlers
   public void onAttachBatteryCover() {
      //proceed to the install wireless flow meter fragment
      getNavigator().pushForwardFragment(FlowPairingActivity$$InstallFragment.newInstance());
   }

   public void onTakeOutside() {
      //proceed to the insert batteries fragment
      getNavigator().pushForwardFragment(FlowPairingActivity$$InsertBatteriesFragment.newInstance());
   }

   /**
    * Pairing success leads to the battery cover screen, and attaching the cover leads on to
    * install.
    */
   public void onPairedSuccessfully() {
      getNavigator().pushForwardFragment(FlowPairingActivity$$BatteryCoverFragment.newInstance());
   }

   public void pairFlowMeter() {
      getNavigator().pushForwardFragment(FlowPairingActivity$$PairingFragment.newInstance());
      // Polling starts together with the pairing screen; the timers below check pairingComplete
      // only at the moment they fire.
      startPolling();

      //show the help information if pairing does not complete after 1 minute
      Observable.timer(60, TimeUnit.SECONDS)
                .filter((tick) -> !pairingComplete)
                .subscribe(
                      (success) -> {
                         setShowHelpInformation(true);
                      },
                      (error) -> {
                         DrareriaLog.logD(this, error);
                      }
                );

      //show the pairing failed information if pairing does not complete after 3 minutes
      Observable.timer(180, TimeUnit.SECONDS)
                .filter((tick) -> !pairingComplete)
                .subscribe(
                      (success) -> {
                         setShowPairingFailedInformation(true);
                      },
                      (error) -> {
                         DrareriaLog.logD(this, error);
                      }
                );
   }

   public boolean isShowHelpInformation() {
      return showHelpInformation;
   }

   /**
    * Notifies on every call, even when the value is unchanged, unlike setDeviceSerialNumber.
    */
   public void setShowHelpInformation(boolean showHelpInformation) {
      this.showHelpInformation = showHelpInformation;
      notifyPropertyChanged(461);
   }

   public boolean isShowPairingFailedInformation() {
      return showPairingFailedInformation;
   }

   public void setShowPairingFailedInformation(boolean showPairingFailed) {
      showPairingFailedInformation = showPairingFailed;
      notifyPropertyChanged(464);
   }

   public boolean isPairingComplete() {
      return pairingComplete;
   }

   /**
    * Calls the navigator first, whatever the argument, then stores the value; true stops polling
    * at its next tick and blocks timer ticks that have not yet fired.
    */
   public void setPairingComplete(boolean displayCompletion) {
      getNavigator().setPairingComplete();
      pairingComplete = displayCompletion;
      notifyPropertyChanged(301);
   }

   /**
    * Completion goes through flowComplete, while cancelling a firmware update uses the navigator's
    * finish.
    */
   public void finish() {
      getNavigator().flowComplete();
   }

   public void startPolling() {
      // The first request goes out 5 seconds after subscribing, then one every 5 seconds.
      int POLL_SECONDS = 5;

      // takeWhile is checked on each tick, so once pairingComplete turns true polling ends at the
      // next tick rather than at once.
      registerLoader(Observable.interval(POLL_SECONDS, TimeUnit.SECONDS)
                               .takeWhile(takeWhile -> !pairingComplete)
                               .flatMap(n -> DeviceServiceHelper.getDeviceState(coreService, controllerId, true))
                               .map(m -> m.getState())
                               .filter(device -> device.getFlexNodesList().size() > 0)
                               .map(f -> f.getFlexNodes(f.getFlexNodesList().size() - 1))
                               .compose(RxUtil.composeThreads())
                               .subscribe(flexNode -> {
                                          // Both flags must hold; a paired node with a wrong
                                          // config keeps polling going.
                                          if (flexNode.getCorrectConfig() && flexNode.getPaired()) {
                                             setPairingComplete(true);
                                          }
                                       },
                                       throwable -> DrareriaLog.logE(this, throwable)));
   }

   @Override
   public void onFailureResolution(BaseFailureFragment.Action action) {
      switch (action) {
         // Retry scanning/creating
         case RETRY:
            // RETRY clears the interstitial or error screen and restarts scanning, even when the
            // failed serial was typed in; other actions fall through to the base handling.
            getNavigator().clearInterstitialOrError();
            getNavigator().enableBarcodeScanner();
            break;

         default:
            super.onFailureResolution(action);
            break;
      }
   }

   public boolean isFlowCreated() {
      return flowCreated.get();
   }

   /**
    * Only sets true; nothing here clears it.
    */
   public void setFlowCreated() {
      flowCreated.set(true);
      notifyPropertyChanged(195);
   }

   public void startFirmwareUpdate() {
      getNavigator().startFirmwareUpdate();
   }

   public void cancelFirmwareUpdate() {
      getNavigator().finish();
   }
}
