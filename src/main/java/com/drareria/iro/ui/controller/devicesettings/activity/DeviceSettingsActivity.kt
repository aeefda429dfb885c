/*
 * Hosts the controller settings screens. It starts on the overview fragment, asks the shared
 * DeviceSettingsViewModel to load settings on create, and runs its ping on every resume. It
 * implements the navigator interfaces that the view models call back into. Those callbacks open
 * other activities, show dialogs, run firmware updates through the generation-specific
 * FirmwareUpdater, and forward flow calibration values to the pressurize-time, settle-time and
 * flow-settings view models. The weather intelligence result comes back through onActivityResult,
 * and back presses discard unsaved edits on the name and calibration fragments.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.dialog.DeleteDialog
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity
import com.drareria.iro.ui.controller.devicesettings.navigator.DeviceSettingsNavigator
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.PressurizeTimeNavigator
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.SettleTimeNavigator
import com.drareria.iro.ui.controller.updatewifi.activity.UpdateWifiActivity
import com.drareria.iro.ui.homes.move.activity.MoveDeviceActivity
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity
import com.drareria.iro.ui.weatherintelligence.activity.WeatherThresholdsActivity
import com.drareria.iro.ui.weatherintelligence.model.WeatherSource
import com.drareria.iro.util.RequestCodeGenerator
import com.drareria.prov.gen2.FirmwareUpdater

@EntryPoint
class DeviceSettingsActivity : BaseViewModelDeviceSettingsFragment.FragmentViewModelActivity(), BaseActivity.AnimatesInFromRight, DeviceSettingsNavigator,
  PressurizeTimeNavigator, SettleTimeNavigator {

  /**
   * The overview fragment is the first screen shown; the other fragments are pushed over it and
   * popped back to it.
   */
  override fun getInitialFragment(): BaseViewModelFragment<*, *> = `DeviceSettingsActivity$$OverviewFragment`.newInstance()

  override fun onResume() {
    super.onResume()
    // This runs each time the activity returns to the foreground, including after any of the
    // activities launched below finish, not only on first start.
    getViewModel().ping()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Child view models are loaded before any settings load. The initial load passes false and
    // runs only when isViewModelsNeedLoading is set, while refresh below passes true.
    loadChildViewModels()
    if (isViewModelsNeedLoading) {
      getViewModel().loadDeviceSettings(false)
    }
  }

  companion object {
    /**
     * Generated once, when the companion is initialised, so onActivityResult can match the weather
     * intelligence result against the same code that launchWeatherIntelligence used.
     */
    private val REQ_WEATHERINTELLIGENCE = RequestCodeGenerator.createRequestCode()

    /**
     * Stores the ids with putLocationId and putControllerId, the counterparts of the getLocationId
     * and getControllerId calls used throughout this class.
     */
    fun start(activity: Activity, locationId: String, deviceId: String) {
      val intent = Intent(activity, DeviceSettingsActivity::class.java)
      putLocationId(intent, locationId)
      putControllerId(intent, deviceId)
      activity.startActivity(intent)
    }
  }

  /**
   * This is the refresh path. It calls the base refresh and then reloads with true, unlike the
   * initial load in onCreate, which passes false.
   */
  override fun refresh() {
    super.refresh()
    getViewModel().loadDeviceSettings(true)
  }

  override fun startUpdateWifi(model: `DeviceSettingsActivity$$Model`) {
    UpdateWifiActivity.start(this, getControllerId(), model)
  }

  /**
   * Owners and shared users see different text: an owner gets a fixed description, while a shared
   * user's description is formatted with deviceName. The same isOwner flag goes to the dialog and
   * to removeController, which runs only when the confirm callback fires; the callback ignores its
   * dialog and which arguments.
   */
  override fun showRemoveDeviceDialog(isOwner: Boolean, deviceName: String) {
    @StringRes val title: Int =
      if (isOwner) R.string.devicesettings_removecontroller_dialog else R.string.devicesettings_removecontrollershared_dialog
    val description: String =
      if (isOwner) getString(R.string.devicesettings_removecontroller_description) else String.format(
        getString(R.string.devicesettings_removecontrollershared_description), deviceName
      )
    val deleteText = getString(R.string.remove)
    DeleteDialog.showDeleteDialog(this, getString(title), description, deleteText, isOwner) { dialog: DialogInterface?, which: Int ->
      getViewModel().removeController(isOwner)
    }
  }

  override fun startMoveDeviceActivity() {
    // Only the location id is set on this resource id before it is handed to the move screen along
    // with the location id itself.
    val resourceId = ResourceId.newBuilder()
      .setLocationId(getLocationId())
      .build()
    MoveDeviceActivity.start(
      this,
      getLocationId(),
      resourceId = resourceId
    )
  }

  override fun showFirmwareFailedDialog() {
    DrareriaDialogFragment.Builder(
      this
    ).setTitle("Firmware update failed")
      .setMessage("Please check that the controller is powered on and that your device is connected to the same WiFi network as the controller.")
      .setPositiveButton(R.string.ok, null).show()
  }

  /**
   * Returns whether the update succeeded. GENERATION2 models use the gen-2 updater with url1 only
   * and treat a return value of 0 as success. Every GENERATION3 variant passes both URLs to the
   * gen-3 updater and returns its Boolean directly. Any other model, such as GENERATION1_8ZONE,
   * throws IllegalArgumentException, so callers may pass only gen-2 or gen-3 models.
   */
  override fun updateFirmware(
    model: `DeviceSettingsActivity$$Model`,
    url1: String?,
    url2: String?,
    bytes: String?
  ): Boolean {
    when (model) {
      `DeviceSettingsActivity$$Model`.GENERATION2_8ZONE, `DeviceSettingsActivity$$Model`.GENERATION2_16ZONE -> return FirmwareUpdater.doFirmwareUpdate(
        this, url1,
        bytes,
        null,
        false
      ) == 0
      `DeviceSettingsActivity$$Model`.GENERATION3_4ZONE, `DeviceSettingsActivity$$Model`.GENERATION3_6ZONE, `DeviceSettingsActivity$$Model`.GENERATION3_8ZONE, `DeviceSettingsActivity$$Model`.GENERATION3_12ZONE, `DeviceSettingsActivity$$Model`.GENERATION3_16ZONE, `DeviceSettingsActivity$$Model`.GENERATION3_4ZONE_USI, `DeviceSettingsActivity$$Model`.GENERATION3_6ZONE_USI, `DeviceSettingsActivity$$Model`.GENERATION3_8ZONE_USI, `DeviceSettingsActivity$$Model`.GENERATION3_12ZONE_USI, `DeviceSettingsActivity$$Model`.GENERATION3_16ZONE_USI, `DeviceSettingsActivity$$Model`.GENERATION3_8ZONE_LITE, `DeviceSettingsActivity$$Model`.GENERATION3_6ZONE_PRO, `DeviceSettingsActivity$$Model`.GENERATION3_8ZONE_PRO, `DeviceSettingsActivity$$Model`.GENERATION3_16ZONE_PRO, `DeviceSettingsActivity$$Model`.GENERATION3_6ZONE_USI_PRO, `DeviceSettingsActivity$$Model`.GENERATION3_8ZONE_USI_PRO, `DeviceSettingsActivity$$Model`.GENERATION3_16ZONE_USI_PRO -> return com.drareria.prov.gen3.FirmwareUpdater.doFirmwareUpdate(
        this, url1, url2,
        bytes,
        null,
        false
      )
      else -> throw IllegalArgumentException()
    }
  }

  override fun showFirmwareOutOfDateDialog() {
    DrareriaDialogFragment.Builder(this).setMessage(getString(R.string.devicesettings_local_firmware_failed))
      .setPositiveButton(R.string.ok, null).show()
  }

  override fun pressurizeTimeSaved(time: Int) {
  }

  override fun setPressurizeTime(timeSeconds: Int) {
    pressurizeTimeViewModel.setPressurizeTime(timeSeconds, false)
  }

  override fun setInactiveFlowCheck(enabled: Boolean) {
    controllerFlowSettingsViewModel.inactiveFlowCheck.setSelected(enabled)
  }

  override fun setSettleTime(timeSeconds: Int) {
    settleTimeViewModel.setSettleTime(timeSeconds)
  }

  /**
   * Both getters hand back the calibration view models' values as strings, not numbers.
   */
  override fun getPressurizeTime(): String {
    return pressurizeTimeViewModel.getPressurizeTime()
  }

  override fun getSettleTime(): String {
    return settleTimeViewModel.getSettleTime()
  }

  /**
   * Launched with REQ_WEATHERINTELLIGENCE so that the chosen source returns through
   * onActivityResult below.
   */
  override fun launchWeatherIntelligence(controllerId: String?) {
    WeatherIntelligenceActivity.start(this, controllerId, REQ_WEATHERINTELLIGENCE)
  }

  override fun launchWeatherThresholds() {
    WeatherThresholdsActivity.start(this, getLocationId())
  }

  override fun launchAccessories() {
    AccessoriesActivity.start(this, getControllerId(), getLocationId())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result from the weather intelligence screen is handled; any other result leaves
    // the view model unchanged.
    if (requestCode == REQ_WEATHERINTELLIGENCE) {
      if (resultCode == RESULT_OK) {
        val viewModel: DeviceSettingsViewModel = getViewModel()
        // Either extra may be missing. With null data, both the station id and the source are null
        // and are still passed to setWeatherSource.
        val stationId = data?.getStringExtra("updated_station_id")
        val weatherSource: WeatherSource? = if (data != null) {
          // The typed getSerializableExtra overload exists from API 33. Older versions use the
          // untyped call with a safe cast, so a value of another type becomes null instead of
          // throwing.
          if (Build.VERSION.SDK_INT >= 33) {
            data.getSerializableExtra("weather_source", WeatherSource::class.java)
          } else {
            data.getSerializableExtra("weather_source") as? WeatherSource
          }
        } else {
          null
        }
        viewModel.setWeatherSource(stationId, weatherSource)
      }
    }
  }

  /**
   * When saving starts, popFragment is given a new flow settings fragment and the pressurize row
   * is told to redraw. The failure callback below only redraws the row.
   */
  override fun savingPressurizeTime() {
    popFragment(`DeviceSettingsActivity$$FlowSettingsFragment`.newInstance())
    controllerFlowSettingsViewModel.pressurizeTimeRow
      .notifyChange()
  }

  override fun pressurizeTimeSaveFailed() {
    controllerFlowSettingsViewModel.pressurizeTimeRow
      .notifyChange()
  }

  /**
   * This mirrors the pressurize callbacks, except that popFragment is called with no argument.
   */
  override fun settleTimeSaving() {
    popFragment()
    controllerFlowSettingsViewModel.settleTimeRow
      .notifyChange()
  }

  override fun settleTimeFailed() {
    controllerFlowSettingsViewModel.settleTimeRow
      .notifyChange()
  }

  /**
   * The type check runs after the base back handling. Each matched fragment type discards its
   * unsaved state: the name is reverted, or the settle or pressurize view model is reset.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    if (getCurrentFragment() is `DeviceSettingsActivity$$NameFragment`) {
      getViewModel().revertName()
    } else if (getCurrentFragment() is `DeviceSettingsActivity$$CalibrateSettleTimeFragment`) {
      settleTimeViewModel.reset()
    } else if (getCurrentFragment() is `DeviceSettingsActivity$$CalibratePressurizeTimeFragment`) {
      pressurizeTimeViewModel.reset()
    }
  }
}
