/*
 * Shows the user's homes except the one the device is in now, and moves the device to a picked
 * home or to a newly created one. loadProperties refills the bound properties list from
 * PropertiesHelper. Picking a listed home calls moveDevice directly, while onHomeAdded first
 * creates the home and then chains into moveDevice with the created home. moveDevice's success
 * step saves the target as the last selected home, returns it to the caller in a result Intent and
 * closes the screen, so both paths end there.
 */
package com.drareria.iro.ui.homes.viewmodel

import android.content.Intent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.apiv4.property.grpc.CreatePropertyRequest
import com.drareria.apiv4.property.grpc.CreatePropertyResponse
import com.drareria.apiv4.property.grpc.TransferPropertyEntityRequest
import com.drareria.apiv4.property.grpc.TransferPropertyEntityResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity.StreetAddressFragment
import com.drareria.iro.ui.homes.handlers.ExistingHomesHandler

import io.reactivex.rxjava3.core.Observable

class MoveDeviceViewModel : BaseViewModel<BaseFragmentNavigator>(), ExistingHomesHandler {

    /**
     * Bound list shown to the user; each emission from loadProperties fully replaces its contents.
     */
    val properties : ObservableList<Property> = ObservableArrayList()

    override fun onCreate() {
        // First load is not forced; pass true to loadProperties to make PropertiesHelper refetch.
        loadProperties(false)
    }

    fun loadProperties(force: Boolean) {
        PropertiesHelper.loadProperties(coreService, force)
                .compose(RxUtil.composeThreads())
                .doOnNext { items ->
                    properties.clear()
                    // sortedBy is a stable sort, so homes with the same shared value keep the
                    // order PropertiesHelper gave them.
                    val list = items.sortedBy { it.shared }.toMutableList()
                    // Hide the home the device currently belongs to
                    list.removeIf {
                        // Runs before addAll, so the list always drops the device's current home on
                        // every reload, forced or not.
                        it.id == navigator.propertyId
                    }
                    // The list was cleared at the top of this same emission, so entries never pile
                    // up across reloads.
                    properties.addAll(list)
                }
                .doOnComplete { busy.value = false }
                .doOnError { navigator.handleGenericError(it) }
                .subscribe()
                .also { registerLoader(it) }
    }

    fun onCreatePropertySelected() {
        // Creating a home starts at the street address step; onHomeAdded is then called with the
        // entered home.
        navigator.pushForwardFragment(StreetAddressFragment.newInstance())
    }

    override fun onExistingPropertiesSelected(property: Property) {
        moveDevice(property)
                .doOnError { navigator.handleGenericError(it) }
                .subscribe()
    }

    private fun moveDevice(property: Property): Observable<TransferPropertyEntityResponse> {
        val request = TransferPropertyEntityRequest.newBuilder()
                .setDestinationPropertyId(property.id)
                .setEntityId(navigator.controllerId).build()
        return RxUtil.wrapRequest<TransferPropertyEntityResponse> { resultCallback ->
            coreService.queueRequest(request, resultCallback)
        }
                .doOnComplete {
                    // Saved before finishing, so the moved-to home is the one selected next time.
                    navigator.preferences.setLastSelectedProperty(property.id)
                    val intent = Intent()
                    // Callers read the target home back under this key.
                    intent.putExtra("EXTRA_PROPERTIES", property)
                    navigator.setResultWithData(intent)
                    navigator.finish()
                }
                .compose(RxUtil.composeThreads())
    }

    fun onHomeAdded(property: Property) {
        val request = CreatePropertyRequest.newBuilder()
                .setName(property.name)
                .setAddress(property.address)
                .build()

        RxUtil.wrapRequest<CreatePropertyResponse> { resultCallback ->
            coreService.queueRequest(request, resultCallback)
        }
                .map { it.property }
                .map {
                    // The new home starts with an empty list as its fourth argument, and its
                    // shared, favorite and weather station values come from the server's response.
                    Property(
                            it.id,
                            it.name,
                            it.address,
                            arrayListOf(),
                            it.shared,
                            it.favorite,
                            it.weatherStationId.value
                    )
                }.flatMap { item -> moveDevice(item) }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doOnError {
                    // Cleared only on failure; on success moveDevice closes the screen instead.
                    busy.value = false
                    navigator.handleGenericError(it)
                }.subscribe()
                .let { registerLoader(it) }
    }

}
