/*
 * Runs the screens for adding a valve base station over Wi-Fi. The user either picks one of the
 * current property's existing base stations or enters or scans a new serial number and has it
 * provisioned. Screen changes go through the navigator. Base stations and valves are fetched as
 * coreService requests wrapped into Rx streams. serialNumber, the MAC address from the
 * nascent-station lookup and baseStationId are shared between steps, so on a real device
 * fetchBaseStation must succeed before provisionHet runs. Per-firmware valve limits come from
 * remote config at construction and are checked when an existing station is picked.
 */
package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import android.Manifest
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import com.google.protobuf.StringValue
import com.journeyapps.barcodescanner.BarcodeResult
import com.drareria.apiv4.valve.grpc.CreateAddressRequest
import com.drareria.apiv4.valve.grpc.CreateBaseStationAndAddressRequest
import com.drareria.apiv4.valve.grpc.CreateBaseStationRequest
import com.drareria.apiv4.valve.grpc.GetNascentBaseStationRequest
import com.drareria.apiv4.valve.grpc.GetNascentBaseStationResponse
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse
import com.drareria.apiv4.valve.grpc.ListValvesRequest
import com.drareria.apiv4.valve.grpc.ListValvesResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.interstitials.BlueInterstitialFragment
import com.drareria.iro.ui.devicesetup.viewmodel.HetInterstitialState
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$AddBaseStationFragment` as AddBaseStationFragment
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$ExistingBaseStationFragment` as ExistingBaseStationFragment
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$HetNetworkListFragment` as HetNetworkListFragment
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$HetScannerFragment` as HetScannerFragment
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$HetSerialNumberFragment` as HetSerialNumberFragment
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$HetShareFragment` as HetShareFragment
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$PluginBaseStationFragment` as PluginBaseStationFragment
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$ScanOrManualHetFragment` as ScanOrManualHetFragment
import com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation
import com.drareria.iro.ui.het.basestation.onboarding.navigator.ValveWifiOnboardingNavigator
import com.drareria.iro.ui.het.firmwareupdate.activity.HubFirmwareUpdateActivity.UnplugTroubleshootFragment
import com.drareria.iro.ui.het.firmwareupdate.activity.HubFirmwareUpdateActivity.UpdatingFirmwareFragment
import com.drareria.iro.ui.het.valves.dashboard.model.Versions
import com.drareria.iro.ui.het.valves.setup.activity.ValveSetupActivity.InstallBatteriesFragment
import com.drareria.iro.util.EmulatorUtils
import com.drareria.iro.util.FirebaseUtil
import com.drareria.iro.util.FirmwareVersionParser
import com.drareria.iro.util.StringUtil
import com.drareria.prov.Utils
import com.drareria.prov.valves.ProvisioningException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValveWifiOnboardingViewModel : BaseValveWifiViewModel<ValveWifiOnboardingNavigator>() {

  init {
    // Starts the remote-config fetch for valve limits; until it completes, versionData is empty
    // and isAddValveNotAllowed applies no limit.
    getMaxValvesAllowedRemoteConfig()
  }
  /**
   * The setter stores the value upper-cased in the default locale and raises three data-binding
   * change notifications so bound views re-evaluate; a null value stays null.
   */
  var serialNumber: String? = null
    set(value) {
      field = value?.uppercase(Locale.getDefault())
      notifyPropertyChanged(239)
      notifyPropertyChanged(355)
      notifyPropertyChanged(173)
    }
  /**
   * Filled only by loadBaseStations, and holds only stations that are also among the current
   * property's entities.
   */
  val baseStations: ObservableList<BaseStation> = ObservableArrayList()
  /**
   * Set by a successful fetchBaseStation and read by provisionHet on a real device, so
   * provisioning before a lookup succeeds would find it uninitialised.
   */
  private lateinit var macAddress: String
  /**
   * Per-firmware valve limits parsed from remote config; stays empty if either config read or the
   * integer parse fails.
   */
  private val versionData: MutableList<Versions> = ArrayList()
  /**
   * Recomputed on each isAddValveNotAllowed call that has limits to check, and shown in the
   * max-valves snackbar.
   */
  private var maxValvesAllowed: Int? = null
  private var defaultValvesAllowed: Int? = null
  /**
   * Set either from the picked existing station or from the provisioning result.
   */
  var baseStationId: String? = null

  fun isHetSerialNumberValid(): Boolean {
    // A null serial counts as invalid without calling the validator.
    return serialNumber?.let(Utils::isValidHETSerial) ?: false
  }

  override fun refresh() {
    // Bypasses cached responses, unlike addOrSelectExistingBaseStation.
    loadBaseStations(skipCache = true)
      .doOnSubscribe { setBusy(true) }
      .doFinally { setBusy(false) }
      .subscribe()
  }

  fun addOrSelectExistingBaseStation() {
    loadBaseStations(skipCache = false)
      .doOnNext {
        // Runs after loadBaseStations' own doOnNext, so baseStations already holds the filtered
        // list; an empty result means the property has no usable station yet.
        if (baseStations.isEmpty()) {
          navigator.pushForwardFragment(AddBaseStationFragment.newInstance())
        } else {
          navigator.pushForwardFragment(ExistingBaseStationFragment.newInstance())
        }
      }
      .subscribe({}, {
        DrareriaLog.logE(this, it)
        navigator.showSnackBar(navigator.getString(R.string.connection_failed))
      })
  }

  fun onExistingBaseStationSelected(baseStation: BaseStation) {
    // A base station that needs a firmware upgrade has to go through the update flow first
    if (baseStation.firmwareUpgradeRequired) {
      navigator.createDialogBuilder()
        .setTitle(R.string.valve_dashboard_hub_firmware_dialog_title)
        .setMessage(R.string.valve_dashboard_firmware_dialog_message)
        .setPositiveButton(R.string.got_it, null)
        .setCancellable(false)
        .show()
    } else if (isAddValveNotAllowed(baseStation) == true) {
      // A null result from isAddValveNotAllowed (no limits loaded) fails the == true check, so the
      // station is accepted.
      navigator.showSnackBar(String.format(navigator.getString(R.string.valve_max_valves_allowed), maxValvesAllowed))
    } else {
      baseStationId = baseStation.id
      // Cleared because an existing station is reused rather than provisioned in this flow.
      baseStationOnboarded = false
      navigator.pushForwardFragment(InstallBatteriesFragment.newInstance())
    }
  }

  // Returns null when no per-firmware valve limits have been loaded
  private fun isAddValveNotAllowed(station: BaseStation): Boolean? {
    // Example: config lists 1.0→4 then 2.0→8, and both versions pass the comparison against the
    // station's Wi-Fi firmware. Then last() picks 2.0, giving a limit of 8, and a station with 8
    // valves gives 8 <= 8, so adding is refused.
    if (versionData.isNotEmpty()) {
      val firmwareVersions = versionData.map { it.firmwareVersion }
      // Keeps entries in config order, so last() below takes the last passing entry in that order
      // rather than sorting versions.
      val maxFirmwareVersion = firmwareVersions.filter { FirmwareVersionParser.isVersion1GreaterThanOrEqualToV2(station.wifiFirmwareVersion, it) }

      maxValvesAllowed = if (maxFirmwareVersion.isNotEmpty() && versionData.isNotEmpty()) {
        // An entry whose valveCount is null falls back to the remote default.
        versionData.firstOrNull { v -> v.firmwareVersion == maxFirmwareVersion.last() }?.valveCount ?: defaultValvesAllowed
      } else {
        defaultValvesAllowed
      }
      // When neither a per-version count nor a default is known, 4 is the limit used.
      return (maxValvesAllowed ?: 4) <= station.numberOfValves
    }
    return null
  }

  private fun getMaxValvesAllowedRemoteConfig() {
    viewModelScope.launch {
      try {
        val firmwareVersionConfig = withContext(Dispatchers.IO) {
          // The two config reads run one after the other on the IO dispatcher.
          FirebaseUtil.retrieveRemoteConfig<String>("Mobile_Max_Valves_For_Firmware_Version")
        }
        val config = withContext(Dispatchers.IO) {
          FirebaseUtil.retrieveRemoteConfig<String>("Mobile_Max_Valves_Allowed")
        }
        // Parsed before the JSON; if toInt throws, the catch below runs and versionData is never
        // filled.
        defaultValvesAllowed = config.toInt()

        // An empty JSON array leaves versionData empty, which disables the per-version check.
        if (!StringUtil.isJsonArrayEmpty(firmwareVersionConfig)) {
          versionData.addAll(gson.fromJson(firmwareVersionConfig, Array<Versions>::class.java))
        }
      } catch (t: Throwable) {
        DrareriaLog.logE(this, t)
      }
    }
  }

  private fun fetchBaseStation() {
    // Trims the serial so stray spaces from manual entry do not break the lookup.
    val request = GetNascentBaseStationRequest.newBuilder()
      .setSerialNumber(serialNumber?.trim())
      .build()
    registerLoader(
      RxUtil.wrapRequest<GetNascentBaseStationResponse> { callback ->
        coreService.queueRequest(request, true, callback)
      }.compose(RxUtil.composeThreads())
        .doOnSubscribe { setBusy(true) }
        .doFinally { setBusy(false) }
        .subscribe(
          { response ->
            if (response.paired) {
              // A station already paired to an account cannot be onboarded again, so the flow
              // stops with an error dialog.
              onInvalidSerialNumber(navigator.getString(R.string.devicesetup_error_basestation_alreadyactivated))
            } else {
              // Kept for provisionHet, which needs the MAC address to reach the station.
              macAddress = response.macAddress
              navigator.pushForwardFragment(HetNetworkListFragment.newInstance())
            }
          },
          {
            // Any request failure is reported as an unknown serial number.
            onInvalidSerialNumber(navigator.getString(R.string.devicesetup_error_doesntexist_manual))
          },
        ),
    )
  }

  fun onHetBaseStationReadyClicked() {
    navigator.pushForwardFragment(ScanOrManualHetFragment.newInstance())
  }

  private fun onInvalidSerialNumber(errorText: String) {
    val builder = navigator.createDialogBuilder()
    builder.setMessage(errorText)
      .setCancellable(false)
      .setPositiveButton(navigator.getString(R.string.ok)) {
        // The dialog cannot be dismissed any other way; confirming re-arms the QR scanner so the
        // user can try another code.
        navigator.resetQRScan()
      }
      .show()
  }

  fun provisionHet() {
    // The interstitial state is set before the interstitial screen is pushed so it opens in the
    // connecting state.
    setInterstitialState(HetInterstitialState.CONNECTING_TO_BASE_STATION)
    val fragment = BlueInterstitialFragment(ValveWifiOnboardingViewModel::class.java)
    navigator.pushForwardFragment(fragment)

    // On an emulator no device is contacted: after 5 seconds the station is marked onboarded and
    // the success path runs.
    if (EmulatorUtils.isEmulator()) {
      Completable.timer(5, TimeUnit.SECONDS)
        .doOnComplete { baseStationOnboarded = true }
        .doOnComplete { onHETProvisioningSuccess() }
        .subscribe()
    } else {
      // Obtains the property id first, because the create request sent during provisioning must
      // reference it.
      val disposable = PropertiesHelper.createOrGetProperty(coreService, navigator.property, navigator.preferences)
        .flatMap { propertyId ->
          navigator.baseStationProvisioning.provision(
            navigator.wifiCredentials.build(),
            macAddress,
            generateCreateBaseStationRequest(propertyId),
            serialNumber,
          )
        }
        .doOnNext {
          // This first doOnNext records the result and id before the routing doOnNext below runs.
          navigator.setResult()
          baseStationId = it.id
          baseStationOnboarded = true
        }
        .doOnError { exception ->
          DrareriaLog.logE(this, exception)
          if (exception is ProvisioningException) {
            onHETProvisioningFailure(exception)
          } else {
            // Non-provisioning errors are wrapped in a ProvisioningException with generic
            // connection-failed and reset texts, so the failure handler always receives that type.
            onHETProvisioningFailure(ProvisioningException(
              DrareriaApplication.getInstance().getString(R.string.connection_failed),
              DrareriaApplication.getInstance().getString(R.string.base_station_reset),
            ))
          }
        }
        .doOnNext {
          // A firmware retry takes priority over a pending upgrade; success is reported only when
          // neither applies.
          if (it.reportedState.firmwareRetryRequired) {
            navigator.pushForwardFragment(UnplugTroubleshootFragment.newInstance())
          } else if (it.reportedState.bleHubFirmwareUpgradeRequired || it.reportedState.wifiBridgeFirmwareUpgradeRequired) {
            navigator.pushForwardFragment(UpdatingFirmwareFragment.newInstance())
          } else {
            onHETProvisioningSuccess()
          }
        }
        .doOnSubscribe { setBusy(true) }
        .doFinally { setBusy(false) }
        .subscribe()
      // Handed to the base class instead of registerLoader, keeping provisioning separate from
      // other loaders.
      setProvisioningDisposable(disposable)
    }
  }

  /**
   * Builds the create-base-station request from the current serial and copies every address field
   * from the navigator's property.
   */
  private fun generateCreateBaseStationRequest(propertyId: String): CreateBaseStationAndAddressRequest {
    val property = navigator.property
    return CreateBaseStationAndAddressRequest.newBuilder()
      .setPropertyId(StringValue.of(propertyId))
      .setCreateBaseStationRequest(
        CreateBaseStationRequest
          .newBuilder()
          .setSerialNumber(serialNumber)
          .build(),
      )
      .setCreateAddressRequest(
        CreateAddressRequest.newBuilder()
          .setLineOne(property.address.lineOne)
          .setLineTwo(property.address.lineTwo)
          .setLocality(property.address.locality)
          .setAdministrativeArea(property.address.administrativeArea)
          .setRegionCode(property.address.regionCode)
          .setPostalCode(property.address.postalCode)
          .setGeoPoint(property.address.geoPoint)
          .build(),
      )
      .build()
  }

  fun onAddBaseStationClicked() {
    navigator.pushForwardFragment(PluginBaseStationFragment.newInstance())
  }

  /**
   * Lists the user's base stations, then issues one valve-list request per station. Each station
   * becomes a BaseStation whose upgrade flag is the OR of the Wi-Fi bridge and BLE hub flags.
   * Everything is collected once all requests finish, and the list is emitted once.
   */
  private fun loadBaseStations(skipCache: Boolean): Observable<List<BaseStation>> {
    return RxUtil.wrapRequest<ListBaseStationsResponse> { callback ->
      coreService.queueRequest(
        ListBaseStationsRequest.newBuilder().setUserId(navigator.userState.userId).build(),
        skipCache,
        callback,
      )
    }
      .flatMapIterable { it.baseStationsList }
      .flatMap {
        // Results from flatMap arrive in completion order, so list order here does not match the
        // server's order.
        RxUtil.wrapRequest<ListValvesResponse> { callback ->
          coreService.queueRequest(
            ListValvesRequest.newBuilder().setBaseStationId(it.id).build(),
            skipCache,
            callback,
          )
        }.map { valvesResponse ->
          BaseStation(
            id = it.id,
            serialNumber = it.serialNumber,
            firmwareUpgradeRequired = it.reportedState.wifiBridgeFirmwareUpgradeRequired || it.reportedState.bleHubFirmwareUpgradeRequired,
            numberOfValves = valvesResponse.valvesList.size,
            wifiFirmwareVersion = it.reportedState.wifiBridgeFirmwareVersion.value,
          )
        }
      }
      .compose(RxUtil.composeThreads())
      .toList()
      .toObservable()
      .doOnNext { list ->
        baseStations.clear()
        // Keep only the base stations that belong to the current property
        navigator.property.entitiesList.forEach { baseStation ->
          list.forEach { validStation ->
            if (baseStation.id == validStation.id) {
              // The outer loop runs over the property's entities, so the final order follows that
              // list. For example, user stations A, B and C with property entities C and A give
              // [C, A], and B is dropped.
              baseStations.add(validStation)
            }
          }
        }
      }
  }

  fun onEnterBaseStationSerialManuallySelected() {
    navigator.pushForwardFragment(HetSerialNumberFragment.newInstance())
  }

  fun onScanBaseStationSelected() {
    // Camera permission is checked on every tap; a denial shows a snackbar and leaves the user on
    // the current screen.
    registerLoader(navigator.checkPermission(Manifest.permission.CAMERA)
      .doOnNext {
        if (it) {
          navigator.pushForwardFragment(HetScannerFragment.newInstance())
        } else {
          navigator.showSnackBar(navigator.getString(R.string.devicesetup_basestation_scan_camera_required))
        }
      }
      .subscribe())
  }

  fun onQRCodeScanned(result: BarcodeResult) {
    // Assigning through the setter upper-cases the scanned text before the lookup uses it.
    serialNumber = result.text
    fetchBaseStation()
  }

  fun onSerialNumberManuallyEntered() {
    // Relies on serialNumber already holding the typed value, and uses the same lookup as a scan.
    fetchBaseStation()
  }

  override fun onHetProvisioningComplete() {
    // Called once provisioning finishes, and opens the share screen.
    navigator.pushForwardFragment(HetShareFragment.newInstance())
  }

  companion object
}
