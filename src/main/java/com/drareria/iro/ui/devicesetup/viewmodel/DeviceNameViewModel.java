/*
 * Holds the name typed for a controller during setup and, on Next, saves it to the server, or
 * fakes the save on an emulator. Next marks the model busy and shows an interstitial. Success
 * moves to zone setup; an error records a generic error state and pushes a failure screen, whose
 * Retry and Skip choices return through onFailureResolution.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.text.TextUtils;

import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.interstitials.BaseFailureFragment;
import com.drareria.iro.framework.interstitials.FailureViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.model.ErrorState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devicesetup.navigator.DeviceNameNavigator;
import com.drareria.iro.util.EmulatorUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class DeviceNameViewModel extends BaseViewModel<DeviceNameNavigator> {
  private String deviceName;
  
  @Override
  public void onAttach() {
    // Seeds the field from the navigator through the setter, so bound views and the Next button's
    // state update at once.
    setDeviceName(getNavigator().getDeviceName());
  }
  
  public String getDeviceName() {
    return deviceName;
  }
  
  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
    // data binding ids for deviceName and nextEnabled
    notifyPropertyChanged(82);
    notifyPropertyChanged(239);
  }
  
  /**
   * TextUtils.isEmpty treats null and length 0 as empty, so Next stays disabled for those, while a
   * name of only spaces still enables it.
   */
  @Override
  public boolean isNextEnabled() {
    return !TextUtils.isEmpty(deviceName);
  }
  
  private void onUpdateSuccess() {
    setBusy(false);
    getNavigator().gotoZoneSetup();
  }
  
  private void onUpdateError(Throwable throwable) {
    DrareriaLog.logD(this, throwable);
    setBusy(false);
  
    setErrorState(new ErrorState(null, DeviceNameViewModel$$Error.GENERIC));
    FailureViewModelFragment fragment = new FailureViewModelFragment<>(DeviceNameViewModel.class);
    getNavigator().pushForwardFragment(fragment);
  }
  
  @Override
  public void onFailureResolution(BaseFailureFragment.Action action) {
    switch (action) {
      case RETRY:
        // Retry only dismisses the interstitial or error and sends no request, so a new save
        // happens only on another Next.
        getNavigator().clearInterstitialOrError();
        break;
      case SKIP:
        // Skip reuses the success path and moves on to zone setup although the name was not saved.
        onUpdateSuccess();
        break;
      default:
        super.onFailureResolution(action);
        break;
    }
  }
  
  @Override
  public boolean isHasSkip() {
    return true;
  }
  
  @Override
  public void onButtonClicked(ButtonHandlers.Type type) {
    // The base handler runs first for every type; any type other than NEXT then throws.
    super.onButtonClicked(type);
    
    switch (type) {
      case NEXT:
        setBusy(true);
        getNavigator().pushForwardFragment(InterstitialViewModelFragment.newInstance());
  
        if (EmulatorUtils.isEmulator()) {
          // simulate the update with a random outcome
          registerLoader(
              Observable
                  .timer(5, TimeUnit.SECONDS)
                  .flatMap(aLong -> Observable.fromCallable(() -> new Random().nextBoolean()))
                  .subscribe(
                      success -> {
                        if (success) {
                          onUpdateSuccess();
                        } else {
                          onUpdateError(new Exception());
                        }
                      }
                  )
          );
        } else {
          // The request carries the navigator's controller id and the typed name converted by
          // MiscServerUtils.from; the emitted controller is not read, it only triggers success.
          UpdateIrrigationControllerRequest request = UpdateIrrigationControllerRequest.newBuilder()
              .setId(getNavigator().getControllerId())
              .setName(MiscServerUtils.from(deviceName))
              .build();
    
          registerLoader(
              DeviceServiceHelper.updateController(coreService, request)
              .subscribe(
                  controller -> onUpdateSuccess(),
                  this::onUpdateError
              )
          );
        }
    
    
        break;
      default:
        throw new IllegalArgumentException();
    }
    
  }
  
}
