/*
 * Shared view model for screens that list properties with the controllers attached to them for a
 * purchase. Loading fetches properties, then locations, turns each location into a Controller,
 * attaches it to the properties holding a matching entity, filters the properties and publishes
 * them, then calls the onControllersLoaded hook that subclasses may override. Refresh reloads with
 * cleared caches, adding the fragment loads without clearing them, and removing it clears the
 * selection. Subclasses supply the reason a location cannot be purchased and can use the
 * controller check, which shows a dialog when none exist.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.drareria.api.device.Feature
import com.drareria.api.location.LocationSummary
import com.drareria.core.rx.RxUtil
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller
import com.drareria.iro.ui.devices.model.Device
import com.drareria.iro.ui.devices.model.Property

import io.reactivex.rxjava3.core.Observable

abstract class BaseControllerListViewModel<T : BaseNavigator> : BaseViewModel<T>() {

    /**
     * Bound to the UI and toggled by load around its request chain.
     */
    @Bindable
    var loading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * Set by onControllerSelected and reset to null when the fragment is removed.
     */
    @Bindable
    var selectedController: Controller? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedController)
        }

    val isListScrolling = MutableLiveData<Any>()


    /**
     * Holds the filtered list from the last load; checkIfControllersExist reads this field, so it
     * sees what that load published.
     */
    @Bindable
    var properties: List<Property> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.properties)
        }


    override fun refresh() {
        load(true)
    }

    override fun onFragmentAdded() {
        load(false)
    }

    override fun onFragmentRemoved() {
        selectedController = null
    }

    /**
     * Controllers are attached to the properties before filtering, so the filter sees the device
     * lists they fill. The loading flag is set on subscribe and cleared on completion or error.
     */
    fun load(clearCache: Boolean) {
        PropertiesHelper.loadProperties(coreService, clearCache)
            .flatMap { properties ->
                loadControllers(properties, clearCache)
                    .map {
                        // The controller list emitted here is dropped in favour of the filtered
                        // properties, because loadControllers has already added the controllers to
                        // the property objects.
                        filterProperties(properties)
                    }
                    .doOnNext {
                        this.properties = it
                    }
            }
            .flatMap {
                // The subclass hook's output becomes the chain's output, but subscribe ignores
                // values, so only its errors, which reach handleGenericError, and its completion
                // matter.
                onControllersLoaded()

            }
            .compose(RxUtil.composeThreads())
            .doOnError {  navigator.handleGenericError(it) }
            .doOnSubscribe { loading = true }
            .doOnTerminate { loading = false }
            .subscribe()


    }

    open fun onControllersLoaded(): Observable<Boolean> {
        return Observable.just(true)

    }

    protected fun filterProperties(properties: List<Property>) : List<Property> {

        // A non-null property id from the navigator narrows the list to that one property.
        var location = navigator.getPropertyId()

        // If the location is already in the purchase model, check for only that location.
        // If not, simply load all the properties.
        if (location != null) {

            val props : MutableList<Property> = ArrayList()

            // Example: id "p2" with properties p1 and p2 yields [p2], even when p2 has no devices.
            properties.forEach {
                //If Location is present then show only that Location devices
                if (it.id == location)
                {
                    props.add(it)
                }
            }

            return props
        } else {

            val props = ArrayList<Property>()

            // Example: with no id, property A holding one device and property B holding none yield
            // [A].
            properties.forEach {
                if (it.devices.isNotEmpty()){

                    props.add(it)
                }
            }
            return props

        }

    }

    protected fun loadControllers(properties: MutableList<Property>, clearCache: Boolean): Observable<MutableList<Controller>> {
        // Each location summary becomes one Controller whose id is the location id and whose
        // deviceId and name come from its irrigation controller properties; invalidateCache
        // follows clearCache.
        return LocationServiceHelper.getLocations(coreService, includeWaterSummary = true, invalidateCache = clearCache)
            .flatMapIterable { it }
            .map {
                val deviceId = it.location.id
                val hardwareId = it.location.irrigationControllerProperties.deviceId
                val controllerName = it.location.irrigationControllerProperties.name
                // The subclass supplies this text for each location, and it is stored on the
                // Controller as purchaseUnavailableReason.
                val notPurchaseableMessage = getNotPurchasableMessage(it)

                Controller(
                    id = deviceId,
                    deviceId = hardwareId,
                    name = controllerName,
                    purchaseUnavailableReason = notPurchaseableMessage
                )
            }
            .doOnNext {
                // Side effect on the passed-in properties: the Controller joins their device
                // lists, which is why load filters only after this step.
                addDeviceToProperty(properties, it.id, it)
            }
            .toList()
            .toObservable()

    }

    /**
     * Matches on entity id, not property id: the device goes into every property having an entity
     * whose id equals entityId, once per matching entity, so duplicate entity ids add it more than
     * once.
     */
    private fun addDeviceToProperty(properties: List<Property>, entityId: String?, device: Device) {
            properties.forEach {location ->
                location.entitiesList.forEach {entity ->
                    if (entity.id == entityId) {
                        location.devices.add(device)
                    }
                }
            }
        }
    fun onControllerSelected(device: Controller) {
        selectedController = device
    }

    /**
     * Linear scan that returns true on the first feature whose name equals featureType; an empty
     * list yields false.
     */
    protected fun isFeatureAlreadyAdded(featuresList : List<Feature>, featureType: Feature.FeatureName) : Boolean {
        featuresList.forEach {
            if (it.name == featureType)
                return true
        }

        return false
    }

    /**
     * Emits true as soon as any property in the last published list holds a Controller.
     */
    protected fun checkIfControllersExist(): Observable<Boolean> {

        for (location in properties) {
            for (device in location.devices) {
                if (device is Controller){
                   return Observable.just(true)
                }
            }
        }
        // Otherwise it shows the no-controllers dialog, and because false is filtered out it
        // completes without emitting, so a chain built on it goes no further.
        return Observable.just(false)
            .doOnNext { showNoControllersDialog() }
            .filter { it }


    }

    private fun showNoControllersDialog() {
        val builder = navigator.createDialogBuilder()
        builder.setTitle(R.string.wire_status_purchase_no_controllers_title)
        builder.setMessage(R.string.wire_status_purchase_no_controllers_message)
        // Pressing the positive button also calls onBackPressed, leaving the screen.
        builder.setPositiveButton(R.string.got_it) { onBackPressed() }
        builder.show()
    }

    /**
     * Called once per location summary while controllers load.
     */
    abstract fun getNotPurchasableMessage(device: LocationSummary):  String?
}
