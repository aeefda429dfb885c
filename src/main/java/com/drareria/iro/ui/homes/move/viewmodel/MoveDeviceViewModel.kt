/*
 * Drives moving a device into another property, either one the user already has or a new one
 * created from a street address. Loading first works out the device's current property, taken from
 * the navigator or looked up on the server from the resource id, then fills the bound properties
 * list with every other property. onCreate uses the loaded count to choose the first screen.
 * Picking an existing home and adding a new one both end in moveDevice, which shows a blue
 * interstitial, sends the transfer request and relaunches the app on success. The busy flag is set
 * while requests run and is cleared when loading completes or a request fails.
 */
package com.drareria.iro.ui.homes.move.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.property.grpc.CreatePropertyRequest
import com.drareria.apiv4.property.grpc.CreatePropertyResponse
import com.drareria.apiv4.property.grpc.FindPropertyByEntityRequest
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse
import com.drareria.apiv4.property.grpc.TransferPropertyEntityRequest
import com.drareria.apiv4.property.grpc.TransferPropertyEntityResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.interstitials.BlueInterstitialFragment
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.create.fragment.`CreateHomeFragment$$StreetAddressFragment` as StreetAddressFragment
import com.drareria.iro.ui.homes.create.handlers.ExistingHomesHandler
import com.drareria.iro.ui.homes.move.activity.`MoveDeviceActivity$$ExistingHomesFragment` as ExistingHomesFragment
import com.drareria.iro.ui.homes.move.navigator.MoveDeviceNavigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoveDeviceViewModel :
    BaseViewModel<MoveDeviceNavigator>(),
    ExistingHomesHandler {
    companion object

    /**
     * Holds the properties the device can move to; it is cleared and refilled in place on each
     * load, so anything observing this same list instance sees the change.
     */
    val properties: ObservableList<Property> = ObservableArrayList()

    /**
     * The list passed on to pushInitialFragment is the one PropertiesHelper emitted, not the
     * filtered properties field, so the device's current property can still be counted in it.
     */
    override fun onCreate() {
        loadProperties(false)
            .doOnNext { sharedProperties: List<Property> ->
                pushInitialFragment(
                    sharedProperties.size
                )
            }
            .subscribe()
    }

    /**
     * A count of 0 or 1 goes to the street address form, for example a user whose only home is the
     * one the device is in now; a count of 2 or more goes to the existing homes picker.
     */
    private fun pushInitialFragment(existingPropertyCount: Int) {
        val fragment =
            if (existingPropertyCount <= 1) {
                // Show Street Address if there is no other property to move to
                StreetAddressFragment.newInstance()
            } else {
                // Otherwise let the user pick one of the existing properties
                ExistingHomesFragment.newInstance()
            }
        navigator.pushFragment(fragment, true)
    }

    /**
     * Bypasses the cache and only updates the list; unlike onCreate, it pushes no fragment.
     */
    override fun refresh() {
        loadProperties(true).subscribe()
    }

    /**
     * Emits the full property list from PropertiesHelper after updating properties as a side
     * effect, and reports any error to the navigator as well as passing it on.
     */
    fun loadProperties(skipCache: Boolean): Observable<List<Property>> {
        // A locally known property id skips the server call; otherwise FindPropertyByEntity
        // returns the property that holds the navigator's resource id.
        return Observable.just(Optional.ofNullable(navigator.getPropertyId()))
            .flatMap { localPropertyId: Optional<String> ->
                if (localPropertyId.isPresent) Observable.just(
                    localPropertyId.get()
                ) else {
                    // On this path getResourceId must return non-null, since the cast throws
                    // otherwise.
                    val request =
                        FindPropertyByEntityRequest.newBuilder()
                            .setResourceId(navigator.getResourceId() as ResourceId)
                            .build()
                    RxUtil.wrapRequest { resultCallback: ResultCallback<FindPropertyByEntityResponse> ->
                        coreService.queueRequest(
                            request,
                            resultCallback
                        )
                    }.map { findPropertyByEntityResponse: FindPropertyByEntityResponse ->
                        findPropertyByEntityResponse.getProperty()
                            .getId()
                    }
                }
            }
            .flatMap { propertyId: String? ->
                PropertiesHelper.loadProperties(
                    coreService,
                    skipCache
                )
                    .doOnNext(Consumer { propertyList: List<Property> ->
                        properties.clear()
                        // sortedBy on a Boolean puts non-shared properties (false) before shared
                        // ones and, being stable, keeps their loaded order within each group.
                        properties.addAll(
                            propertyList
                                .filter { it.id != propertyId }
                                .sortedBy { it.shared }
                        )
                    })
            }
            .compose<List<Property>>(RxUtil.composeThreads<List<Property>>())
            .doOnComplete(Action { busy.setValue(false) })
            .doOnError(Consumer { error: Throwable -> navigator.handleGenericError(error)
            })
    }


    /**
     * Lets the user skip the existing homes and create a new one from a street address.
     */
    fun onCreatePropertySelected() {
        navigator.pushForwardFragment(StreetAddressFragment.newInstance())
    }

    /**
     * Moves the device into the chosen home and sends any failure to handleGenericError.
     */
    override fun onExistingPropertiesSelected(property: Property) {
        moveDevice(property)
            .doOnError(Consumer { error: Throwable -> navigator.handleGenericError(error)
            })
            .subscribe()
    }

    /**
     * The busy flag, the interstitial text and the interstitial fragment are applied as soon as
     * this is called, before the returned Observable is subscribed; only the transfer request
     * waits for subscription.
     */
    private fun moveDevice(property: Property): Observable<TransferPropertyEntityResponse?> {
        busy.value = true
        setInterstitialState(navigator.getString(R.string.move_device_moving))
        navigator.pushForwardFragment(BlueInterstitialFragment(MoveDeviceViewModel::class.java))
        // Transfers the entity named by getMovedDeviceId into the destination property.
        val request = TransferPropertyEntityRequest.newBuilder()
            .setDestinationPropertyId(property.id)
            .setEntityId(navigator.getMovedDeviceId())
            .build()
        return RxUtil.wrapRequest { resultCallback: ResultCallback<TransferPropertyEntityResponse> ->
            coreService.queueRequest(request, resultCallback) }
            .doOnNext(Consumer { transferPropertyEntityResponse: TransferPropertyEntityResponse? ->
                navigator.getPreferences()
                    .setLastSelectedProperty(property.id)
                // The analytics event records whether the move started from pro properties.
                val bundle = Bundle()
                bundle.putBoolean(
                    "is_pro",
                    navigator.isMovedFromProProperties
                )
                navigator.logFirebaseEvent("device_moved", bundle)
                // After a successful move the interstitial waits 1 s before showing the moved
                // state, then 3 s more before relaunching, about 4 s in all; viewModelScope
                // cancels this if the view model is cleared first.
                viewModelScope.launch {
                    delay(1000)
                    setInterstitialCompleteState(navigator.getString(R.string.move_device_moved))
                    setInterstitialComplete(true)
                    delay(3000)
                    navigator.relaunchApp()
                }
            }).compose<TransferPropertyEntityResponse?>(RxUtil.composeThreads<TransferPropertyEntityResponse?>())
            .doOnError(Consumer { error: Throwable -> busy.setValue(false)
                navigator.handleGenericError(error)
            })
    }

    /**
     * Creates the new property first and converts the response into a Property, with an empty list
     * as the fourth argument and the weather station id unwrapped, then moves the device into it;
     * because moveDevice runs inside flatMap, the interstitial only appears once creation has
     * succeeded.
     */
    fun onHomeAdded(property: Property) {
        val request = CreatePropertyRequest.newBuilder()
            .setName(property.name)
            .setAddress(property.address)
            .build()
        val subscription = RxUtil.wrapRequest { resultCallback: ResultCallback<CreatePropertyResponse> ->
                coreService.queueRequest(
                    request,
                    resultCallback
                )
            }
            .map{ b -> b.getProperty()}
            .map{ b ->
                Property(
                    b.id,
                    b.name,
                    b.address,
                    ArrayList(),
                    b.shared,
                    b.favorite,
                    b.weatherStationId.value
                )
            }
            .flatMap{property -> moveDevice(property)}
            .compose<TransferPropertyEntityResponse?>(RxUtil.composeThreads<TransferPropertyEntityResponse?>())
            .doOnSubscribe(Consumer { busy.setValue(true) })
            .doOnError(Consumer { error: Throwable ->
                busy.setValue(false)
                navigator.handleGenericError(error)
            })
            .subscribe()
        registerLoader(subscription)
    }
}
