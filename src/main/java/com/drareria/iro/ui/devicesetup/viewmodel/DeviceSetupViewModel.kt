/*
 * Drives the add-device flow. onCreate fills setupTypes with a fixed list, and
 * onDeviceTypeSelected records the chosen type. Some types are routed straight to their next
 * screen; the rest ask the navigator to pick a property. The chosen property comes back through
 * onExistingPropertiesSelected or onHomeAdded into onPropertySelected, which dispatches again by
 * the recorded type. For HOME, onHomeAdded creates the property on the server and finishes with a
 * result. selectedSetupType must be set before any property callback, since a null or unhandled
 * type makes onPropertySelected throw.
 */
package com.drareria.iro.ui.devicesetup.viewmodel

import android.os.Bundle

import com.drareria.apiv4.property.grpc.CreatePropertyRequest
import com.drareria.apiv4.property.grpc.CreatePropertyResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.state.ButtonState
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.airquality.onboarding.fragment.DavisAirLinkOnboardingFragments.IntroFragment as DavisAirLinkIntroFragment
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$ScanOrManualFragment` as ScanOrManualFragment
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devicesetup.model.SelectSetupType
import com.drareria.iro.ui.devicesetup.model.SetupType
import com.drareria.iro.ui.devicesetup.navigator.DeviceSetupNavigator
import com.drareria.iro.ui.homes.create.fragment.`CreateHomeFragment$$StreetAddressFragment` as StreetAddressFragment
import com.drareria.iro.ui.homes.create.handlers.ExistingHomesHandler
import com.drareria.iro.ui.soilhealth.onboarding.fragment.SoilHealthOnboardingFragments.IntroFragment as SoilHealthIntroFragment

import java.util.ArrayList

class DeviceSetupViewModel : BaseViewModel<DeviceSetupNavigator>(), ButtonState, ExistingHomesHandler {
    /**
     * Assigned only in onPropertySelected; the HOME path of onHomeAdded never sets it, and reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var property: Property
    /**
     * Appended to by createSetupTypes in the order CONTROLLER, HET, LIGHTS, TEMPEST,
     * DAVIS_AIRLINK.
     */
    val setupTypes: MutableList<SelectSetupType> = ArrayList()
    /**
     * Null until the first onDeviceTypeSelected; onHomeAdded and onPropertySelected both branch on
     * it.
     */
    var selectedSetupType: SetupType? = null

    /**
     * Recomputed on every read, so the label follows the current userState.pro flag, switching to
     * the pro string when it is true.
     */
    val homeDeviceType: SelectSetupType
        get() {
            val type = SetupType.HOME
            val label = if (navigator.userState.pro) {
                navigator.getString(R.string.devicesetup_add_home_pro)
            } else {
                navigator.getString(R.string.devicesetup_add_home)
            }
            val icon = navigator.getDrawable(R.drawable.ic_home_48px)
            return SelectSetupType(type, label, icon)
        }
    val wireStatusDeviceType: SelectSetupType
        get() {
            val type = SetupType.WIRE_STATUS
            val label = navigator.getString(R.string.devicesetup_add_wire_status)
            val icon = navigator.getDrawable(R.drawable.ic_valvemonitoring_48px)
            return SelectSetupType(type, label, icon)
        }
    val heatWaveBoostDeviceType: SelectSetupType
        get() {
            val type = SetupType.HEAT_WAVE_BOOST
            val label = navigator.getString(R.string.weather_adjust_label)
            val icon = navigator.getDrawable(R.drawable.ic_devicetype_heatwave_boost)
            return SelectSetupType(type, label, icon)
        }
    /**
     * Not part of the default list; selecting it goes straight to the intro fragment instead of
     * property selection.
     */
    val soilHealthDeviceType: SelectSetupType
        get() {
            val type = SetupType.SOIL_HEALTH
            val label = navigator.getString(R.string.devicesetup_add_mysoil)
            val icon = navigator.getDrawable(R.drawable.ic_add_soilhealth)
            return SelectSetupType(type, label, icon)
        }

    override fun onCreate() {
        super.onCreate()
        createSetupTypes()
    }

    /**
     * Only the LIGHTS entry passes the extra true argument to SelectSetupType.
     */
    private fun createSetupTypes() {
        setupTypes.add(SelectSetupType(SetupType.CONTROLLER,
                navigator.getString(R.string.devicesetup_add_controller),
                navigator.getDrawable(R.drawable.ic_devicetype_controller)))

        setupTypes.add(SelectSetupType(SetupType.HET,
                navigator.getString(R.string.devicesetup_add_het),
                navigator.getDrawable(R.drawable.ic_devicetype_het)))

        setupTypes.add(SelectSetupType(SetupType.LIGHTS,
                navigator.getString(R.string.devicesetup_add_lighting),
                navigator.getDrawable(R.drawable.ic_devicetype_slc), true))

        setupTypes.add(SelectSetupType(SetupType.TEMPEST,
                navigator.getString(R.string.devicesetup_add_tempest),
                navigator.getDrawable(R.drawable.ic_devicetype_tempest)))

        setupTypes.add(SelectSetupType(SetupType.DAVIS_AIRLINK,
                navigator.getString(R.string.devicesetup_add_davis),
                navigator.getDrawable(R.drawable.ic_devicetype_davis)))
    }

    /**
     * Types not matched below fall to selectProperty. For example, CONTROLLER asks for a property,
     * and onPropertySelected later pushes ScanOrManualFragment. HOME, WIRE_STATUS,
     * HEAT_WAVE_BOOST, DAVIS_AIRLINK and SOIL_HEALTH skip property selection at this step.
     */
    fun onDeviceTypeSelected(selectedSetupType: SelectSetupType) {
        this.selectedSetupType = selectedSetupType.type
        when (selectedSetupType.type) {
            SetupType.HOME -> {
                navigator.pushForwardFragment(StreetAddressFragment.newInstance())
            }
            SetupType.WIRE_STATUS -> {
                // The view event is logged before handing control to the navigator.
                logValveMonitoringEvent("valve_monitoring_purchase_viewed")
                navigator.onWireStatusSelected()
            }
            SetupType.HEAT_WAVE_BOOST -> navigator.onHeatWaveBoostSelected()
            SetupType.DAVIS_AIRLINK -> navigator.pushForwardFragment(DavisAirLinkIntroFragment.newInstance())
            SetupType.SOIL_HEALTH -> navigator.pushForwardFragment(SoilHealthIntroFragment.newInstance())
            else -> navigator.selectProperty()
        }
    }

    /**
     * Same parameters as logValveMonitoringEvent, only the event name differs.
     */
    fun logValveMonitoringPurchasedEvent() {
        logValveMonitoringEvent("valve_monitoring_purchase")
    }

    /**
     * Every event sent here carries entry_point set to add_device.
     */
    fun logValveMonitoringEvent(eventName: String) {
        val params = Bundle()
        params.putString("entry_point", "add_device")
        navigator.logFirebaseEvent(eventName, params)
    }

    /**
     * A home picked from the existing list takes the same path as a non-HOME onHomeAdded.
     */
    override fun onExistingPropertiesSelected(property: Property) {
        onPropertySelected(property)
    }

    /**
     * With HOME chosen, the property is new and is created remotely; with any other type it is
     * treated as a plain selection.
     */
    fun onHomeAdded(property: Property) {
        if (selectedSetupType == SetupType.HOME) {
            val createPropertyRequest = CreatePropertyRequest.newBuilder()
                    .setName(property.name)
                    .setAddress(property.address)
                    .build()
            // busy turns true on subscribe and false only on error; on success the screen finishes
            // instead of clearing it.
            val loader = RxUtil.wrapRequest<CreatePropertyResponse> { coreService.queueRequest(createPropertyRequest, it) }
                    .compose(RxUtil.composeThreads())
                    .doOnNext {
                        // Stores the id returned by the server, not one from the passed-in
                        // property.
                        navigator.preferences.lastSelectedProperty = it.property.id
                        navigator.setResult()
                        navigator.finish()
                    }
                    .doOnSubscribe { busy.setValue(true) }
                    .doOnError {
                        busy.setValue(false)
                        // The error is handled here, so the bare subscribe() call needs no error
                        // callback.
                        navigator.handleGenericError(it)
                    }
                    .subscribe()
            // Hands the subscription to the base view model.
            registerLoader(loader)
        } else {
            onPropertySelected(property)
        }
    }

    /**
     * property is assigned before dispatch so navigator callbacks can read it. For example,
     * TEMPEST leads to checkIfTempestPurchased, while HOME, WIRE_STATUS, HEAT_WAVE_BOOST or null
     * throw UnsupportedOperationException.
     */
    fun onPropertySelected(property: Property) {
        this.property = property
        when (selectedSetupType) {
            SetupType.DAVIS_AIRLINK -> navigator.checkIfDavisAirLinkPurchased()
            SetupType.SOIL_HEALTH -> navigator.startSoilHealthOnboarding(property)
            SetupType.CONTROLLER -> navigator.pushForwardFragment(ScanOrManualFragment.newInstance())
            SetupType.HET -> navigator.addOrSelectExistingBaseStation()
            SetupType.TEMPEST -> navigator.checkIfTempestPurchased()
            SetupType.LIGHTS -> navigator.onboardLightingController()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Pure delegation; the decision rests entirely with the navigator.
     */
    fun showAddProperty(): Boolean {
        return navigator.showAddProperty()
    }

    companion object

}
