/*
 * Backs the controller settings screen by building one bindable ControllerSettings snapshot from
 * several lookups and reacting to user actions on it. load chains the location fetch, a
 * flow-connection check over that location's devices and the irrigation controller's device state,
 * assigns the combined result to settings, then reads the referral treatment from remote config.
 * Controller events for the same controller trigger debounced reloads, and the standby toggle
 * walks through confirmation dialogs before sending an update request. The navigator must be
 * attached before onCreate, since every path dereferences it with !!.
 */
package com.drareria.iro.ui.controller.settings.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drareria.api.device.ControllerState
import com.drareria.api.device.Feature
import com.drareria.api.device.GetDeviceStateResponse
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.api.device.IrrigationControllerModelType.*
import com.drareria.api.device.UpdateIrrigationControllerRequest
import com.drareria.api.location.GetLocationResponse
import com.drareria.api.location.LocationState.State
import com.drareria.api.location.LocationSummary
import com.drareria.core.events.model.BaseControllerEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DeviceUtils
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.FlowHelper
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.dashboard.model.ReferralTreatment
import com.drareria.iro.ui.controller.settings.model.ControllerSettings
import com.drareria.iro.ui.controller.settings.navigator.ControllerSettingsNavigator
import com.drareria.iro.util.FirebaseUtil
import com.drareria.iro.util.StringUtil
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ControllerSettingsViewModel : BaseViewModel<ControllerSettingsNavigator>() {
    /**
     * Stays null until remote config returns non-empty JSON; a later empty result keeps the
     * previous value.
     */
    @get:Bindable
    var referralTreatment: ReferralTreatment? = null
        set(referralTreatment) {
            field = referralTreatment
            notifyPropertyChanged(BR.referralTreatment)
        }

    /**
     * Posted rather than set so the Rx callbacks can update it from any thread; true from
     * subscription until the load chain finishes or fails.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, on successful completion, and never reset here, so it records that at
     * least one load has finished.
     */
    val loaded = MutableLiveData<Boolean>()

    /**
     * Each load replaces the whole object, which goes through this setter and notifies the
     * binding; updateStandbyMode instead changes a field on the current instance, which does not
     * pass through this setter.
     */
    @get:Bindable
    var settings = ControllerSettings()
        set(settings) {
            field = settings
            notifyPropertyChanged(BR.settings)
        }

    /**
     * The first load may be served from cache; explicit refreshes and event-driven reloads bypass
     * it.
     */
    override fun onCreate() {
        load(false)
        registerEvents()
    }

    override fun refresh() {
        load(true)
    }

    private fun registerEvents() {
        // Keeps only the four CRUD or fast-track event types that belong to this screen's
        // controller, then debounces: three matching events within a second produce a single
        // forced reload once a quiet second has passed.
        val disposable = coreEvents
            .filter { baseEvent -> "DEVICE_CRUD_EVENT" == baseEvent.eventType || "FAST_TRACK_DEVICE_EVENT" == baseEvent.eventType || "SCHEDULE_CRUD_EVENT" == baseEvent.eventType || "ZONE_CRUD_EVENT" == baseEvent.eventType }
            .filter { baseEvent -> baseEvent is BaseControllerEvent && baseEvent.controllerId == navigator!!.controllerId }
            .debounce(1, TimeUnit.SECONDS)
            .doOnNext { load(true) }
            .doOnError { throwable -> DrareriaLog.logE(this, throwable) }
            .subscribe()

        registerMonitor(disposable)
    }

    fun load(skipCache: Boolean) {
        // The same skipCache flag is passed to the location, flow and device-state lookups, so a
        // refresh refetches all three. The referral lookup runs only after settings has been
        // built, and its completion is what completes the chain.
        val disposable = LocationServiceHelper.getLocation(coreService, navigator!!.locationId, skipCache)
            .map { locationResponse: GetLocationResponse -> locationResponse.locationSummary }
            .flatMap { locationSummary: LocationSummary ->
                FlowHelper.checkFlowConnected(coreService, locationSummary.location.devicesList, skipCache)
                    .flatMap { hasFlow: Boolean ->
                        DeviceServiceHelper.getDeviceState(coreService, DeviceUtils.findIrrigationControllerId(locationSummary.location.devicesList), skipCache)
                            .doOnNext { deviceState: GetDeviceStateResponse ->
                                val iro = locationSummary.location.irrigationControllerProperties
                                // Standby reflects the desired state rather than the reported one,
                                // so a pending standby request already shows as on; online status
                                // comes from the location state via isOnline.
                                settings = ControllerSettings(
                                    iro.deviceId,
                                    iro.name,
                                    getImage(iro.model),
                                    isOnline(locationSummary.state.state),
                                    locationSummary.location.owner,
                                    deviceState.state.desiredState == ControllerState.DesiredState.DESIRED_STANDBY,
                                    isYardMapEnabled(iro.featuresList),
                                    hasFlow
                                )
                            }
                    }
            }
            .flatMap {loadReferralInformation()}
            .compose(RxUtil.composeThreads())
            .doFinally { loading.postValue(false) }
            .doOnSubscribe { loading.postValue(true) }
            .doOnComplete { loaded.postValue(true) }
            .doOnError { throwable -> navigator!!.handleGenericError(throwable) }
            .subscribe()

        registerLoader(disposable)
    }

    /**
     * Adapts the coroutine to Rx so it can join the load chain. The remote config read runs on the
     * IO dispatcher, while parsing and assignment happen back in viewModelScope.
     */
    private fun loadReferralInformation(): Observable<Boolean> {
        return  Observable.create { emitter ->
            viewModelScope.launch {
                val referralTreatmentJsonString = withContext(Dispatchers.IO) {
                    FirebaseUtil.retrieveRemoteConfig<String>("Mobile_Refer_A_Friend")
                }

                if (!StringUtil.isJsonEmpty(referralTreatmentJsonString)) {
                    referralTreatment = gson.fromJson(
                        referralTreatmentJsonString,
                        ReferralTreatment::class.java
                    )
                }

                // Emits true whether or not a treatment was parsed, so an absent referral config
                // does not block the load from completing.
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    private fun isYardMapEnabled(featureList: List<Feature>): Boolean {
        // True when any feature in the list has the YARD_MAP name; an empty list gives false.
        return featureList.find { it.name == Feature.FeatureName.YARD_MAP } != null
    }

    fun isOnline(state: State): Boolean {
        // Only these four states count as offline; every other state, including ones added later,
        // counts as online, so EXTENDED_OFFLINE gives false and any unlisted state gives true.
        return when (state) {
            State.OFFLINE,
            State.EXTENDED_OFFLINE,
            State.PROVISIONING,
            State.UNBORN -> false
            else -> true
        }
    }

    private fun getImage(model: IrrigationControllerModelType): Int {
        // Pro variants of generation 3, with or without USI, share one image; the lite model has
        // its own, and any model not listed falls back to the generic generation 3 graphic.
        return when (model) {
            GENERATION1_8ZONE, GENERATION1_16ZONE -> R.drawable.controller_gen_1
            GENERATION2_8ZONE, GENERATION2_16ZONE -> R.drawable.gen2_graphic
            GENERATION3_8ZONE_LITE -> R.drawable.controller_gen_3_8_zone_lite
            GENERATION3_6ZONE_PRO,
            GENERATION3_6ZONE_USI_PRO,
            GENERATION3_8ZONE_PRO,
            GENERATION3_8ZONE_USI_PRO,
            GENERATION3_16ZONE_PRO,
            GENERATION3_16ZONE_USI_PRO ->
                R.drawable.controller_gen_3_pro
            else -> R.drawable.gen3_graphic
        }
    }

    fun onStandbyToggled() {
        // The offline warning is shown only when entering standby. An offline controller already
        // in standby skips it and is taken out of standby directly, while an offline controller
        // not in standby shows this dialog and then, after OK, the enable confirmation.
        if (!settings.isOnline && !settings.inStandby) {
            navigator!!.createDialogBuilder()
                .setTitle(R.string.dashboard_controller_offline)
                .setMessage(R.string.dashboard_controller_offline_standby)
                .setPositiveButton(R.string.ok) { toggleStandby() }
                .show()
        } else {
            toggleStandby()
        }
    }

    private fun toggleStandby() {
        // Leaving standby needs no confirmation; entering it requires the user to press Enable,
        // and Cancel leaves everything unchanged.
        if (settings.inStandby) {
            updateStandbyMode(false)
        } else {
            navigator!!.createDialogBuilder()
                .setTitle(R.string.dashboard_enable_hibernation_mode)
                .setMessage(R.string.dashboard_hibernation_mode_description)
                .setPositiveButton(R.string.enable) { updateStandbyMode(true) }
                .setPositiveButtonTextColorList(R.color.drareria_palette_blue_default)
                .setNegativeButton(R.string.cancel, null)
                .setNegativeButtonTextColorList(R.color.drareria_palette_cancel_red)
                .show()
        }
    }

    private fun updateStandbyMode(isStandby: Boolean) {
        // The local flag is changed before the request is sent, so the screen's state and the next
        // toggle already use the new value while the request is pending.
        settings.inStandby = isStandby
        val request = UpdateIrrigationControllerRequest.newBuilder()
                .setId(settings.deviceId)
                .setStandby(MiscServerUtils.from(isStandby))
                .build()
        // wrapRequest turns the callback-based queueRequest into an Rx source so it can share the
        // thread composition and error handling used by load.
        val disposable = RxUtil.wrapRequest { resultCallback -> coreService.queueRequest(request, resultCallback) }
                .compose(RxUtil.composeThreads())
                .doOnError { throwable -> navigator!!.handleGenericError(throwable) }
                .subscribe()
        registerLoader(disposable)
    }

    fun onFlowNotificationsClicked() {
        navigator!!.startFlowNotificationsActivity(settings.deviceId)
    }

    fun onHistoryClicked() {
        navigator!!.startHistoryActivity()
    }

    fun onSharedWithClicked() {
        navigator!!.startShareAccessActivity(settings.deviceId)
    }

    fun onUsageClicked() {
        // hasFlow comes from the flow check in the last load, so the usage screen gets the
        // connection status from that load.
        navigator!!.startUsageActivity(settings.deviceId, settings.hasFlow)
    }

    fun onYardMapClicked() {
        navigator!!.startYardMapActivity(settings.deviceId)
    }

    fun onControllerSettingsClicked() {
        navigator!!.startControllerSettings(settings.deviceId)
    }

    fun onHelpClicked() {
        navigator!!.showHelp()
    }

    fun onReferralClicked() {
        // Passes referralTreatment as it is, which may still be null if remote config had no
        // treatment.
        navigator!!.startReferralActivity(referralTreatment)
    }

    companion object
}
