/*
 * Walks setup through location access and, on some devices, write-settings access before the
 * navigator continues. A UserLocationState child tracks permission and location-services status.
 * Once permission arrives, afterLocationAccessGranted checks write access and then calls
 * onLocationPermissionsGranted a single time, guarded by processStarted. Next clicks on the two
 * explanatory fragments and the location-services dialog result re-enter this chain.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.drareria.core.util.AmazonUtil;
import com.drareria.core.util.LocationServicesUtil;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity$$AllowLocationFragment;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity$$AllowSettingsWriteFragment;
import com.drareria.iro.ui.devicesetup.navigator.LocationPermissionsNavigator;
import com.drareria.iro.ui.location.state.UserLocationState;
import com.drareria.iro.util.RequestCodeGenerator;

public class LocationPermissionsViewModel extends BaseViewModel<LocationPermissionsNavigator> {
  private final UserLocationState userLocationState = new UserLocationState();
  /**
   * Set only after write access passes; from then on afterLocationAccessGranted returns early, so
   * the navigator is told once.
   */
  private boolean processStarted = false;

  /**
   * Fixed at class load by RequestCodeGenerator, so every instance shares one code.
   */
  public static final int REQ_LOCATIONSETTINGS = RequestCodeGenerator.createRequestCode();

  public LocationPermissionsViewModel() {
    registerChild(userLocationState);
  }



  public void onPermissionGranted() {
    userLocationState.onPermissionGranted((BaseActivity) getNavigator(), () ->{
      // Proceeds straight on Amazon devices, when location services are on, or after the process
      // has started; otherwise it pushes the AllowLocation fragment.
      if (AmazonUtil.isThisAnAmazonDevice() || userLocationState.locationServicesEnabled || processStarted) {
        afterLocationAccessGranted();
      } else {
        getNavigator().pushFragment(DeviceSetupActivity$$AllowLocationFragment.newInstance(), true);
      }
    });
  }



  public void afterLocationAccessGranted() {
    if (processStarted) {
      return;
    }
    if (!checkSystemSettingsPermission()) {
      getNavigator().pushFragment(DeviceSetupActivity$$AllowSettingsWriteFragment.newInstance());
      // Returns without setting processStarted, so a later call, such as Next on the
      // write-settings fragment, checks again.
      return;
    }
    processStarted = true;
    getNavigator().onLocationPermissionsGranted();
  }



  private boolean checkSystemSettingsPermission() {
    // Write access is checked only when the release string is exactly "6.0"; for example, release
    // "6.0.1" or any other version returns true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.RELEASE.equals("6.0")) {
      return Settings.System.canWrite(DrareriaApplication.getInstance());
    } else {
      return true;
    }
  }

  @Override
  public void onButtonClicked(ButtonHandlers.Type type) {
    BaseViewModelFragment currentFragment = getNavigator().getCurrentFragment();
    switch (type) {
      case NEXT:
        // Next on any other fragment does nothing here.
        if (currentFragment instanceof DeviceSetupActivity$$AllowLocationFragment)
        {
          // With permission held but services off, the services dialog is shown; otherwise
          // permissions are checked again.
          if (userLocationState.haveLocationPermission && !LocationServicesUtil.isLocationServicesEnabled(DrareriaApplication.getInstance())) {
            getNavigator().showLocationServicesDialog();
          } else {
            getNavigator().recheckPermissions();
          }
        } else if (currentFragment instanceof DeviceSetupActivity$$AllowSettingsWriteFragment) {
          if (checkSystemSettingsPermission()) {
            afterLocationAccessGranted();
          } else {
            getNavigator().showWriteSettingsDialog();
          }
        }
        break;
      default:
        super.onButtonClicked(type);
        break;

    }
  }

  /**
   * Callback from when we returned to the APP after presenting a dialog asking
   * user if we can repair location services
   *
   * @param resultCode The resultCode
   */
  public void checkLocationServiceResult(int resultCode) {
    if (resultCode == Activity.RESULT_OK) {
      userLocationState.setLocationServicesEnabled(true);
      afterLocationAccessGranted();
    } else if (resultCode == Activity.RESULT_CANCELED && !processStarted) {
      getNavigator().pushFragment(DeviceSetupActivity$$AllowLocationFragment.newInstance(), true);
    }
  }
}
