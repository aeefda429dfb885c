/*
 * Backs a device settings screen for an irrigation controller of one of three generations, holding
 * the fields the views bind to. loadDeviceSettings chains server calls for device details,
 * location, flow, device state and network state, filling the fields through the updateFrom
 * overloads before it shows the overview. Picking a setting stores it in parameter; toRequest
 * reads that choice to build an update request, sent either inline or through the save button. A
 * repeating ping checks whether the controller answers on the local network and feeds
 * setReachable, which together with the state replies tracks the firmware update flags.
 */
package com.drareria.iro.ui.devicesettings.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.device.ControllerState;
import com.drareria.api.device.Gen1IrrigationController;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.GetNetworkStateResponse;
import com.drareria.api.device.IrrigationControllerModelType;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.api.device.UpdateIrrigationControllerResponse;
import com.drareria.api.location.Location;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI.CoreServiceEvent;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.devicesettings.MasterValveSettings;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity.FlowSettingsFragment;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity.InterstitialState;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity.MasterValveFragment;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity.Model;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity.NameFragment;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity.OverviewFragment;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity.Parameter;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity.TechnicalInfoFragment;
import com.drareria.iro.ui.devicesettings.adapter.ParameterAdapter;
import com.drareria.iro.ui.devicesettings.navigator.DeviceSettingsNavigator;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.prov.Utils;
import com.drareria.prov.discovery.ARP;
import com.drareria.prov.discovery.IPv6LLPing;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class DeviceSettingsViewModel extends BaseViewModel<DeviceSettingsNavigator> implements ButtonHandlers, ParameterAdapter.Handlers {

    /**
     * Setting being edited. It is set by onParameterSelected and read by toRequest and
     * isNextEnabled; it is cast to Parameter, so it should only hold Parameter values.
     */
    public EnumWithResourcesUtil.EnumWithResources parameter;

    /**
     * Set once the load chain has finished, so a second loadDeviceSettings call does nothing.
     */
    public boolean loaded;
    public String deviceId;
    public String deviceName;

    public String ssid;
    public String band;
    /**
     * True only when the last network state reply gave both an SSID and a band; if it did not,
     * ssid and band keep their earlier values.
     */
    public boolean hasSSIDAndBand;
    public String lastKnownIPv4Addr;
    public String mac;

    public AddressState address = new AddressState();

    public String name;
    public String newName;

    public boolean waterhammer;

    /**
     * 0, 1 or 2 for the first, second and third controller generation, as set by the matching
     * updateFrom overload.
     */
    public int generation;
    public EnumWithResourcesUtil.EnumWithResources model;
    public String serial;
    public String firmware;
    public boolean firmwareCorrect;
    public boolean reachable;
    public boolean firmwareUpdateInProgress;
    /**
     * Set when the device went unreachable during an update, which is taken to be the reboot;
     * cleared by setFirmwareUpdateInProgress.
     */
    public boolean seemsToBeUpdatingFirmware;

    public boolean hasFlow;
    public boolean deviceBelongsToUser;

    public String getNewName() {
        return newName;
    }

    /**
     * Notifies two binding property ids, so the bound name field and anything that depends on name
     * validity both refresh.
     */
    public void setNewName(String newName) {
        this.newName = newName;
        notifyPropertyChanged(164);
        notifyPropertyChanged(166);
    }

    /**
     * Row for the master valve setting. Its image is chosen from generation and zone count, its
     * description comes from the current config, and a click sends the update inline.
     */
    public class MasterValveState extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {
        public MasterValveSettings.MasterValveConfig config = MasterValveSettings.MasterValveConfig.NONE;
        public int generation;
        public int zones;

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(2131689935);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            return config.getString(context);
        }

        public void setGenerationAndZones(int generation, int zones) {
            this.generation = generation;
            this.zones = zones;
        }

        /**
         * Known pairs are generations 0 to 2 with 8 or 16 zones; any other pair falls through to
         * the default drawable, for example generation 2 with 12 zones.
         */
        public @DrawableRes
        int getImage() {
            switch (generation) {
                case 0:
                    if (zones == 8) {
                        return 2131230903;
                    } else if (zones == 16) {
                        return 2131230901;
                    }
                    break;
                case 1:
                    if (zones == 8) {
                        return 2131230909;
                    } else if (zones == 16) {
                        return 2131230906;
                    }
                    break;
                case 2:
                    if (zones == 8) {
                        return 2131230915;
                    } else if (zones == 16) {
                        return 2131230912;
                    }
                    break;
            }
            return 2131230909;
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
            doInlineUpdate();
        }
    }

    public MasterValveState masterValve = new MasterValveState();

    /**
     * The first-generation overloads each take their zone count from getZoneIdCount, and each
     * overload sets the same fields with its own generation number.
     */
    public void updateFrom(Gen1IrrigationController state) {
        deviceName = state.getName();
        setName(state.getName());

        masterValve.config = MasterValveSettings.from(state);
        masterValve.notifyChange();
        // Config is set and the change notified before generation and zones are stored, so this
        // row's image values are the ones from the previous reply while that notification runs.
        masterValve.setGenerationAndZones(0, state.getZoneIdCount());

        setWaterHammer(state.getWaterHammer());

        generation = 0;
        model = Model.from(state.getModel());
        serial = state.getSerialNumber();
        mac = state.getMacAddress();
    }

    public void updateFrom(Gen2IrrigationController state) {
        deviceName = state.getName();
        setName(state.getName());

        masterValve.config = MasterValveSettings.from(state);
        masterValve.notifyChange();
        masterValve.setGenerationAndZones(1, state.getZoneIdCount());

        setWaterHammer(state.getWaterHammer());

        generation = 1;
        model = Model.from(state.getModel());
        serial = state.getSerialNumber();
        mac = state.getMacAddress();
    }

    public void updateFrom(Gen3IrrigationController state) {
        // The third-generation zone count comes from the model: the 16-zone model gives 16, and
        // any other model gives 8.
        int zones = state.getModel() == IrrigationControllerModelType.GENERATION3_16ZONE ? 16 : 8;
        deviceName = state.getName();
        setName(state.getName());

        masterValve.config = MasterValveSettings.from(state);
        masterValve.notifyChange();
        masterValve.setGenerationAndZones(2, zones);

        setWaterHammer(state.getWaterHammer());

        generation = 2;
        model = Model.from(state.getModel());
        serial = state.getSerialNumber();
        mac = state.getMacAddress();
    }

    /**
     * Forwards to the overload for the controller generation in the reply; a reply with no known
     * controller case throws IllegalArgumentException.
     */
    public void updateFrom(GetDeviceDetailsResponse details) {
        switch (details.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER:
                updateFrom(details.getGen1IrrigationController());
                break;
            case GEN2_IRRIGATION_CONTROLLER:
                updateFrom(details.getGen2IrrigationController());
                break;
            case GEN3_IRRIGATION_CONTROLLER:
                updateFrom(details.getGen3IrrigationController());
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Sends the flow check timing values to the navigator, then updates firmware only when the
     * controller is not provisioning; while provisioning, firmware is cleared and marked not
     * correct.
     */
    public void updateFrom(GetDeviceStateResponse response) {
        ControllerState state = response.getState();
        getNavigator().setInactiveFlowCheck(state.getDesiredIdleLeakDetection());
        getNavigator().setPressurizeTime(state.getDesiredSettleTime());
        getNavigator().setSettleTime(state.getDesiredIdleLeakTime());
		if (response.getState().getState() != ControllerState.State.PROVISIONING) {
			firmware = state.getFirmwareVersion();
            setFirmwareCorrect(state.getCorrectFirmware());
			// A reply reporting correct firmware while an update is running ends the update, which
			// also clears seemsToBeUpdatingFirmware.
			if (firmwareUpdateInProgress && firmwareCorrect) {
				setFirmwareUpdateInProgress(false);
			}
		} else {
			firmware = null;
            setFirmwareCorrect(false);
		}

		notifyPropertyChanged(70);
    }

    /**
     * Unlike the details overload, an unknown device case is skipped here and does not throw.
     */
    public void updateFrom(UpdateIrrigationControllerResponse response) {
        switch (response.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER:
                updateFrom(response.getGen1IrrigationController());
                break;
            case GEN2_IRRIGATION_CONTROLLER:
                updateFrom(response.getGen2IrrigationController());
                break;
            case GEN3_IRRIGATION_CONTROLLER:
                updateFrom(response.getGen3IrrigationController());
                break;
        }
    }

    /**
     * The load chain replaces a failed network request with the default instance, whose strings
     * are empty, so that case ends here with hasSSIDAndBand false.
     */
    public void updateFrom(GetNetworkStateResponse response) {
        lastKnownIPv4Addr = response.getIpAddress();
        String ssid = response.getSsid();
        String band = response.getBand();
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(band)) {
            hasSSIDAndBand = false;
        } else {
            this.ssid = ssid;
            this.band = band;
            hasSSIDAndBand = true;
        }

        notifyPropertyChanged(246);
        notifyPropertyChanged(13);
        notifyPropertyChanged(99);
    }

    public void updateFrom(LocationSummary summary) {
        Location location = summary.getLocation();
        address.updateFrom(location.getAddress(), location.getGeoPoint());
        // Ownership here later decides which text the remove dialog shows.
        deviceBelongsToUser = summary.getLocation().getOwner();
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(161);
    }

    /**
     * Notifies only on a real change, so repeated replies with the same value do not rebind the
     * view.
     */
    public void setWaterHammer(boolean waterhammer) {
        if (this.waterhammer != waterhammer) {
            this.waterhammer = waterhammer;
            notifyPropertyChanged(298);
        }
    }

    /**
     * Needs a non-empty name that differs from the current one: with name "Yard", both "" and
     * "Yard" give false and "Yard 2" gives true.
     */
    public boolean isDeviceNameValid() {
        return !TextUtils.isEmpty(newName) && !TextUtils.equals(name, newName);
    }

    /**
     * The request carries only the field for the selected parameter, keyed by deviceId; any other
     * parameter throws IllegalArgumentException.
     */
    public UpdateIrrigationControllerRequest toRequest() {
        UpdateIrrigationControllerRequest.Builder updateIrrigationControllerRequest = UpdateIrrigationControllerRequest.newBuilder()
                .setId(deviceId);

        switch (getParameter()) {
            case NAME:
                updateIrrigationControllerRequest.setName(MiscServerUtils.from(newName));
                break;
            case MASTERVALVE:
                MasterValveSettings.addOptions(updateIrrigationControllerRequest, masterValve.config);
                break;
            case WATERHAMMER:
                // Sends the inverse of the current value, so each request toggles water hammer;
                // the reply then sets the field through updateFrom.
                updateIrrigationControllerRequest.setWaterHammer(MiscServerUtils.from(!waterhammer));
                break;
            default:
                throw new IllegalArgumentException();
        }

        return updateIrrigationControllerRequest.build();
    }

    public DeviceSettingsViewModel() {
    }

    /**
     * Shows the interstitial, then runs the five calls in order, each step using the previous
     * result. Any failure except the network state call logs the error and finishes the screen.
     */
    public void loadDeviceSettings(DrareriaCoreService service, String deviceId, String locationId) {
        if (!loaded) {
            getNavigator().pushFragment(InterstitialViewModelFragment.newInstance(), true);

            // deviceId is stored before the chain starts, because later requests and the state
            // event filter read this field.
            this.deviceId = deviceId;
            registerLoader(DeviceServiceHelper.getDeviceDetails(service, deviceId)
                    .flatMap(response -> {
                        updateFrom(response);
                        return LocationServiceHelper.getLocationSummary(service, locationId);
                    })
                    .flatMap(summary -> {
                        updateFrom(summary);
                        return FlowHelper.checkFlowConnected(service, summary.getLocation().getDevicesList())
                                .compose(RxUtil.composeThreads());
                    })
                    .flatMap(hasFlow -> {
                        DeviceSettingsViewModel.this.hasFlow = hasFlow;
                        return DeviceServiceHelper.getDeviceState(service, deviceId)
                                .compose(RxUtil.composeThreads());
                    })
                    .flatMap(deviceState -> {
                        updateFrom(deviceState);
                        return DeviceServiceHelper.getNetworkState(service, deviceId)
                                .compose(RxUtil.composeThreads())
                                .onErrorReturn(e -> GetNetworkStateResponse.getDefaultInstance());
                    })
                    .subscribe(networkState -> {
                        updateFrom(networkState);
                        loaded = true;
                        // The navigator is checked here because the screen may have gone away
                        // while the chain ran.
                        if (getNavigator() != null) {
                            getNavigator().invalidateTitle();
                            getNavigator().pushFragment(OverviewFragment.newInstance(), true);
                        }
                    }, error -> {
                        DrareriaLog.logE(this, error);
                        getNavigator().finish();
                    }));
        }
    }

    @Override
    public boolean isNextEnabled() {
        // Only the name screen gates its next button; every other parameter is always enabled.
        if (parameter == Parameter.NAME) {
            return isDeviceNameValid();
        }
        return true;
    }

    public Parameter getParameter() {
        return (Parameter) parameter;
    }

    @Override
    public Map<String, String> getTokens() {
        // Maps the "$devicename" placeholder to the current name for text substitution.
        TreeMap<String, String> replacements = new TreeMap<>();
        replacements.put("$devicename", name);
        return replacements;
    }

    public boolean isModelWithFirmware() {
        return generation != 0;
    }

    /**
     * Needs every condition: a generation other than 0, no update running, the device reachable,
     * and firmware reported as incorrect.
     */
    public boolean isFirmwareUpdatable() {
        return isModelWithFirmware() && !firmwareUpdateInProgress && reachable && !firmwareCorrect;
    }

    public void setFirmwareCorrect(boolean correct) {
        this.firmwareCorrect = correct;
        notifyPropertyChanged(71);
    }

    /**
     * Tracks the update through the reboot. With an update running, going from reachable to
     * unreachable sets seemsToBeUpdatingFirmware. A later reachable result then marks firmware
     * correct and ends the update. The first check reads the old reachable value, so the field
     * must only be assigned after it.
     */
    public void setReachable(boolean reachable) {
        if (!seemsToBeUpdatingFirmware && this.reachable && !reachable && firmwareUpdateInProgress) {
            DrareriaLog.logD(this, "device seems to have rebooted for update");
            this.seemsToBeUpdatingFirmware = true;
        }

        if (seemsToBeUpdatingFirmware && reachable) {
            DrareriaLog.logD(this, "device seems to have come back from update");
            setFirmwareCorrect(true);
            setFirmwareUpdateInProgress(false);
        }

        this.reachable = reachable;
        notifyPropertyChanged(71);
    }

    public void setFirmwareUpdateInProgress(boolean enabled) {
        firmwareUpdateInProgress = enabled;
        seemsToBeUpdatingFirmware = false;
        notifyPropertyChanged(71);
        notifyPropertyChanged(72);
    }

    /**
     * Used by the master valve row click and the water hammer parameter; it stays on the current
     * screen after success.
     */
    private void doInlineUpdate() {
        doInlineUpdate(false);
    }

    /**
     * Sends the request for the current parameter. On success it applies the reply, pops the
     * screen if endOnSuccess is set, and refreshes all bindings; on error it only clears the busy
     * flag.
     */
    private void doInlineUpdate(boolean endOnSuccess) {
        setBusy(true);
        registerLoader(RxUtil.wrapRequest(observer -> coreService.queueRequest(toRequest(), observer))
                .compose(RxUtil.composeThreads())
                .subscribe(response -> {
                    updateFrom(response);
                    if (endOnSuccess) {
                        getNavigator().popFragment();
                    }
                    setBusy(false);
                    notifyChange();
                }, error -> {
                    setBusy(false);
                }));
    }

    // Every 10 seconds checks whether the controller answers on the local network.
    public void ping() {
        // The first tick comes one period after subscribing, so no check runs right away. Each
        // tick tries an IPv6 link-local ping by MAC address first, then an IPv4 ARP lookup of the
        // last known address.
        registerLoader(Flowable.interval(10, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .toObservable()
                .flatMap(aLong -> {
                    // Without a MAC neither check can run, so the tick reports the device as
                    // unreachable.
                    if (mac == null) {
                        return RxUtil.just(false);
                    }

                    boolean disco = IPv6LLPing.pingByMac(mac);
                    if (disco) {
                        DrareriaLog.logD(DeviceSettingsViewModel.this, "found controller via IPv6LL ping");
                    } else {
                        if (lastKnownIPv4Addr != null) {
                            String ipv4ARP = ARP.ipv4ARP(lastKnownIPv4Addr);
                            String mac = ipv4ARP;
                            // The local mac shadows the field, so the field is named through the
                            // outer instance and normalised before the comparison.
                            if (mac != null && TextUtils.equals(mac, Utils.normaliseMac(DeviceSettingsViewModel.this.mac))){
                                DrareriaLog.logD(DeviceSettingsViewModel.this, "found controller via ipv4 arp");
                                disco = true;
                            }
                        } else {
                            DrareriaLog.logD(DeviceSettingsViewModel.this, "Didn't find controller");
                        }
                    }
                    return RxUtil.just(disco);
                })
                .compose(RxUtil.composeThreads())
                .subscribe(aBoolean -> setReachable(aBoolean),
                        e -> DrareriaLog.logE(DeviceSettingsViewModel.this, e)
                ));
    }

    /**
     * Only state change events for this screen's device trigger a new state request; events for
     * other devices and other event types are ignored.
     */
    public void eventReceived(Pair<CoreServiceEvent, Bundle> event) {
        switch (event.first) {
            case DEVICE_STATECHANGED: {
                String deviceId = CoreServiceEvent.getDeviceId(event.second);
                if (TextUtils.equals(this.deviceId, deviceId)) {
                    DeviceServiceHelper.getDeviceState(coreService, deviceId)
                            .compose(RxUtil.composeThreads())
                            .subscribe(
                                    response -> {
                                        if (response != null) {
                                            DeviceSettingsViewModel.this.updateFrom(response);
                                        }
                                    },
                                    error -> DrareriaLog.logE(DeviceSettingsViewModel.this, error)
                            );
                }
                break;
            }
        }
    }

    /**
     * Stores the chosen config and sends it with endOnSuccess set, so the master valve screen
     * closes once the server accepts it.
     */
    public void onMasterValveConfigurationChanged(MasterValveSettings.MasterValveConfig config) {
        masterValve.config = config;
        doInlineUpdate(true);
    }

    /**
     * NAME, MASTERVALVE and WATERHAMMER store the parameter because toRequest reads it. The others
     * only navigate or open a dialog and leave parameter as it was.
     */
    @Override
    public void onParameterSelected(Parameter parameter) {
        switch (parameter) {
            case MASTERVALVE:
                this.parameter = Parameter.MASTERVALVE;
                getNavigator().pushForwardFragment(MasterValveFragment.newInstance());
                break;
            case NAME:
                this.parameter = parameter;
                // Seeds newName with the current name, so the field starts filled and next stays
                // disabled until the text changes.
                setNewName(name);
                getNavigator().pushForwardFragment(NameFragment.newInstance());
                break;
            case WATERHAMMER: {
                this.parameter = parameter;
                doInlineUpdate();
                break;
            }
            case FLOW_SETTINGS: {
                getNavigator().pushForwardFragment(FlowSettingsFragment.newInstance());
                break;
            }
            case LOCATION:
                getNavigator().startEditLocation();
                break;
            case TECHNICALINFO:
                getNavigator().pushForwardFragment(TechnicalInfoFragment.newInstance());
                break;
            case UPDATEWIFI:
                getNavigator().startUpdateWifi((Model) model);
                break;
            case REMOVESHARED:
            case REMOVE:
                // REMOVESHARED and REMOVE open the same dialog; ownership and the device name
                // decide which text it shows.
                getNavigator().showRemoveDeviceDialog(deviceBelongsToUser, deviceName);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void onButtonClicked(Type type) {
        switch (type) {
            case SAVE: {
                // Shows the updating-name interstitial while the request runs, and pops it whether
                // the request succeeds or fails.
                resetInterstitial();

                setBusy(true);
                setInterstitialState(InterstitialState.UPDATINGNAME);
                getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

                RxUtil.wrapRequest(observer -> coreService.queueRequest(toRequest(), observer))
                        .compose(RxUtil.composeThreads())
                        .subscribe(response -> {
                            // On success the local name is taken from newName, not from the reply,
                            // and the title is refreshed to show it.
                            setName(getNewName());
                            getNavigator().invalidateTitle();
                            getNavigator().popFragment();
                            setBusy(false);
                        }, error -> {
                            getNavigator().popFragment();
                            setBusy(false);
                        });
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void onFirmwareUpdateFailure() {
        setFirmwareUpdateInProgress(false);
        getNavigator().showFirmwareFailedDialog();
    }

    /**
     * Marks the update as running, fetches the desired firmware URL, and hands it to the navigator
     * on an IO thread, since the navigator call returns its result synchronously.
     */
    public void updateFirmware() {
        setFirmwareUpdateInProgress(true);
        registerLoader(DeviceServiceHelper.getDesiredFirmware(coreService, deviceId)
                .compose(RxUtil.composeThreads())
                .observeOn(Schedulers.io())
                .flatMap(response -> Observable.create(subscriber -> {
                    // Only generations 1 and 2 can be updated here. Generation 0 throws, which
                    // reaches the error handler and shows the failure dialog.
                    switch (generation) {
                        case 1:
                        case 2:
                            subscriber.onNext(getNavigator().updateFirmware((Model) model, response.getDesiredFirmwareUrl(), serial, mac));
                            subscriber.onComplete();
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateAttempted -> {
                    // A false result means the navigator did not attempt the update, so the
                    // running flag is cleared and the out-of-date dialog is shown.
                    if (!(boolean) updateAttempted) {
                        setFirmwareUpdateInProgress(false);
                        getNavigator().showFirmwareOutOfDateDialog();
                    }
                }, error -> {
                    DrareriaLog.logE(this, error);
                    onFirmwareUpdateFailure();
                }));
    }

    /**
     * Applies an edited address and notifies its binding property id so the location row
     * refreshes.
     */
    public void updateAddress(Address address, GeoPoint geoPoint) {
        this.address.updateFrom(address, geoPoint);
        notifyPropertyChanged(4);
    }
}
