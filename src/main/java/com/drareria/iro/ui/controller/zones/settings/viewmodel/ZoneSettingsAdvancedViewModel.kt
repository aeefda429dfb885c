/*
 * Holds the advanced irrigation settings of one zone as bindable values and sends them to the
 * server when the user leaves the screen. The dynamic crop coefficient is switched through a
 * confirmation dialog, which can apply the change to every zone of the controller and then reloads
 * the current zone's effective coefficient. resetAdvanced loads the zone defaults, first switching
 * dynamic mode off if it is on. Back navigation waits for the save: the back press only starts
 * saveSettings, whose completion performs the actual back navigation.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.google.protobuf.DoubleValue
import com.drareria.api.device.GetZoneDefaultRequest
import com.drareria.api.device.GetZoneDefaultResponse
import com.drareria.api.device.GetZoneDetailRequest
import com.drareria.api.device.GetZoneDetailResponse
import com.drareria.api.device.ListZonesRequest
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.device.UpdateAdvancedZoneRequest
import com.drareria.api.device.UpdateDynamicCropCoefficientRequest
import com.drareria.api.device.UpdateDynamicCropCoefficientResponse
import com.drareria.api.device.ZoneDetail
import com.drareria.core.UserState
import com.drareria.core.rx.RxUtil.composeThreads
import com.drareria.core.rx.RxUtil.wrapRequest
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.settings.model.ZoneSettings

import io.reactivex.rxjava3.core.Observable

class ZoneSettingsAdvancedViewModel : BaseViewModel<BaseFragmentNavigator>() {

  /**
   * Backs the dialog's "apply to all zones" checkbox; it is set back to false on cancel and after
   * every toggle finishes, so each dialog opens unchecked.
   */
  private val applyToAllZonesChecked = MutableLiveData(false)

  /**
   * Read from the user state on every access, so a unit system change is seen without reloading.
   */
  val metric get() = navigator.userState.unitSystem == UserState.UnitSystem.METRIC

  /**
   * Each setter notifies data binding so bound views refresh; the same notify pattern repeats for
   * every bindable field below, even when the value has not changed.
   */
  @get:Bindable
  var area = 0.0
    set(value) {
      field = value
      notifyPropertyChanged(BR.area)
    }

  @get:Bindable
  var availableWaterCapacity = 0.0
    set(value) {
      field = value
      notifyPropertyChanged(BR.availableWaterCapacity)
    }

  @get:Bindable
  var rootZoneDepth = 0.0
    set(value) {
      field = value
      notifyPropertyChanged(BR.rootZoneDepth)
    }

  @get:Bindable
  var managedAllowedDepletion = 0.0
    set(value) {
      field = value
      notifyPropertyChanged(BR.managedAllowedDepletion)
    }

  @get:Bindable
  var efficiency = 0.0
    set(value) {
      field = value
      notifyPropertyChanged(BR.efficiency)
    }

  @get:Bindable
  var cropCoefficient = 0.0
    set(value) {
      field = value
      notifyPropertyChanged(BR.cropCoefficient)
    }

  @get:Bindable
  var dynamicCropCoefficientEnabled = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.dynamicCropCoefficientEnabled)
    }

  @get:Bindable
  var dynamicCropCoefficientUpdating = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.dynamicCropCoefficientUpdating)
    }

  @get:Bindable
  var flowRate = 0.0
    set(value) {
      field = value
      notifyPropertyChanged(BR.flowRate)
    }

  /**
   * Returning false stops the default back handling; navigator.handleBackPress is called later
   * from saveSettings once the request ends.
   */
  override fun isBackPressEnabled(): Boolean {
    saveSettings()
    return false
  }

  private fun saveSettings() {
    val updateAdvancedZoneRequestBuilder = UpdateAdvancedZoneRequest.newBuilder()
        .setZoneId(navigator.zoneId)
        .setArea(DoubleValue.of(area))
        .setAvailableWaterCapacity(DoubleValue.of(availableWaterCapacity))
        .setRootZoneDepth(DoubleValue.of(rootZoneDepth))
        .setManagedAllowedDepletion(DoubleValue.of(managedAllowedDepletion))
        .setEfficiency(DoubleValue.of(efficiency))
        .setFlowRate(DoubleValue.of(flowRate))

    // The request carries either the dynamic flag or a manual crop coefficient, never both; in
    // dynamic mode the displayed cropCoefficient is the value last read from the server, not one
    // the user typed.
    if (dynamicCropCoefficientEnabled) {
      updateAdvancedZoneRequestBuilder.dynamicCropCoefficientEnabled = true
    } else {
      updateAdvancedZoneRequestBuilder.cropCoefficient = DoubleValue.of(cropCoefficient)
    }

    // The response is ignored. doFinally runs after success and after error, so the screen closes
    // even when saving fails, right after the error has been handled.
    wrapRequest<Any> {
      val request = updateAdvancedZoneRequestBuilder.build()
      coreService.queueRequest(request, it)
    }
        .compose(composeThreads())
        .doOnSubscribe { busy.value = true }
        .doOnError { navigator.handleGenericError(it) }
        .doFinally {
          navigator.handleBackPress()
          busy.value = false
        }
        .subscribe()
        .let { registerLoader(it) }
  }

  /**
   * The dialog text is picked from the state before the toggle: when dynamic mode is on, the user
   * is asked about turning it off, and the reverse.
   */
  fun onCropCoefficientLockClicked() {
    val dynamicEnabled = dynamicCropCoefficientEnabled
    val titleRes = when (dynamicEnabled) {
      true -> R.string.zone_advanced_dynamic_crop_coefficient_turning_off_title
      else -> R.string.zone_advanced_dynamic_crop_coefficient_turning_on_title
    }
    val descOverrideRes = when (dynamicEnabled) {
      true -> R.string.zone_advanced_dynamic_crop_coefficient_turning_off_description
      else -> R.string.zone_advanced_dynamic_crop_coefficient_turning_on_description
    }
    navigator.createDialogBuilder()
        .setTitle(titleRes)
        .setMessage(descOverrideRes)
        .setCheckboxText(R.string.zone_advanced_dynamic_crop_coefficient_apply_to_all_zones)
        .setCheckBox(applyToAllZonesChecked)
        .setPositiveButton(R.string.ok) { toggleDynamicCropCoefficientEnabled() }
        .setNegativeButton(R.string.cancel) { applyToAllZonesChecked.value = false }
        .show()
  }

  private fun toggleDynamicCropCoefficientEnabled() {
    // The flag flips before the request, so the UI shows the new state at once; doOnError flips it
    // back if any step of the chain fails.
    dynamicCropCoefficientEnabled = !dynamicCropCoefficientEnabled

    // whether the change is applied to every zone of the controller
    val result = applyToAllZonesChecked.value ?: false

    // The chain builds the update request for all zones or only the current zone, sends it, then
    // fetches the current zone's details to show its new effective coefficient.
    Observable.just(result).flatMap { applyToAllZones ->
      val updateDynamicCropCoefficientRequest = UpdateDynamicCropCoefficientRequest.newBuilder()
          .setDeviceId(navigator.controllerId)
          .setEnabled(dynamicCropCoefficientEnabled)

      if (applyToAllZones) {
        // send request with ALL zone ids
        val listZonesRequest = ListZonesRequest.newBuilder().setDeviceId(navigator.controllerId).build()
        // Every zone summary is reduced to its zone id. If the controller has no zones, toList
        // still emits an empty list and the request is sent with no zone ids.
        wrapRequest<ListZonesResponse> {
          coreService.queueRequest(listZonesRequest, it)
        }
            .flatMapIterable { (it.zoneSummaryList) }
            .map { it.zoneDetail.id }
            .toList()
            .toObservable()
            .map { updateDynamicCropCoefficientRequest.addAllZoneIds(it).build() }
      } else {
        // send request with SINGLE zone ID
        val request = updateDynamicCropCoefficientRequest.addAllZoneIds(listOf(navigator.zoneId)).build()
        // Wrapped in an Observable so both branches return the same type for flatMap.
        Observable.just(request)
      }
    }.flatMap { request ->
      wrapRequest<UpdateDynamicCropCoefficientResponse> { coreService.queueRequest(request, it) }
    }.flatMap { // assuming the updateDynamicCropCoefficient call was successful,
      // now we will fetch the zone details so we can get the new crop coefficient value
      val payload = GetZoneDetailRequest.newBuilder().setZoneId(navigator.zoneId).build()
      // Only navigator.zoneId is reloaded, even when the change was applied to all zones, because
      // only this zone is on screen.
      wrapRequest<GetZoneDetailResponse> { coreService.queueRequest(payload, it) }
    }.map { it.zoneSummary.zoneDetail }
        .compose(composeThreads())
        .doOnNext { cropCoefficient = getCropCoefficient(it) }
        .doOnSubscribe { dynamicCropCoefficientUpdating = true }
        .doFinally { dynamicCropCoefficientUpdating = false }
        .doOnError {
          // turn it back if update fails
          dynamicCropCoefficientEnabled = !dynamicCropCoefficientEnabled
          // dynamicCropCoefficientUpdating is cleared by the first doFinally, and the checkbox is
          // reset by the second; both run on success and on error.
          navigator.handleGenericError(it)
        }
        .doFinally { applyToAllZonesChecked.value = false }
        .subscribe()
        .let { registerLoader(it) }
  }

  /**
   * Always emits true. If dynamic mode is already off, no request is sent; otherwise it is turned
   * off for the current zone only, and the local flag is updated after the server responds.
   */
  private fun disableDynamicCropCoefficient(): Observable<Boolean> {
    return if (dynamicCropCoefficientEnabled) {
      val payload = UpdateDynamicCropCoefficientRequest.newBuilder()
          .setDeviceId(navigator.controllerId)
          .setEnabled(false)
          .addAllZoneIds(listOf(navigator.zoneId))
          .build()
      wrapRequest<UpdateDynamicCropCoefficientResponse> {
        coreService.queueRequest(payload, it)
      }.compose(composeThreads())
          .doOnNext { dynamicCropCoefficientEnabled = false }
          .map { true }
    } else Observable.just(true)
  }

  /**
   * Dynamic mode must be off before the defaults are loaded, or the default crop coefficient would
   * be replaced by the dynamic value. Area is not in the defaults and keeps its current value.
   */
  fun resetAdvanced() {
    disableDynamicCropCoefficient().flatMap {
      wrapRequest<GetZoneDefaultResponse> {
        val request = GetZoneDefaultRequest.newBuilder().setId(navigator.zoneId).build()
        coreService.queueRequest(request, it)
      }
    }.map {
      it.zoneDefault
    }
        .doOnNext {
          availableWaterCapacity = it.availableWaterCapacity
          rootZoneDepth = it.rootZoneDepth
          managedAllowedDepletion = it.managedAllowedDepletion
          efficiency = it.efficiency
          cropCoefficient = it.cropCoefficient
          flowRate = it.flowRate
        }
        .compose(composeThreads())
        .doOnSubscribe { busy.value = true }
        .doOnError { navigator.handleGenericError(it) }
        .doFinally { busy.value = false }
        .subscribe()
        .let { registerLoader(it) }
  }

  /**
   * Picks the effective coefficient: with dynamic enabled, dynamicCropCoefficient 0.8 and
   * cropCoefficient 0.6, it returns 0.8; with dynamic disabled it returns 0.6.
   */
  fun getCropCoefficient(zoneSettings: ZoneSettings): Double {
    return if (zoneSettings.dynamicCropCoefficientEnabled) {
      zoneSettings.dynamicCropCoefficient
    } else {
      zoneSettings.cropCoefficient
    }
  }

  /**
   * Same selection rule for the API ZoneDetail, used after a toggle to show the coefficient the
   * server now applies.
   */
  private fun getCropCoefficient(zoneDetail: ZoneDetail): Double {
    return if (zoneDetail.dynamicCropCoefficientEnabled) {
      zoneDetail.dynamicCropCoefficient
    } else {
      zoneDetail.cropCoefficient
    }
  }
}
