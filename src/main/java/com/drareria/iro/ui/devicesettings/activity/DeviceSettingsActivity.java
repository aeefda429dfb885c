/*
 * Hosts the device-settings screens for one controller. It starts on an interstitial fragment,
 * loads settings into its DeviceSettingsViewModel once the core service is ready, and forwards
 * each core event to that view model. It also acts as navigator for those view models: it opens
 * the location and Wi-Fi editors, runs the remove-device dialog, dispatches firmware updates by
 * controller generation, and pushes or pops interstitial fragments around pressurize-time and
 * settle-time saves. Three child view models are fetched lazily and cached in fields, so navigator
 * callbacks and back navigation reach the same instances.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;

import com.drareria.api.location.Location;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.databinding.DialogDevicesettingsDeletedeviceBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devicesettings.navigator.DeviceSettingsNavigator;
import com.drareria.iro.ui.devicesettings.viewmodel.ControllerFlowSettingsViewModel;
import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;
import com.drareria.iro.ui.flow.calibration.navigator.PressurizeTimeNavigator;
import com.drareria.iro.ui.flow.calibration.navigator.SettleTimeNavigator;
import com.drareria.iro.ui.flow.calibration.viewmodel.PressurizeTimeViewModel;
import com.drareria.iro.ui.flow.calibration.viewmodel.SettleTimeViewModel;
import com.drareria.iro.ui.location.activity.EditLocationActivity;
import com.drareria.iro.ui.location.util.LocationUtils;
import com.drareria.iro.ui.updatewifi.activity.UpdateWifiActivity;
import com.drareria.iro.ui.utils.DialogUtil;
import com.drareria.iro.ui.utils.NavigationBehaviour;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.iro.util.RequestCodeGenerator;
import com.drareria.prov.gen2.FirmwareUpdater;

public class DeviceSettingsActivity
        extends FragmentWithActionBarViewModelActivity<BaseViewModelDeviceSettingsFragment<?>, DeviceSettingsViewModel>
        implements BaseActivity.AnimatesInFromRight
                 , DeviceSettingsNavigator
                 , PressurizeTimeNavigator
                 , SettleTimeNavigator {
   /**
    * Stores the mocked flag, location id and device id on the intent through the put helpers
    * before starting the activity.
    */
   public static void start(Activity parent, boolean mocked, String locationId, String deviceId) {
      Intent intent = new Intent(parent, DeviceSettingsActivity.class);
      putMocked(intent, mocked);
      putLocationId(intent, locationId);
      putDeviceId(intent, deviceId);
      parent.startActivity(intent);
   }

   @Override
   protected BaseViewModelFragment getInitialFragment() {
      // Shows a waiting screen first, because the settings load only after the core service
      // becomes ready.
      return InterstitialViewModelFragment.newInstance();
   }


   @Override
   public void onCoreServiceReadyOnUiThread() {
      super.onCoreServiceReadyOnUiThread();

      // Loading waits for this callback because it needs coreService, which is set only once the
      // service is ready.
      getViewModel().loadDeviceSettings(coreService, getDeviceId(), getLocationId());
   }


   @Override
   protected void onResume() {
      super.onResume();
      // Runs on every resume, including a return from the location or Wi-Fi screens started from
      // here.
      getViewModel().ping();
   }

   @Override
   protected synchronized String getDefaultTitle() {
      // Uses the loaded controller name as the title. While the name is null or empty, for example
      // before loading finishes, it falls back to the base title.
      String name = getViewModel().name;
      return TextUtils.isEmpty(name) ? super.getDefaultTitle() : name;
   }


   /**
    * Generated rather than hard-coded. onActivityResult compares against it to recognise the
    * location editor's result.
    */
   private static final int REQ_EDITADDRESS = RequestCodeGenerator.createRequestCode();


   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
      // Only a successful edit updates the address, and a cancelled edit is ignored. Every other
      // request code goes to the base class.
      if(requestCode == REQ_EDITADDRESS) {
         if(resultCode == RESULT_OK) {
            Location location = EditLocationActivity.getLocationFromResult(intent);
            getViewModel().updateAddress(location.getAddress(), location.getGeoPoint());
         }
      } else {
         super.onActivityResult(requestCode, resultCode, intent);
      }
   }


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Forwards each core event and its intent to the view model. The subscription is handed to
      // registerMonitor.
      registerMonitor(waitForCoreEvents().subscribe(eventIntentPair -> getViewModel().eventReceived(eventIntentPair)));
   }

   @Override
   public void startEditLocation() {
      EditLocationActivity.start(this, REQ_EDITADDRESS, mocked, getLocationId(), true);
   }


   @Override
   public void startUpdateWifi(Model model) {
      UpdateWifiActivity.start(this, getDeviceId(), model, mocked);
   }


   @Override
   public void showRemoveDeviceDialog(final boolean owned, String deviceName) {
      // The confirm checkbox starts cleared for an owned controller and ticked for a shared one.
      // Removing an owned device therefore needs an explicit tick, while dropping shared access
      // does not.
      final ObservableBoolean checked = new ObservableBoolean();
      checked.set(!owned);

      DialogDevicesettingsDeletedeviceBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_devicesettings_deletedevice, null, false);
      binding.setChecked(checked);
      binding.setOwned(owned);
      binding.setDevicename(deviceName);

      // The title distinguishes removing an owned device from removing your access to a shared
      // one.
      final AlertDialog dialog =
            new AlertDialog.Builder(this)
                  .setTitle(owned ? R.string.devicesettings_deletedevice_removetitle :
                                    R.string.devicesettings_deletedevice_removeaccesstitle)
                  .setView(binding.getRoot())
                  .setNegativeButton(R.string.cancel, null)
                  .setPositiveButton(R.string.devicesettings_deletedevice_removedevice, (dialog1, which) -> {
                     // On confirm, the activity marks itself busy, resets and labels the
                     // interstitial, and shows it. The deletion itself starts only once the core
                     // service is ready.
                     getViewModel().setBusy(true);
                     getViewModel().resetInterstitial();
                     // The view model's parameter decides which removal message the interstitial
                     // shows.
                     if(getViewModel().parameter == Parameter.REMOVESHARED) {
                        getViewModel().setInterstitialState(InterstitialState.REMOVINGSHARED);
                     } else {
                        getViewModel().setInterstitialState(InterstitialState.REMOVING);
                     }
                     pushFragment(InterstitialViewModelFragment.newInstance());
                     // A failure to obtain the core service is only logged. Nothing here clears
                     // the interstitial in that case.
                     waitForCoreServiceReady().subscribe(coreService -> {
                        LocationUtils.deleteLocation(
                              this, coreService, getLocationId(), owned,
                              new LocationUtils.DeleteLocationCallback() {
                                 @Override
                                 public void onSuccess() {
                                    // On success the user leaves this activity for the main
                                    // screen.
                                    NavigationBehaviour.goToMainScreen(
                                          DeviceSettingsActivity.this, true, mocked);
                                 }

                                 @Override
                                 public void onComplete() {
                                    clearInterstitialOrError();
                                 }

                                 @Override
                                 public void onFailure() {
                                 }
                              });
                     }, throwable -> DrareriaLog.logE(DeviceSettingsActivity.this, throwable));
                  })
                  .show();
      // Runs after show(), because an AlertDialog creates its buttons only when shown. It uses the
      // initial checked state.
      DialogUtil.makePositiveButtonRed(dialog, checked.get());
      // After this, every checkbox change enables or disables the remove button to match. For
      // example, ticking the box for an owned controller makes checked true and enables the
      // button.
      checked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
         @Override
         public void onPropertyChanged(Observable observable, int i) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checked.get());
         }
      });
   }

   @Override
   public void showFirmwareFailedDialog() {
      // Offers only an OK button that dismisses the dialog, with no retry.
      new AlertDialog.Builder(this)
            .setTitle("Firmware update failed")
            .setMessage("Please check that the controller is powered on and that your device is connected to the same WiFi network as the controller.")
            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
            .show();
   }

   @Override
   public boolean updateFirmware(Model model, String udid, String deviceId, String firmwareVersion) {
      switch(model) {
         case GENERATION1_8ZONE:
         case GENERATION1_16ZONE:
            throw new IllegalArgumentException();

         case GENERATION2_8ZONE:
         case GENERATION2_16ZONE:
            // The generation 2 updater takes no device id. A return of 0 gives true, and any other
            // code gives false.
            int ret = FirmwareUpdater.doFirmwareUpdate(this, udid, firmwareVersion, null, false);
            return (ret == 0);

         case GENERATION3_8ZONE:
         case GENERATION3_16ZONE:
            return com.drareria.prov.gen3.FirmwareUpdater.doFirmwareUpdate(this, udid, deviceId, firmwareVersion,
                                                                         false);

         // Every current Model constant is matched above, so no current value reaches this case.
         default:
            throw new IllegalArgumentException();
      }
   }

   @Override
   public void showFirmwareOutOfDateDialog() {
      new AlertDialog.Builder(this)
            .setMessage("Firmware version out of date. Please contact support.")
            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
            .show();
   }

   /**
    * Child view models, null until a lazy getter below first loads them.
    */
   private PressurizeTimeViewModel pressurizeTimeViewModel;
   private SettleTimeViewModel     settleTimeViewModel;

   @Override
   public void setPressurizeTime(int pressurizeSeconds) {
      // Like the other setters and getters here, this goes through a lazy getter, so the first
      // call loads the child view model.
      getPressurizeTimeViewModel().setPressurizeTime(pressurizeSeconds, false);
   }

   @Override
   public void setInactiveFlowCheck(boolean flow) {
      getControllerFlowSettingsViewModel().inactiveFlowCheck.setSelected(flow);
   }

   @Override
   public void setSettleTime(int settleSeconds) {
      getSettleTimeViewModel().setSettleTime(settleSeconds);
   }

   @Override
   public String getPressurizeTime() {
      return getPressurizeTimeViewModel().getPressurizeTime();
   }

   @Override
   public String getSettleTime() {
      return getSettleTimeViewModel().getSettleTime();
   }

   private SettleTimeViewModel getSettleTimeViewModel() {
      // Loads the view model once and then reuses it. The setters, getters and onBackPressed all
      // share this one instance.
      if(settleTimeViewModel == null) {
         settleTimeViewModel = loadChildViewModel(SettleTimeViewModel.class);
      }
      return settleTimeViewModel;
   }

   private PressurizeTimeViewModel getPressurizeTimeViewModel() {
      if(pressurizeTimeViewModel == null) {
         pressurizeTimeViewModel = loadChildViewModel(PressurizeTimeViewModel.class);
      }
      return pressurizeTimeViewModel;
   }

   private ControllerFlowSettingsViewModel controllerFlowSettingsViewModel;

   private ControllerFlowSettingsViewModel getControllerFlowSettingsViewModel() {
      // Same load-once caching as the other child view model getters. The save callbacks rely on
      // it to notify the instance the flow screen uses.
      if(controllerFlowSettingsViewModel == null) {
         controllerFlowSettingsViewModel = loadChildViewModel(ControllerFlowSettingsViewModel.class);
      }
      return controllerFlowSettingsViewModel;
   }


   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.menu_devicesettings, menu);
      return true;
   }

   @Override
   public String getHelpLabel() {
      // Maps the visible fragment to a help topic key. Any fragment not listed, such as flow
      // settings or an interstitial, shares the overview's main key.
      BaseViewModelFragment fragment = getCurrentFragment();
      if(fragment instanceof OverviewFragment) {
         return "sdk-controller-settings-main";
      } else if(fragment instanceof NameFragment) {
         return "sdk-controller-settings-name";
      } else if(fragment instanceof MasterValveFragment) {
         return "sdk-controller-settings-master-valve";
      } else if(fragment instanceof TechnicalInfoFragment) {
         return "sdk-controller-settings-technical-info";
      } else {
         return "sdk-controller-settings-main";
      }
   }

   @Override
   public void savingPressurizeTime() {
      // Shows an interstitial titled with the pressurize-time string during the save. Each save
      // must end in exactly one call to pressurizeTimeSaved or pressurizeTimeSaveFailed, since
      // each of those pops one fragment.
      InterstitialViewModelFragment fragment = InterstitialViewModelFragment.newInstance();
      fragment.setTitle(getString(R.string.accessories_calibratepressurizetime));
      pushFragment(fragment);
   }

   @Override
   public void pressurizeTimeSaved(int pressurizeSeconds) {
      // Notifies the flow-settings view model so bindings on it refresh. The pressurizeSeconds
      // argument is not used here.
      getControllerFlowSettingsViewModel().notifyChange();
      popFragment();      // clear the interstitial fragment for pressurizetime
   }

   @Override
   public void pressurizeTimeSaveFailed() {
      popFragment();      // clear the interstitial fragment for pressurizetime
   }

   @Override
   public void onBackPressed() {
      // Back navigation runs first, so the check below sees the fragment that is now on top.
      // Reaching flow settings discards edits in both calibration view models.
      super.onBackPressed();
      // test this to see if we're in FlowSettings, then reset any changes being made on CalibratePressurizeTime and/or CalibrateSettletime
      if(getCurrentFragment() instanceof FlowSettingsFragment) {
         getPressurizeTimeViewModel().reset();
         getSettleTimeViewModel().reset();
      }
   }


   @Override
   public void settleTimeSaved() {
      // Refreshes flow settings as the pressurize path does, then pops one fragment. No
      // interstitial is pushed for settle saves in this class.
      getControllerFlowSettingsViewModel().notifyChange();
      popFragment();
   }
}
