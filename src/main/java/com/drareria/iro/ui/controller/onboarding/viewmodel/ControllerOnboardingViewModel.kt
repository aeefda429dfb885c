/*
 * Looks up a controller by serial number, stores what the server reports about it on this view
 * model, and then leads the user through one of several paths. The controller may be routed to
 * ownership transfer or a utility program screen, or a provisioning check runs and the flow goes
 * on to a network search or to creating the location and controller on the account.
 * `getControllerDetails` fills the shared fields through `updateFrom` and `findCopySources`, and
 * `provision`, `onPasswordEntered` and `addLocationAndGen3ControllerToAccount` read them later.
 * Provisioning success and a matching device event both end in `onControllerOnboarded`, which
 * chooses the transfer or complete screen.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel

import android.Manifest
import android.os.Bundle

import com.google.protobuf.StringValue
import com.drareria.api.device.CreateGen3IrrigationControllerRequest
import com.drareria.api.device.CreateLocationAndGen3IrrigationControllerRequest
import com.drareria.api.device.CreateLocationAndGen3IrrigationControllerResponse
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.api.device.NascentIrrigationController
import com.drareria.api.location.CreateLocationRequest
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.FastTrackDeviceEvent
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DeviceUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.interstitials.BaseFailureFragment.Action
import com.drareria.iro.framework.interstitials.FailureViewModelFragment
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.framework.model.ErrorState
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$CompleteFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$Gen1BlinkupInfoFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$PasswordFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$ScanOrManualFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$TransferFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$TransferOwnershipOptionsFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$WaitForWifiFragment`
import com.drareria.iro.ui.controller.onboarding.model.CopySource
import com.drareria.iro.ui.controller.onboarding.navigator.ControllerOnboardingNavigator
import com.drareria.iro.ui.controller.onboarding.util.CopyUtil
import com.drareria.iro.util.EmulatorUtils
import com.drareria.iro.util.LocationUtil
import com.drareria.prov.LocalOTACommon
import com.drareria.prov.DrareriaProvService
import com.drareria.prov.Utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ControllerOnboardingViewModel : BaseProvisionViewModel<ControllerOnboardingNavigator>() {
    override fun onCreate() {
        super.onCreate()
        // Subscribes once per creation, so device events arriving while the Wi-Fi wait screen is
        // shown can finish onboarding without further calls.
        registerWaitForWifi()
    }

    /**
     * Only passes events while the wait-for-Wi-Fi fragment is current and only
     * `FastTrackDeviceEvent`s for this `controllerId`. The 1 second debounce turns a burst of such
     * events into one online check, made one second after the last event. Only a `true` from
     * `checkDeviceOnline` advances the flow. Errors are logged, and under RxJava an error also
     * ends this subscription.
     */
    private fun registerWaitForWifi() {
        val disposable = coreEvents
                .filter { navigator.currentFragment is `ControllerOnboardingFragment$$WaitForWifiFragment` }
                .filter { event: BaseEvent? ->
                    (event is FastTrackDeviceEvent &&
                            (event as FastTrackDeviceEvent).controllerId == controllerId)
                }
                .debounce(1, TimeUnit.SECONDS)
                .flatMap { checkDeviceOnline() }
                .filter { it: Boolean -> it }
                .doOnNext { onControllerOnboarded() }
                .doOnError { e: Throwable ->
                    DrareriaLog.logD(this, e)
                }
                .subscribe()
        registerMonitor(disposable)
    }

    /**
     * Refilled on each lookup by `findCopySources` and read by `isCanTransferSettings`.
     */
    val copySources = ArrayList<CopySource>()
    var controllerId: String? = null
    var locationId: String? = null
    /**
     * Passed into `CopyUtil.findCopySources` together with `zones`, and read by
     * `isCanTransferSettings`.
     */
    private val totalDevices = AtomicInteger()
    private var zones = 0
    private var firmwareVersion: String? = null
    private var firmwareUrl: String? = null
    /**
     * Set only in `updateFrom` and read in the lookup chain after `updateFrom` has run.
     */
    private lateinit var currentFirmwareVersion: String

    /**
     * For example, 4 devices and one copy source give true, while 5 devices give false. An empty
     * `copySources` gives false whatever the count.
     */
    val isCanTransferSettings: Boolean
        get() = totalDevices.toInt() < 5 && copySources.isNotEmpty()

    /**
     * The core service cache is evicted before the new ids are read. A null `locationId` from the
     * birth state keeps the earlier value, but `controllerId` is overwritten whenever a birth
     * state exists.
     */
    override fun onProvisioningSuccess() {
        coreService.evictCache()
        val birthState = provService?.birthState
        if (birthState != null) {
            birthState.locationId?.let {
                locationId = it
            }
            controllerId = birthState.deviceId
        }
        val fbundle = Bundle()
        fbundle.putString("category", "CONTROLLER_ACTIVATION")
        fbundle.putString("controller_id", controllerId)
        fbundle.putString("label", "SUCCESS")
        // The event carries the controller id chosen above, so it must come after the birth-state
        // copy.
        navigator.logFirebaseEvent("Setup_Step_Completed", fbundle)
        navigator.preferences.setShowQuickStartGuideControllers(controllerId, true)
        onControllerOnboarded()
    }

    /**
     * The shared end point of provisioning success and the Wi-Fi wait path.
     */
    private fun onControllerOnboarded() {
        if (isCanTransferSettings) {
            navigator.pushForwardFragment(`ControllerOnboardingFragment$$TransferFragment`.newInstance())
        } else {
            navigator.pushForwardFragment(`ControllerOnboardingFragment$$CompleteFragment`.newInstance())
        }
    }

    /**
     * Emits true only when system write permission, fine location permission and location services
     * are all available. Any refusal pops the pushed interstitial and emits nothing, so the
     * caller's chain completes without a lookup and `doOnComplete` clears `busy`.
     */
    private fun checkPermissions(): Observable<Boolean> {
        return if (!navigator.hasSystemWritePermission()) {
            navigator.popFragment()
            Observable.empty()
        } else navigator.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .doOnNext { granted: Boolean ->
                    if (!granted) {
                        navigator.popFragment()
                        // Refused permission and disabled location services each show their own
                        // message before the filter drops the value.
                        navigator.showSnackBar(navigator.getString(R.string.devicesetup_location_permission_required))
                    }
                }
                .filter { it: Boolean -> it }
                .flatMap { navigator.checkLocationServicesEnabled() }
                .doOnNext { granted: Boolean ->
                    if (!granted) {
                        navigator.popFragment()
                        navigator.showSnackBar(navigator.getString(R.string.devicesetup_location_services_required))
                    }
                }
                .filter { granted: Boolean -> granted }
    }

    /**
     * Pushes an interstitial, checks permissions, fetches the nascent controller on the io
     * scheduler, and handles the result on the main thread. Each branch either stops the chain by
     * emitting false, throws into the shared error handler, or continues. `manualSerial` decides
     * both how an already activated controller is treated and which default error reason is shown.
     */
    fun getControllerDetails(serialNumber: String, manualSerial: Boolean) {
        this.serialNumber = serialNumber
        resetInterstitial()
        resetError()
        navigator.pushFragment(InterstitialViewModelFragment(ControllerOnboardingViewModel::class.java))
        val disposable = checkPermissions()
                .doOnNext { busy.value = true }
                .observeOn(Schedulers.io())
                .flatMap { DeviceServiceHelper.getNascentController(coreService, serialNumber) }
                .flatMap { response ->
                    val type = DrareriaProvService.ProvType.from(response.nascentIrrigationController.model)
                    // For local-OTA models, the firmware at the default URL is preloaded on the io
                    // thread before the response is passed on.
                    if (type.supportsLocalOTA()) {
                        Observable.create { e ->
                            LocalOTACommon.preloadFirmware(DrareriaApplication.getInstance(),
                                    response.nascentIrrigationController.defaultFirmwareVersionUrl.value)
                            e.onNext(response)
                            e.onComplete()
                        }
                    } else {
                        Observable.just(response)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    val controller = response.nascentIrrigationController
                    // Runs before the activation check so that provType, zones, MAC and firmware
                    // values are set on every path.
                    updateFrom(controller)
                    if (controller.activated) {
                        if (manualSerial) {
                            // The error state is set before throwing so that the handler below
                            // keeps `ALREADYACTIVATED` instead of its default reason.
                            errorState = ErrorState(reason = ErrorReasons.ALREADYACTIVATED)
                            throw Exception()
                        } else {
                            // A scanned serial for an already activated controller leads to
                            // ownership options. Emitting false makes the filter below end the
                            // chain quietly.
                            navigator.pushFragment(`ControllerOnboardingFragment$$TransferOwnershipOptionsFragment`.newInstance())
                            return@flatMap Observable.just(false)
                        }
                    }
                    // set copy sources
                    findCopySources(controller)
                    if (controller.activationCodeRequired) {
                        // Controllers that need an activation code leave this flow for the utility
                        // program screen.
                        navigator.showUtilityProgramScreen(controller.programId)
                        return@flatMap Observable.just(false)
                    }
                    Observable.just(true)
                }
                .filter { shouldContinue: Boolean -> shouldContinue }
                .flatMap {
                    // Checks availability against the firmware the controller last reported. When
                    // it is unavailable, the user's choice from the dialog becomes the next step.
                    checkProvisioningAvailable(currentFirmwareVersion)
                            .flatMap { available: Boolean ->
                                if (!available) navigator.showProvisioningUnavailableDialog()
                                else Observable.just(WifiIssueResolution.CONTINUE)
                            }
                }
                .flatMap { nextStep ->
                    when (nextStep) {
                        WifiIssueResolution.CONTINUE -> {
                            // A failed network search records `DOESNTEXIST` before the error
                            // reaches the handler below.
                            searchNetworks()
                                    .doOnNext { networks -> onNetworksFound(networks) }
                                    .doOnError { setErrorState(ErrorState(reason = ErrorReasons.DOESNTEXIST)) }
                        }
                        WifiIssueResolution.USE_COMPUTER -> {
                            DrareriaLog.logE(this, Throwable("Adding controller via Computer"))
                            interstitialState = String.format(navigator.getString(R.string.devicesetup_interstitial_addingtowifi),
                                    name, network)
                            // Gets or creates the property, then creates the location and
                            // controller through the account and waits on the Wi-Fi screen. From
                            // there `registerWaitForWifi` completes onboarding.
                            PropertiesHelper.createOrGetProperty(coreService, navigator.property, navigator.preferences)
                                    .flatMap { addLocationAndGen3ControllerToAccount(it) }
                                    .compose(RxUtil.composeThreads())
                                    .doOnNext {
                                        navigator.pushForwardFragment(`ControllerOnboardingFragment$$WaitForWifiFragment`.newInstance(),
                                                true)
                                    }
                                    .doOnError {
                                        // A non-null error state here stops the handler below from
                                        // replacing it with its default.
                                        errorState = ErrorState(location = ErrorLocation.CREATINGACCOUNT, reason = ErrorReasons.DOESNTEXIST)
                                    }
                                    .map { true }

                        }
                        else -> {
                            // Any other resolution drops the interstitial and emits true.
                            navigator.popFragment()
                            Observable.just(true)
                        }
                    }
                }
                .doOnComplete { busy.setValue(false) }
                .doOnError { e: Throwable ->
                    busy.setValue(false)
                    DrareriaLog.logE(this, e)
                    if (errorState == null) {
                        // Falls back to a reason chosen by `manualSerial` only when no earlier
                        // step set one.
                        errorState = ErrorState(reason = if (manualSerial) ErrorReasons.DOESNTEXIST_MANUAL else ErrorReasons.DOESNTEXIST)
                    }
                    navigator.pushFragment(FailureViewModelFragment(javaClass))
                }
                .subscribe()
        registerLoader(disposable)
    }

    /**
     * Builds one request holding a location at the navigator's property address and a Gen3
     * controller named from the MAC address. The controller is set with a master valve and an
     * activation code. The response then updates `controllerId`, `name` and `locationId` in that
     * order.
     */
    fun addLocationAndGen3ControllerToAccount(propertyId: String): Observable<CreateLocationAndGen3IrrigationControllerResponse> {
        val name = Utils.macToDefaultDeviceName(macAddress)
        val lb = CreateLocationRequest.newBuilder()
                .setAddress(LocationUtil.convertV4Address(navigator.property.address))
                .setName(name)
                .setGeoPoint(LocationUtil.convertV4GeoPoint(navigator.property.address.geoPoint))
        val cb = CreateGen3IrrigationControllerRequest.newBuilder()
                .setSerialNumber(serialNumber).setName(name)
        // With no utility account number, the activation code is the default `StringValue` rather
        // than a value built from null.
        val activation: StringValue = if (navigator.utilityAccountNumber == null) {
            StringValue.getDefaultInstance()
        } else StringValue.newBuilder().setValue(navigator.utilityAccountNumber).build()
        cb.setActivationCode(activation).setMasterValve(true)
        val request = CreateLocationAndGen3IrrigationControllerRequest.newBuilder()
                .setController(cb.build())
                .setLocation(lb.build())
                .setPropertyId(StringValue.of(propertyId))
                .build()
        // Queues the request on `coreService` through a callback that `RxUtil.wrapRequest` turns
        // into an observable.
        return RxUtil.wrapRequest<CreateLocationAndGen3IrrigationControllerResponse> { resultCallback: ResultCallback<CreateLocationAndGen3IrrigationControllerResponse?> ->
            coreService.queueRequest(request, resultCallback)
        }
                .doOnNext { response: CreateLocationAndGen3IrrigationControllerResponse -> controllerId = response.controller.id }
                .doOnNext { response: CreateLocationAndGen3IrrigationControllerResponse -> this.name = response.controller.name }
                .doOnNext { response: CreateLocationAndGen3IrrigationControllerResponse -> locationId = response.location.id }
    }

    /**
     * Clears old sources first, so a repeated lookup never keeps stale entries.
     */
    private fun findCopySources(controller: NascentIrrigationController) {
        copySources.clear()
        // 8 zone lite controllers have no copy sources
        if (controller.model == IrrigationControllerModelType.GENERATION3_8ZONE_LITE) {
            // Returning with an empty list makes `isCanTransferSettings` false for this model.
            return
        }
        // The sources found are added one by one as they are emitted. Errors are only logged,
        // which leaves the list partly filled.
        val disposable = CopyUtil.findCopySources(coreService, controller.model, zones, totalDevices)
                .doOnNext { copySource: CopySource -> copySources.add(copySource) }
                .doOnError { e: Throwable ->
                    DrareriaLog.logE(this, e)
                }
                .subscribe()
        registerLoader(disposable)
    }

    /**
     * Copies the lookup result into the fields that provisioning reads.
     */
    fun updateFrom(controller: NascentIrrigationController) {
        provType = DrareriaProvService.ProvType.from(controller.model)
        zones = DeviceUtils.getNumberOfZones(controller)
        macAddress = controller.macAddress
        // Without a default firmware URL, `firmwareVersion` and `firmwareUrl` keep their previous
        // values.
        if (controller.hasDefaultFirmwareVersionUrl()) {
            firmwareVersion = controller.defaultFirmwareVersion.value
            firmwareUrl = controller.defaultFirmwareVersionUrl.value
        }
        currentFirmwareVersion = controller.lastKnownFirmwareVersion.value
    }

    /**
     * Derives the device name from the MAC address, using an empty name when the MAC is null. On
     * an emulator it runs `mockProvision` and returns early. Otherwise it gets or creates the
     * property and starts provisioning with the stored lookup fields, network and password.
     */
    fun provision() {
        name = if (macAddress == null) "" else Utils.macToDefaultDeviceName(macAddress)
                ?: ""
        if (EmulatorUtils.isEmulator()) {
            mockProvision()
            return
        }
        PropertiesHelper.createOrGetProperty(coreService, navigator.property, navigator.preferences)
                .compose(RxUtil.composeThreads())
                .doOnNext { propertyId: String ->
                    val lb = CreateLocationRequest.newBuilder()
                            .setAddress(LocationUtil.convertV4Address(navigator.property.address))
                            .setName(name)
                            .setGeoPoint(LocationUtil.convertV4GeoPoint(navigator.property.address.geoPoint))
                    try {
                        // `propertyId` from the property step and a location request built from
                        // the navigator's property address are passed along with the stored
                        // fields.
                        provService?.startProvisioning(navigator.blinkUpProxy,
                                null,
                                provType,
                                serialNumber,
                                macAddress,
                                name,
                                navigator.utilityAccountNumber,
                                network,
                                password,
                                firmwareVersion,
                                firmwareUrl,
                                lb.build(),
                                propertyId
                        )
                        // Busy state and the connecting interstitial appear only after
                        // `startProvisioning` returns without throwing.
                        busy.value = true
                        interstitialState = String.format(navigator.getString(R.string.devicesetup_interstitial_connecting),
                                name, network)
                        val fragment = InterstitialViewModelFragment(javaClass)
                        navigator.pushForwardFragment(fragment)
                    } catch (e: IllegalMonitorStateException) {
                        // An `IllegalMonitorStateException` from provisioning leads to the
                        // enable-Wi-Fi prompt rather than the failure screen.
                        navigator.showEnableWifiPrompt()
                    } catch (e: IllegalStateException) {
                        DrareriaLog.logE(this, e)
                        // An `IllegalStateException` is logged and leads to the failure screen.
                        navigator.pushFragment(FailureViewModelFragment(javaClass))
                    }
                }
                .subscribe()
    }

    fun onPasswordEntered(password: String) {
        this.password = password
        // A `GEN1` controller first shows the blinkup info screen, and provisioning starts from
        // there. Other types provision at once.
        if (provType == DrareriaProvService.ProvType.GEN1) {
            navigator.pushForwardFragment(`ControllerOnboardingFragment$$Gen1BlinkupInfoFragment`.newInstance())
            return
        }
        provision()
    }

    override fun onFailureResolution(action: Action) {
        when (action) {
            // When the failure came from the password or blinkup info step, both retry and back
            // return to scan-or-manual entry. Other failures use the base handling.
            Action.RETRY, Action.BACK -> if (navigator.lastFragment is `ControllerOnboardingFragment$$PasswordFragment`
                    || navigator.lastFragment is `ControllerOnboardingFragment$$Gen1BlinkupInfoFragment`) {
                navigator.popFragment(`ControllerOnboardingFragment$$ScanOrManualFragment`.newInstance())
            } else {
                super.onFailureResolution(action)
            }
            // Help opens help instead of moving back in the flow.
            Action.HELP -> navigator.showHelp()
            else -> super.onFailureResolution(action)
        }
    }

    override fun isBackPressEnabled(): Boolean {
        // Back is blocked only while the complete screen is current and the back stack is empty.
        return navigator.currentFragment !is `ControllerOnboardingFragment$$CompleteFragment` ||
                backStackCount != 0
    }
}
