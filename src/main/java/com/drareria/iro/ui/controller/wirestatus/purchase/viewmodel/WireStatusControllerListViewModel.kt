/*
 * Lists the controllers that can receive the monitoring purchase, grouped under properties, and
 * passes the selected one's device id to the navigator. Loading fetches properties, then
 * locations. Each location whose model and firmware qualify becomes a Controller, which is
 * appended to every property listing its id; only then are the properties filtered and published.
 * Two dialog checks follow: one for no qualifying controller at all, and one for every controller
 * already having the feature.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.drareria.api.device.Feature
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.WireStatusControllerListNavigator
import com.drareria.iro.ui.devices.model.Device
import com.drareria.iro.ui.devices.model.Property
import com.drareria.prov.FirmwareParser

import io.reactivex.rxjava3.core.Observable

class WireStatusControllerListViewModel
  : BaseViewModel<WireStatusControllerListNavigator>()
{
  @get:Bindable
  var loading : Boolean = false
    set(value)
    {
      field = value
      notifyPropertyChanged(246)
    }

  @get:Bindable
  var selectedController : Controller? = null
    set(value)
    {
      field = value
      notifyPropertyChanged(BR.selectedController)
    }

  val isListScrolling: MutableLiveData<Boolean> = MutableLiveData()

  @get:Bindable
  var properties : MutableList<Property> = mutableListOf<Property>()
    set(value)
    {
      field = value
      notifyPropertyChanged(BR.properties)
    }

  // This reads through to the navigator on every access, so it needs the navigator attached.
  val formattedPrice get() = navigator.formattedPrice

  // Pull-to-refresh bypasses the cache, while the first load when the fragment is added may use
  // cached data.
  override fun refresh()
  {
    load(true)
  }

  override fun onFragmentAdded()
  {
    load(false)
  }

  // Clearing the selection means that returning to this fragment cannot purchase for a controller
  // chosen earlier.
  override fun onFragmentRemoved()
  {
    selectedController = null
  }

  fun load(skipCache : Boolean)
  {
    // The filtered list is built only after loadControllers has emitted its single completed list,
    // so every matching controller is already in the properties' device lists. Loading is true
    // from subscribe until success or error.
    PropertiesHelper.loadProperties(coreService, skipCache)
      .flatMap { properties ->
        loadControllers(properties, skipCache).map { filterProperties(properties) }
                                              .doOnNext { this.properties = it }
      }
      .compose(RxUtil.composeThreads())
      .doOnNext { checkForApplicableDevices() }
      .doOnError { navigator.handleGenericError(it) }
      .doOnSubscribe { loading = true }
      .doOnTerminate { loading = false }
      .subscribe()
  }

  // With a selected property id, only that property is kept, even if it has no devices. Without
  // one, properties that have no devices are dropped.
  fun filterProperties(list : MutableList<Property>) : MutableList<Property>
  {
    val selectedPropertyId = navigator.propertyId
    return if (selectedPropertyId != null)
    {
      list.filter { it.id == selectedPropertyId }.toMutableList()
    }
    else
    {
      list.filter { !it.devices.isEmpty() }.toMutableList()
    }
  }

  private fun checkForApplicableDevices()
  {
    // When no property has a device, the first check shows its dialog and emits nothing, so the
    // purchase-availability check never runs and only one dialog appears.
    checkIfGen3Exists()
        .flatMap { checkIfControllersPurchaseIsAvailable() }
        .subscribe()
  }

  private fun checkIfGen3Exists() : Observable<Boolean>
  {
    for (property in properties)
    {
      if (!property.devices.isEmpty())
      {
        return Observable.just(true)
      }
    }

    return Observable.just(false)
        .doOnNext { showGen3ControllerRequiredDialog() }
        .filter { it }
  }

  private fun showGen3ControllerRequiredDialog()
  {
    navigator.createDialogBuilder()
        .setTitle(R.string.wire_status_purchase_R3_required_title)
        .setMessage(R.string.wire_status_purchase_R3_required_summary)
        .setPositiveButton(R.string.got_it) { onBackPressed() }
        .show()
  }

  // Every device is cast to Controller. The first one with a null purchaseUnavailableReason ends
  // the search with true. If none is found, the already-added dialog is shown and, because false
  // is filtered out, nothing is emitted.
  private fun checkIfControllersPurchaseIsAvailable() : Observable<Boolean>
  {
    properties.forEach {
      for (device in it.devices)
      {
        if ((device as Controller).purchaseUnavailableReason == null)
        {
          return Observable.just(true)
        }
      }
    }

    return Observable.just(false)
        .doOnNext { showValveMonitoringAddedDialog() }
        .filter { it }
  }

  private fun showValveMonitoringAddedDialog()
  {
    navigator.createDialogBuilder()
        .setTitle(R.string.wire_status_purchased_controller_list_purchased)
        .setMessage(R.string.wire_status_purchase_already_added_account_summary)
        .setPositiveButton(R.string.got_it) { onBackPressed() }
        .show()
  }

  private fun loadControllers(properties : MutableList<Property>, skipCache : Boolean) : Observable<MutableList<Controller>>
  {
    return LocationServiceHelper.getLocations(coreService, true, skipCache)
      .flatMapIterable { it }
      .filter {
        isModelSupported(it.location.irrigationControllerProperties.model) &&
        isFirmwareSupported(it.state.firmwareVersion)
      }
      .map { it.location }
      .map {
        // The fourth argument is the purchased label when the amperage monitoring feature is
        // already on the controller, and null otherwise.
        Controller(it.id,
                   it.irrigationControllerProperties.deviceId,
                   it.irrigationControllerProperties.name,
                   if (isAmperageMonitoringAlreadyAdded(it.irrigationControllerProperties.featuresList)) navigator.getString(R.string.wire_status_purchased_controller_list_purchased) else null)
      }
      .doOnNext { addDeviceToProperty(properties, it.id, it) }
      .toList().toObservable()
  }

  private fun isAmperageMonitoringAlreadyAdded(featureList: MutableList<Feature>) : Boolean
  {
    return featureList.any { it.name == Feature.FeatureName.AMPERAGE_MONITORING }
  }

  // Only the two chip types parsed as 5 or 14 pass. Any other chip type hides the controller from
  // the list.
  private fun isFirmwareSupported(firmwareVersion: String): Boolean
  {
    val firmwareVersion = FirmwareParser.from(firmwareVersion)
    return firmwareVersion.chipType == 5 || firmwareVersion.chipType == 14
  }

  // The four listed generation 1 and 2 models are rejected. Any other value passes, including a
  // null model type.
  private fun isModelSupported(type : IrrigationControllerModelType?) : Boolean
  {
    return type != IrrigationControllerModelType.GENERATION1_8ZONE &&
          type != IrrigationControllerModelType.GENERATION1_16ZONE &&
          type != IrrigationControllerModelType.GENERATION2_8ZONE &&
          type != IrrigationControllerModelType.GENERATION2_16ZONE
  }

  // A controller is added once for each entity with a matching id. A property that lists the same
  // id twice therefore gets the controller twice, and a controller whose id matches no entity is
  // dropped.
  private fun addDeviceToProperty(properties: List<Property>, id: String, device: Device)
  {
    for (property in properties)
    {
      for (entity in property.entitiesList)
      {
        if (entity.id == id)
        {
          property.devices.add(device)
        }
      }
    }
  }

  fun onPurchaseClicked()
  {
    // Nothing happens when no controller has been selected.
    selectedController?.let { navigator.completeWireStatusPurchase(it.deviceId) }
  }

  fun onControllerSelected(controller: Controller)
  {
    selectedController = controller
  }
}
