/*
 * Runs Wi-Fi provisioning of a device inside an onboarding flow. onCreate gets a provisioning
 * service from the navigator and subscribes to its state stream, and checkProvServiceState turns
 * each state into interstitial text, the subclass success hook or the failure screen. Subclasses
 * chain searchNetworks into onNetworksFound to show the network list, then onNetworkSelected
 * stores the choice and opens the password screen. checkProvisioningAvailable and
 * checkDeviceOnline wrap server requests as Observables that gate the flow. On failure, an
 * ErrorState is built from the service error or provType, with resources drawn from the nested
 * ErrorLocation and ErrorReasons enums.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableMap
import com.drareria.api.device.LastSeenControllerRequest
import com.drareria.api.device.LastSeenControllerResponse
import com.drareria.api.platform.GetInfectedClientRequest
import com.drareria.api.platform.GetInfectedClientResponse
import com.drareria.api.platform.InfectedClient
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.core.util.TimeUtil
import com.drareria.iro.R
import com.drareria.iro.framework.interstitials.FailureViewModelFragment
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.framework.model.ErrorState
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$NetworkListFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$PasswordFragment`
import com.drareria.iro.ui.controller.onboarding.navigator.BaseProvisionNavigator
import com.drareria.iro.util.EmulatorUtils
import com.drareria.iro.util.EnumWithResourcesUtil
import com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources
import com.drareria.prov.FirmwareParser
import com.drareria.prov.DrareriaProvService
import com.drareria.prov.DrareriaProvService.Error.INCORRECTWIFIPASSWORD
import com.drareria.prov.DrareriaProvService.ProvType
import com.drareria.prov.DrareriaProvService.ProvType.GEN1
import com.drareria.prov.DrareriaProvService.ProvType.GEN2
import com.drareria.prov.DrareriaProvService.ProvType.GEN3
import com.drareria.prov.DrareriaProvService.ProvisioningSubState.NONE
import com.drareria.prov.DrareriaProvService.ProvisioningSubState.UPDATINGFIRMWARE
import com.drareria.prov.DrareriaProvService.State.BIRTHING
import com.drareria.prov.DrareriaProvService.State.COMPLETE
import com.drareria.prov.DrareriaProvService.State.CONNECTING
import com.drareria.prov.DrareriaProvService.State.DESTROYED
import com.drareria.prov.DrareriaProvService.State.ERROR
import com.drareria.prov.DrareriaProvService.State.PROVISIONING
import com.drareria.prov.model.FoundNetwork
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

abstract class BaseProvisionViewModel<T : BaseProvisionNavigator> : BaseViewModel<T>() {

    /**
     * Sent as the serial number in checkDeviceOnline's last-seen request, so it must be set before
     * that call.
     */
    var serialNumber = ""

    /**
     * Picks the generic failure reason and decides whether checkProvisioningAvailable queries the
     * server; when null, failure sets no error state and availability is reported as true.
     */
    var provType: ProvType? = null

    /** device name shown in the setup messages */
    var name: String? = null

    /** name of the Wi-Fi network the user picked */
    var network: String = ""
        /**
         * Only onNetworkSelected writes this; it fills the interstitial texts and decides the
         * outcome of mockProvision.
         */
        private set

    /** Wi-Fi password for the selected network */
    protected var password: String? = null

    /**
     * Subclasses can set this; nothing in this class reads it.
     */
    protected var planId: String? = null

    /**
     * Subclasses can set this; nothing in this class reads it.
     */
    protected var macAddress: String? = null

    /** our connection to the device over wifi */
    protected var provService: DrareriaProvService? = null
        /**
         * Assigned only in onCreate and onCleared, so subclasses must null-check it rather than
         * replace it.
         */
        private set

    /**
     * Not referenced anywhere in this class.
     */
    enum class WifiIssueResolution {
        /** continue with the current stream of logic */
        CONTINUE,

        USE_COMPUTER,

        USE_OTHER_DEVICE
    }

    override fun onCreate() {
        super.onCreate()

        // The navigator must be attached before onCreate runs, because the service instance comes
        // from it.
        provService = navigator.createProvisioningInstance()
        provService?.let {
            // Every state the service publishes goes to checkProvServiceState; registerLoader
            // takes the subscription, and subscribe has no error handler.
            registerLoader(it.statePublisher
                    .doOnNext { this.checkProvServiceState(it) }
                    .subscribe())
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Destroying and then nulling the service makes later provService?. calls no-ops instead
        // of touching a dead service.
        provService?.onDestroy()
        provService = null
    }

    /**
     * override the stop callback to fail a provisioning attempt that is still connecting when
     * going to the background on Android Q and later, unless this is a change to an activity
     * configuration, such as from screen rotation
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Runs after the base stop handling on every stop, including stops caused by rotation.
        failProvisioningOnBackground()
    }

    private fun failProvisioningOnBackground() {
        // During a configuration change such as rotation the same attempt continues, so it is left
        // alone.
        if (!navigator.isChangingConfigurations) {
            val provState = provService?.state
            // Only a CONNECTING attempt on API 29 or later is failed; ERROR is the state that
            // checkProvServiceState maps to onProvisioningFailure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && provState == CONNECTING) {
                provService?.changeState(ERROR)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun checkProvServiceState(state: DrareriaProvService.State) {
        val interstitialState: String
        when (state) {
            PROVISIONING -> {
                // A firmware update gets its own message; otherwise name and network fill the two
                // format slots in that order, so name "Hub" and network "Home" read as adding Hub
                // to Home, and a null name prints as "null".
                interstitialState =
                    if (provService?.provisioningSubState == UPDATINGFIRMWARE)
                        navigator.getString(R.string.devicesetup_interstitial_updatingfw)
                    else
                        String.format(navigator.getString(R.string.devicesetup_interstitial_addingtowifi), name, network)
                setInterstitialState(interstitialState)
            }
            BIRTHING -> {
                interstitialState = String.format(
                    navigator.getString(R.string.devicesetup_interstitial_addingtoaccount),
                    name
                )
                setInterstitialState(interstitialState)
            }
            // Subclasses decide what success means and where to navigate.
            COMPLETE -> onProvisioningSuccess()
            ERROR -> onProvisioningFailure()
            (DESTROYED) -> throw IllegalStateException("Provisioning service already dead!")
            else -> {
            }
        }
    }

    /**
     * Simulates a provisioning run by stepping the service through its states.
     */
    protected fun mockProvision() {
        // busy stays true until onProvisioningFailure posts false, or until the subclass success
        // path handles it.
        busy.value = true
        val interstitialState =
            String.format(navigator.getString(R.string.devicesetup_interstitial_connecting), name, network)
        setInterstitialState(interstitialState)
        // The interstitial is pushed before the timed steps so the state-driven texts have a
        // screen to show on.
        val interstitial = InterstitialViewModelFragment<BaseProvisionViewModel<*>>(javaClass)
        (navigator as BaseFragmentNavigator).pushForwardFragment(interstitial)

        provService?.let { provService ->
            viewModelScope.launch {
                // Four waits of 5000 ms each, so the result arrives about 20 seconds after the
                // call.
                val delayTime = 5_000L

                delay(delayTime)
                // Steps through the firmware-update text, the adding-to-Wi-Fi text and then the
                // adding-to-account text.
                provService.changeState(PROVISIONING, UPDATINGFIRMWARE)
                delay(delayTime)
                provService.changeState(PROVISIONING, NONE)
                delay(delayTime)
                provService.changeState(BIRTHING)
                delay(delayTime)
                // Only a network named exactly "dummy 1" succeeds; any other name fails.
                if (network == "dummy 1") {
                    onProvisioningSuccess()
                } else {
                    onProvisioningFailure()
                }
            }
        }
    }

    protected abstract fun onProvisioningSuccess()

    /**
     * Subclasses can override this but should call super to keep the logging, error selection and
     * failure screen.
     */
    protected open fun onProvisioningFailure() {
        // on failure, show the right error fragment
        DrareriaLog.logE(this, RuntimeException("Provisioning/Update Wi-Fi Failure"))
        // postValue, unlike setValue, is accepted from any thread, so this works from either the
        // coroutine or the state stream.
        busy.postValue(false)

        // Clears any earlier error so the new ErrorState is the only one shown.
        resetError()
        // On an emulator the service error is not consulted, and the generation-based generic
        // error is used instead.
        if (EmulatorUtils.isEmulator()) {
            setGenericErrorForGeneration()
        } else {
            when (provService?.error) {
                // A wrong Wi-Fi password is the only service error with its own location and
                // reason; every other error, including null, falls back to the generic error.
                INCORRECTWIFIPASSWORD -> setErrorState(
                    ErrorState(
                        ErrorLocation.INCORRECTWIFIPASSWORD,
                        ErrorReasons.INCORRECTPASSWORD
                    )
                )
                else -> setGenericErrorForGeneration()
            }
        }

        // The failure screen uses pushFragment, not pushForwardFragment like the other screens.
        val failureView = FailureViewModelFragment<BaseProvisionViewModel<*>>(javaClass)
        (navigator as BaseFragmentNavigator).pushFragment(failureView)
    }

    private fun setGenericErrorForGeneration() {
        // All three generations share the GEN1GENERIC location and differ only in reason; a null
        // provType sets nothing, so the error stays reset.
        when (provType) {
            GEN1 -> setErrorState(
                ErrorState(
                    ErrorLocation.GEN1GENERIC,
                    ErrorReasons.GEN1GENERIC
                )
            )
            GEN2 -> setErrorState(
                ErrorState(
                    ErrorLocation.GEN1GENERIC,
                    ErrorReasons.GEN2GENERIC
                )
            )
            GEN3 -> setErrorState(
                ErrorState(
                    ErrorLocation.GEN1GENERIC,
                    ErrorReasons.GEN3GENERIC
                )
            )
            else -> {
            }
        }
    }

    /**
     * User chose a network from the list; ask for its password next.
     */
    fun onNetworkSelected(network: FoundNetwork) {
        // The name is stored before navigating so the password screen and later interstitial texts
        // see it.
        this.network = network.name
        (navigator as BaseFragmentNavigator).pushForwardFragment(`ControllerOnboardingFragment$$PasswordFragment`.newInstance())
    }

    /**
     * @return true if pairing is support
     */
    protected fun checkProvisioningAvailable(fw: String?): Observable<Boolean> {
        val supported: Observable<Boolean>
        // check to make sure pairing is supported by android version
        supported = if (provType == GEN3) {

            // A preference can force the unsupported result.
            if (navigator.preferences.isForceWifiIssue) {
                Observable.just(false)
            } else {
                val parser = FirmwareParser.from(fw)
                // Firmware at version 632 or above is supported without a server call; for
                // example, 631 falls through to the server list.
                if (parser.version >= 632) {
                    Observable.just(true)
                }
                    else {

                    // Fetches the server's list of client entries on the threads set by
                    // RxUtil.composeThreads.
                    RxUtil.wrapRequest<GetInfectedClientResponse> {
                        coreService.queueRequest(GetInfectedClientRequest.getDefaultInstance(), it)
                    }
                        .compose(RxUtil.composeThreads())
                        .map { response: GetInfectedClientResponse ->
                            var found = false
                            // Uses the first Android entry whose model is a prefix of Build.MODEL;
                            // later entries are not checked.
                            for (client in response.infectedClientList) {
                                if (client.client == InfectedClient.Client.ANDROID && Build.MODEL.startsWith(
                                        client.model
                                    )
                                ) {
                                    DrareriaLog.logD(this, "release: " + Build.VERSION.RELEASE)

                                    if (client.hasOsVersion()) {
                                        // we have to respect new "5.1,13" format
                                        val split = client.osVersion.value.split(",").dropLastWhile { it.isEmpty() }
                                        // A release outside the range exits without setting found.
                                        // With "5.1,13", release "4.4" is below 5.1 and counts as
                                        // supported, while release "12" is in range, sets found
                                        // and counts as unsupported.
                                        if (compareVersions(Build.VERSION.RELEASE, split[0]) < 0 || split.size > 1 && compareVersions(Build.VERSION.RELEASE, split[1]) > 0) {
                                            break
                                        }
                                    }
                                    found = true
                                    break
                                }
                            }
                            // The result is inverted, so true means the device is not matched by
                            // the list and pairing is allowed.
                            !found
                        }
                }
            }
        }
        else {
            Observable.just(true)
        }
        return supported
    }

    /**
     * Compares dotted versions part by part and treats missing or non-numeric parts as 0, so "13"
     * equals "13.0" and "5.1" is less than "5.10" because 1 < 10.
     */
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.trim().split(".")
        val pb = b.trim().split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    protected fun searchNetworks(): Observable<ArrayList<FoundNetwork>> {
        // The emitter sends the scan result once and then completes, so downstream operators see
        // exactly one list.
        return Observable.create { emitter ->
            provService?.findNetworks(object : DrareriaProvService.ScanCallback {
                override fun onComplete(networks: ArrayList<FoundNetwork>) {
                    emitter.onNext(networks)
                    emitter.onComplete()
                }
            }, EmulatorUtils.isEmulator())
        }
    }

    /**
     * The networks are handed to the navigator before the list screen is pushed, so the screen can
     * read them.
     */
    protected fun onNetworksFound(networks: ArrayList<FoundNetwork>) {
        (navigator as BaseProvisionNavigator).setNetworks(networks)
        (navigator as BaseFragmentNavigator).pushForwardFragment(`ControllerOnboardingFragment$$NetworkListFragment`.newInstance())
    }

    @SuppressLint("CheckResult")
    protected fun checkDeviceOnline(): Observable<Boolean> {
        // Asks the server when the controller with serialNumber was last seen.
        val lastSeenControllerRequest =
            LastSeenControllerRequest.newBuilder().setSerialNumber(serialNumber).build()

        return RxUtil.wrapRequest<LastSeenControllerResponse> {
            coreService.queueRequest(lastSeenControllerRequest, it)
        }
            .compose(RxUtil.composeThreads())
            .map {
                // The device counts as online if it was seen within the last 60 seconds. For
                // example, a true time of 1,000,000,000 ms is 1,000,000 s, giving a cutoff of
                // 999,940, and a lastSeen of 999,950 returns true.
                val timeoutSeconds = TimeUnit.MILLISECONDS.toSeconds(TimeUtil.getTrueTime()) - 60
                it.lastSeen.seconds > timeoutSeconds
            }
    }

    /**
     * The location half of an ErrorState. Every constant sets only its main string, leaves the
     * other resource ids at 0 and has no keyed resources.
     */
    enum class ErrorLocation(
        private val string: Int,
        private val subString: Int,
        val flags: Int,
        private val drawable: Int,
        private val color: Int,
        private val subColor: Int,
        private val drawableSize: Int,
        val keyedResources: ImmutableMap<String, Int>?
    ) : EnumWithResources {

        CREATINGACCOUNT(
            R.string.registration_errorlocation_creatingaccount,
            0, 0, 0, 0, 0, 0,
            null
        ),
        GEN1GENERIC(
            R.string.devicesetup_error_gen1generic_location,
            0, 0, 0, 0, 0, 0,
            null
        ),
        INCORRECTWIFIPASSWORD(
            R.string.devicesetup_error_incorrectpassword_title,
            0, 0, 0, 0, 0, 0,
            null
        );

        override fun getString(): Int = string

        override fun getSubString(): Int = subString

        override fun getDrawable(): Int = drawable

        override fun getColor(): Int = color

        override fun getSubColor(): Int = subColor

        override fun getDrawableSize(): Int = drawableSize

        override fun getString(context: Context): String {
            return EnumWithResourcesUtil.getString(context, this)
        }

        override fun getSubString(context: Context): String {
            return EnumWithResourcesUtil.getSubString(context, this)
        }

        override fun getKeyedResource(key: String): Int {
            // Returns 0 when the map is null or lacks the key, which is always the case for these
            // constants.
            return if (keyedResources?.containsKey(key) == true) keyedResources[key]!! else 0
        }
    }

    /**
     * The reason half of an ErrorState. INCORRECTPASSWORD and the GEN2, GEN3 and bridge generic
     * reasons also set a drawable; every other resource id is 0.
     */
    enum class ErrorReasons(
        private val string: Int,
        private val subString: Int, val flags: Int,
        private val drawable: Int,
        private val color: Int, private val subColor: Int,
        private val drawableSize: Int, val keyedResources: ImmutableMap<String, Int>?
    ) : EnumWithResources {

        CONNECTFAIL(R.string.devicesetup_error_connectfail, 0, 0, 0, 0, 0, 0, null),
        ALREADYACTIVATED(R.string.devicesetup_error_alreadyactivated, 0, 0, 0, 0, 0, 0, null),
        DOESNTEXIST(R.string.devicesetup_error_doesntexist, 0, 0, 0, 0, 0, 0, null),
        DOESNTEXIST_MANUAL(R.string.devicesetup_error_doesntexist_manual, 0, 0, 0, 0, 0, 0, null),
        INCORRECTPASSWORD(
            R.string.devicesetup_error_incorrectpassword_reason, 0, 0,
            R.drawable.devicesetup_gen2_blinking, 0, 0, 0, null
        ),
        GEN1GENERIC(R.string.devicesetup_error_gen1generic_reason, 0, 0, 0, 0, 0, 0, null),
        GEN2GENERIC(
            R.string.devicesetup_error_gen2generic, 0, 0, R.drawable.devicesetup_gen2_blinking,
            0, 0, 0, null
        ),
        GEN3GENERIC(
            R.string.devicesetup_error_gen3generic, 0, 0,
            R.drawable.devicesetup_gen3_wifibutton, 0, 0, 0, null
        ),
        BRIDGE_GENERIC(
            R.string.devicesetup_error_bridgegeneric, 0, 0,
            R.drawable.devicesetup_gen3_wifibutton, 0, 0, 0, null
        );

        override fun getString(): Int = string

        override fun getSubString(): Int = subString

        override fun getDrawable(): Int = drawable

        override fun getColor(): Int = color

        override fun getSubColor(): Int = subColor

        override fun getDrawableSize(): Int = drawableSize

        override fun getString(context: Context): String {
            return EnumWithResourcesUtil.getString(context, this)
        }

        override fun getSubString(context: Context): String {
            return EnumWithResourcesUtil.getSubString(context, this)
        }

        override fun getKeyedResource(key: String): Int {
            // Returns 0 when the map is null or lacks the key, which is always the case for these
            // constants.
            return if (keyedResources?.containsKey(key) == true) keyedResources[key]!! else 0
        }
    }
}
