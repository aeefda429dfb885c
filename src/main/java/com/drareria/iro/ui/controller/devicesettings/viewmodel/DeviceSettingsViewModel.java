/*
 * Drives the device settings screens for one irrigation controller, with the navigator supplying
 * the controller and location ids and doing all screen work. loadDeviceSettings chains the reads
 * for device details, weather source, location, flow, device state, desired firmware and network
 * state, and copies each result into public fields and bindable properties. Adapter and button
 * callbacks record which setting is being edited, then update it on the server while the user
 * waits. Master valve and water hammer changes are sent inline, with "frozen" copies that are
 * restored on failure. onCreate subscribes to device and property events so the screen refreshes
 * on its own. ping polls local reachability, and setReachable uses it together with the firmware
 * fields to follow a firmware update from reboot to return.
 */
package com.drareria.iro.ui.controller.devicesettings.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageV3;
import com.drareria.api.device.ControllerState;
import com.drareria.api.device.Gen1IrrigationController;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.GetDesiredFirmwareResponse;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.GetNetworkStateResponse;
import com.drareria.api.device.SetLightBarSettingRequest;
import com.drareria.api.device.UpdateFirmwareRequest;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.api.device.UpdateIrrigationControllerResponse;
import com.drareria.api.device.WeatherStationType;
import com.drareria.api.location.Location;
import com.drareria.apiv4.core.grpc.ResourceId;
import com.drareria.apiv4.property.grpc.FindPropertyByEntityRequest;
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.core.events.model.FastTrackDeviceEvent;
import com.drareria.core.events.model.ResourceModifiedEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.helpers.WeatherHelper;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.devicesettings.MasterValveSettings;
import com.drareria.iro.ui.controller.devicesettings.MasterValveSettings$$MasterValveConfig;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$DeviceSettingsParameter;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$FlowSettingsFragment;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$MasterValveFragment;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$Model;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$NameFragment;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$NameLocationParameter;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$OverviewFragment;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$TechnicalInfoFragment;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$WeatherParameter;
import com.drareria.iro.ui.controller.devicesettings.adapter.DeviceSettingsParameterAdapter;
import com.drareria.iro.ui.controller.devicesettings.adapter.NameLocationParameterAdapter;
import com.drareria.iro.ui.controller.devicesettings.adapter.WeatherParameterAdapter;
import com.drareria.iro.ui.controller.devicesettings.navigator.DeviceSettingsNavigator;
import com.drareria.iro.ui.weatherintelligence.model.WeatherSource;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.prov.FirmwareParser;
import com.drareria.prov.Utils;
import com.drareria.prov.discovery.ARP;
import com.drareria.prov.discovery.IPv6LLPing;
import com.drareria.prov.gen3.FirmwareUpdater;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class DeviceSettingsViewModel extends BaseViewModel<DeviceSettingsNavigator> implements ButtonHandlers,
        NameLocationParameterAdapter.Handlers,
        DeviceSettingsParameterAdapter.Handlers,
        WeatherParameterAdapter.Handlers
{
    /**
     * List row for the master valve setting; its description comes from the current config. Two
     * instances exist: masterValve holds what the user chose, and frozenMasterValve holds the
     * value last confirmed by the server.
     */
    public class MasterValveState extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks
    {
        /**
         * Stays NONE until one of the controller updateFrom overloads reads the real
         * configuration.
         */
        public MasterValveSettings$$MasterValveConfig config = MasterValveSettings$$MasterValveConfig.NONE;
        /**
         * For Gen1 and Gen2 this is the controller's zone id count; for Gen3 it comes from the
         * model through DeviceUtils.
         */
        public int zones;

        @Override
        public String getName(Context ctx, ListViewHolders.SelectableRow handle)
        {
            return ctx.getString(R.string.devicesettings_mastervalve);
        }

        @Override
        public String getDescription(Context ctx, ListViewHolders.SelectableRow handle)
        {
            return config.getString(ctx);
        }

        public void setZones(int zones)
        {
            this.zones = zones;
        }

        /**
         * Row clicks are ignored here; the master valve screen is opened through
         * onParameterSelected with MASTERVALVE.
         */
        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow)
        {
            // do nothing
        }
    }

    public String serial;
    /**
     * Set to 0, 1 or 2 by the Gen1, Gen2 and Gen3 updateFrom overloads. isModelWithFirmware,
     * getDeviceImage, updateFirmware and isShowLightBarOption all branch on it.
     */
    public int generation;
    public String mac;
    public EnumWithResourcesUtil.EnumWithResources model;
    /**
     * Kept as decimal text and only refreshed when the network state reports both an SSID and a
     * band.
     */
    public String rssi;
    public boolean hasSSIDAndBand;
    public boolean hasFlow;
    public String firmware;
    public String desiredFirmware;
    /**
     * True when the current firmware name equals the desired one. It is also forced true when the
     * desired firmware lookup fails and when the device comes back from an update.
     */
    public boolean firmwareCorrect;
    private boolean loading;
    private boolean loaded;
    private String name;
    /**
     * Name last loaded or saved. revertName restores it, and isDeviceNameValid requires the edited
     * name to differ from it.
     */
    private String frozenName;
    /**
     * Filled by loadWeatherSource and passed to launchWeatherIntelligence; null until the property
     * lookup has emitted.
     */
    private String propertyId;
    private int wiringImage;
    public AddressState address = new AddressState();
    public String ssid;
    public String band;
    public String lastKnownIPv4Addr;
    public MasterValveState masterValve = new MasterValveState();
    /**
     * Only its config field is used, as the rollback value when a master valve update fails.
     */
    private final MasterValveState frozenMasterValve = new MasterValveState();
    /**
     * Written only after a successful water hammer update; handleDeviceSettingUpdateError restores
     * waterhammer from it.
     */
    private boolean frozenWaterhammer;
    /**
     * Updated every ping tick through setReachable, which compares the old value with the new one.
     */
    public boolean reachable;
    public boolean firmwareUpdateInProgress;
    /**
     * Copied from the location's owner flag and passed to the remove dialog.
     */
    public boolean deviceBelongsToUser;

    // set once the controller drops off the network while a firmware update is in progress
    public boolean seemsToBeUpdatingFirmware;

    /**
     * Carries water hammer toggles into a debounced stream, so rapid toggling sends one request.
     */
    private PublishSubject<Boolean> waterHammerClicks = PublishSubject.create();

    /**
     * Chooses which field toUpdateDeviceSettingRequest fills and which frozen value is updated or
     * restored; set in onParameterSelected.
     */
    public DeviceSettingsActivity$$DeviceSettingsParameter deviceSettingsParameter;
    public DeviceSettingsActivity$$NameLocationParameter nameLocationParameter;
    /**
     * Flipped at once when the user toggles it, before the server confirms; restored from
     * frozenWaterhammer on failure.
     */
    public boolean waterhammer;
    public String weatherSource;
    /**
     * Taken from the desired state on load; setBrightnessValue replaces it only after the server
     * accepts the new setting.
     */
    public ControllerState.LightBarSetting lightBarSetting;


    /**
     * Subscribes the three long-lived monitors once per view model. Data loading is separate and
     * starts only when loadDeviceSettings is called.
     */
    @Override
    public void onCreate()
    {
        registerDeviceStateEvents();
        registerPropertyUpdateEvents();
        registerWaterHammerClicks();
    }

    private void registerWaterHammerClicks()
    {
        // After a 500 ms pause one update is sent, and it reads the waterhammer field, not the
        // emitted value. For example, toggling on, off and on within 500 ms sends a single request
        // with the final "on" state.
        registerMonitor(waterHammerClicks
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnNext(next -> doInlineUpdate())
                .doOnError(error -> {
                    getNavigator().handleGenericError(error);
                    setWaterHammer(!waterhammer);
                })
                .onErrorReturn(error -> true)
                .subscribe());
    }

    /**
     * Each stage runs only after the previous one emits, and each flatMap replaces the value
     * passed on, so the final doOnNext receives the network state. Only the desired firmware and
     * network stages recover from errors. An error anywhere else ends the chain in the error
     * dialog.
     */
    public void loadDeviceSettings(boolean forceServer)
    {
        // Cleared in doAfterTerminate whether the chain completes or fails.
        setLoading(true);
        String controllerId = getNavigator().getControllerId();

        registerLoader(DeviceServiceHelper.getDeviceDetails(coreService, controllerId, forceServer)
                .doOnNext(this::updateFrom)
                .flatMap(result -> loadWeatherSource(forceServer))
                .flatMap(result -> LocationServiceHelper.getLocationSummary(coreService, getNavigator().getLocationId(), forceServer))
                .doOnNext(summary -> updateFrom(summary.getLocation()))
                .flatMap(summary -> FlowHelper.checkFlowConnected(coreService, summary.getLocation().getDevicesList(), forceServer)
                        .compose(RxUtil.composeThreads())
                        .doOnNext(hasFlow -> this.hasFlow = hasFlow))
                .flatMap(summary -> DeviceServiceHelper.getDeviceState(coreService, controllerId, forceServer)
                        .compose(RxUtil.composeThreads())
                        .doOnNext(this::updateFrom))
                .flatMap(summary -> DeviceServiceHelper.getDesiredFirmware(coreService, controllerId, forceServer)
                        .compose(RxUtil.composeThreads())
                        .doOnNext(this::updateFrom)
                        .onErrorReturn(e -> {
                            setFirmwareCorrect(true);
                            return GetDesiredFirmwareResponse.getDefaultInstance();
                        }))
                .flatMap(summary -> DeviceServiceHelper.getNetworkState(coreService, controllerId)
                        .compose(RxUtil.composeThreads())
                        .onErrorReturn(e -> GetNetworkStateResponse.getDefaultInstance()))
                .doOnNext(this::updateFrom)
                .doAfterTerminate(() -> {
                    setLoading(false);
                    setLoaded(true);
                })
                .doOnError(throwable -> {
                    getNavigator().createDialogBuilder()
                            .setTitle(R.string.generic_error)
                            .setMessage(throwable.getMessage())
                            .setCancellable(false)
                            .setPositiveButton(R.string.ok, () -> getNavigator().finish())
                            .show();

                    DrareriaLog.logE(this, throwable);
                })
                .subscribe());
    }

    /**
     * Looks up the property that owns this location and stores its id. It then reads the
     * property's weather station id and sets the display text for the weather source. It emits
     * true once the text is set.
     */
    private Observable<Boolean> loadWeatherSource(boolean forceServer)
    {
        FindPropertyByEntityRequest propertyEntityRequest = FindPropertyByEntityRequest.newBuilder().setResourceId(
                ResourceId.newBuilder().setLocationId(getNavigator().getLocationId()).build()).build();

        return RxUtil.<FindPropertyByEntityResponse>wrapRequest(callback -> coreService.queueRequest(propertyEntityRequest, forceServer, callback))
                .map(FindPropertyByEntityResponse::getProperty)
                .doOnNext(property -> this.propertyId = property.getId())
                .map(Property::getWeatherStationId)
                .map(weatherStationId -> weatherStationId.getValue())
                .flatMap(stationId -> {
                    // With no station id, the source is shown as the weather network and no
                    // station request is made.
                    if (TextUtils.isEmpty(stationId))
                    {
                        setWeatherSource(null, WeatherSource.WEATHER_NETWORK);
                        return Observable.just(true);
                    }

                    return WeatherHelper.getWeatherStation(coreService, stationId, forceServer)
                            .map(regionalWeatherStationV3 -> {
                                // A WEATHER_FLOW station passes its name, but setWeatherSource
                                // ignores the name for Tempest and shows a fixed string. Any other
                                // station type shows its identifier as-is.
                                if (regionalWeatherStationV3
                                        .getProperties()
                                        .getStationType() == WeatherStationType.WEATHER_FLOW)
                                {
                                    setWeatherSource(regionalWeatherStationV3
                                            .getProperties()
                                            .getStationName()
                                            .getValue(), WeatherSource.TEMPEST_WEATHER_STATION);
                                }
                                else
                                    {
                                        setWeatherSource(regionalWeatherStationV3
                                                .getProperties()
                                                .getStationIdentifier(), WeatherSource.WEATHER_STATION);
                                    }

                                return true;
                            });
                });
    }

    /**
     * Compares current and desired firmware names, for example "A" and "A" gives correct. When an
     * update is running and the names now match, the running state is cleared. Fast-track device
     * events reach this method, which is how an update can finish here.
     */
    private void updateFrom(GetDesiredFirmwareResponse firmwareResponse)
    {
        this.firmware = firmwareResponse.getCurrentFirmwareName();
        this.desiredFirmware = firmwareResponse.getDesiredFirmwareName();
        setFirmwareCorrect(firmware.equals(desiredFirmware));

        if (firmwareUpdateInProgress && firmwareCorrect)
        {
            setFirmwareUpdateInProgress(false);
        }

        notifyPropertyChanged(184);
    }

    /**
     * Sets name and frozenName together, so later edits are compared against the loaded name. The
     * live and frozen master valve configs both start from the controller's value.
     */
    public void updateFrom(Gen1IrrigationController controller)
    {
        setName(controller.getName());
        frozenName = name;

        frozenMasterValve.config = MasterValveSettings.from(controller);
        // A count of exactly 8 picks the 8-zone wiring image; any other count, such as 12 or 16,
        // picks the 16-zone image.
        wiringImage = controller.getZoneIdCount() == 8 ? R.drawable.devicesettings_gen1_8_master
                : R.drawable.devicesettings_gen1_16_master;
        masterValve.config = MasterValveSettings.from(controller);
        masterValve.setZones(controller.getZoneIdCount());
        notifyPropertyChanged(256);

        setWaterHammer(controller.getWaterHammer());
        generation = 0;
        model = DeviceSettingsActivity$$Model.from(controller.getModel());
        serial = controller.getSerialNumber();
        mac = controller.getMacAddress();
    }

    /**
     * Same steps as the Gen1 overload, with Gen2 images and generation 1.
     */
    public void updateFrom(Gen2IrrigationController controller)
    {
        setName(controller.getName());
        frozenName = name;

        frozenMasterValve.config = MasterValveSettings.from(controller);
        wiringImage = controller.getZoneIdCount() == 8 ? R.drawable.devicesettings_gen2_8_master
                : R.drawable.devicesettings_gen2_16_master;
        masterValve.config = MasterValveSettings.from(controller);
        masterValve.setZones(controller.getZoneIdCount());
        notifyPropertyChanged(256);

        setWaterHammer(controller.getWaterHammer());
        generation = 1;
        model = DeviceSettingsActivity$$Model.from(controller.getModel());
        serial = controller.getSerialNumber();
        mac = controller.getMacAddress();
    }

    /**
     * Same steps as the other overloads with generation 2. Here the row's zone count comes from
     * the model, while the wiring image still depends on the zone id count.
     */
    public void updateFrom(Gen3IrrigationController controller)
    {
        final int zones = DeviceUtils.getNumberOfZones(controller.getModel());
        setName(controller.getName());
        frozenName = name;

        frozenMasterValve.config = MasterValveSettings.from(controller);
        wiringImage = controller.getZoneIdCount() == 8 ? R.drawable.devicesettings_gen3_8_master
                : R.drawable.devicesettings_gen3_16_master;
        masterValve.config = MasterValveSettings.from(controller);
        masterValve.setZones(zones);

        notifyPropertyChanged(256);

        setWaterHammer(controller.getWaterHammer());
        generation = 2;
        model = DeviceSettingsActivity$$Model.from(controller.getModel());
        serial = controller.getSerialNumber();
        mac = controller.getMacAddress();
    }

    /**
     * Routes the response to the overload for its generation. Any other device case, including an
     * unset one, throws IllegalArgumentException.
     */
    public void updateFrom(GetDeviceDetailsResponse deviceResponse)
    {
        switch (deviceResponse.getDeviceCase())
        {
            case GEN1_IRRIGATION_CONTROLLER:
                updateFrom(deviceResponse.getGen1IrrigationController());
                break;

            case GEN2_IRRIGATION_CONTROLLER:
                updateFrom(deviceResponse.getGen2IrrigationController());
                break;

            case GEN3_IRRIGATION_CONTROLLER:
                updateFrom(deviceResponse.getGen3IrrigationController());
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Forwards the desired leak-detection values to the navigator and keeps the desired light bar
     * setting.
     */
    public void updateFrom(com.drareria.api.device.GetDeviceStateResponse stateResponse)
    {
        ControllerState state = stateResponse.getState();
        getNavigator().setInactiveFlowCheck(state.getDesiredIdleLeakDetection());
        getNavigator().setPressurizeTime(state.getDesiredSettleTime());
        getNavigator().setSettleTime(state.getDesiredIdleLeakTime());
        lightBarSetting = state.getDesiredLightBarSetting();
    }

    /**
     * The IPv4 address is always replaced, because ping's ARP fallback depends on it. SSID, band
     * and rssi are replaced only when SSID and band are both present; otherwise the old values
     * stay and only the flag goes false.
     */
    public void updateFrom(GetNetworkStateResponse response)
    {
        lastKnownIPv4Addr = response.getIpAddress();
        String newSsid = response.getSsid();
        String newBand = response.getBand();
        int newRssi = response.getRssi();

        // Both values must be non-empty. For example, SSID "x" with an empty band gives false.
        final boolean hasNetwork = !(TextUtils.isEmpty(newSsid) || TextUtils.isEmpty(newBand));

        if (hasNetwork)
        {
            this.ssid = newSsid;
            this.band = newBand;
            // Formats the integer in decimal, so -60 becomes "-60".
            this.rssi = String.format("%d", newRssi);
            hasSSIDAndBand = true;
        }
        else
        {
            hasSSIDAndBand = false;
        }

        notifyPropertyChanged(475);
        notifyPropertyChanged(32);
        notifyPropertyChanged(363);
        notifyPropertyChanged(212);
    }

    /**
     * Copies the address and geo point into the shared AddressState, and the owner flag into
     * deviceBelongsToUser.
     */
    public void updateFrom(Location location)
    {
        address.updateFrom(location.getAddress(), location.getGeoPoint());
        notifyPropertyChanged(4);

        deviceBelongsToUser = location.getOwner();
        notifyPropertyChanged(92);
    }

    /**
     * Notifies two bound properties, so every name change, including a revert, refreshes the
     * bindings.
     */
    public void setName(String name)
    {
        this.name = name;
        notifyPropertyChanged(268);
        notifyPropertyChanged(278);
    }

    /**
     * Restores the last loaded or saved name; used when saving the name fails.
     */
    public void revertName()
    {
        setName(frozenName);
    }

    public String getName()
    {
        return name;
    }

    /**
     * The source text is used only for WEATHER_STATION. Tempest and every other type, including
     * WEATHER_NETWORK, get fixed strings from the application's resources.
     */
    public void setWeatherSource(String source, WeatherSource type)
    {
        if (type == WeatherSource.TEMPEST_WEATHER_STATION)
            this.weatherSource = DrareriaApplication
                    .getInstance()
                    .getString(R.string.weatherintelligence_tempeststation);
        else if (type == WeatherSource.WEATHER_STATION) this.weatherSource = source;
        else this.weatherSource = DrareriaApplication
                .getInstance()
                .getString(R.string.weatherintelligence_weathernetwork);

        notifyPropertyChanged(572);
    }

    /**
     * Notifies only on a real change, so setting the value it already has does nothing.
     */
    private void setWaterHammer(boolean enabled)
    {
        if (waterhammer != enabled)
        {
            waterhammer = enabled;
            notifyPropertyChanged(566);
        }
    }

    /**
     * Builds a partial update with the controller id plus one field, chosen by the current
     * settings parameter. Any other parameter throws. A null parameter throws
     * NullPointerException, because the switch is on an enum.
     */
    public UpdateIrrigationControllerRequest toUpdateDeviceSettingRequest()
    {
        UpdateIrrigationControllerRequest.Builder builder = UpdateIrrigationControllerRequest
                .newBuilder()
                .setId(getNavigator().getControllerId());

        switch (getDeviceSettingsParameter())
        {
            case MASTERVALVE:
                MasterValveSettings.addOptions(builder, masterValve.config);
                break;
            case WATERHAMMER:
                builder.setWaterHammer(MiscServerUtils.from(waterhammer));
                break;
            default:
                throw new IllegalArgumentException();
        }

        return builder.build();
    }

    /**
     * Builds a partial update that carries only the controller id and the edited name. Any
     * parameter other than NAME throws.
     */
    public UpdateIrrigationControllerRequest toUpdateNameRequest()
    {
        UpdateIrrigationControllerRequest.Builder builder = UpdateIrrigationControllerRequest
                .newBuilder()
                .setId(getNavigator().getControllerId());

        switch (getNameLocationParameter())
        {
            case NAME:
                builder.setName(MiscServerUtils.from(name));
                break;
            default:
                throw new IllegalArgumentException();
        }

        return builder.build();
    }

    /**
     * Valid only when the name is not blank and differs from the saved one. For example, with a
     * saved name of "Front", "Front" and "  " fail and "Back" passes.
     */
    private boolean isDeviceNameValid()
    {
        return !name.isBlank() && !TextUtils.equals(name, frozenName);
    }

    /**
     * Only the name screen gates its Next button; every other screen leaves it enabled.
     */
    @Override
    public boolean isNextEnabled()
    {
        if (nameLocationParameter == DeviceSettingsActivity$$NameLocationParameter.NAME)
        {
            return isDeviceNameValid();
        }
        else
        {
            return true;
        }
    }

    public DeviceSettingsActivity$$DeviceSettingsParameter getDeviceSettingsParameter()
    {
        return deviceSettingsParameter;
    }

    public DeviceSettingsActivity$$NameLocationParameter getNameLocationParameter()
    {
        return nameLocationParameter;
    }

    /**
     * Gen1 controllers get no firmware handling.
     */
    public boolean isModelWithFirmware()
    {
        return generation != 0;
    }

    /**
     * Needs all of the following: a firmware-capable model, no update running, the device
     * reachable, names that differ, and FirmwareUpdater judging the desired firmware newer. A
     * reachable Gen3 with differing names that is already updating is not updatable.
     */
    public boolean isFirmwareUpdatable()
    {
        return isModelWithFirmware() && !firmwareUpdateInProgress && reachable && !firmwareCorrect && FirmwareUpdater
                .isFirmwareNewer(firmware, desiredFirmware);
    }

    /**
     * Shares its notification id with setReachable and setFirmwareUpdateInProgress, so all three
     * refresh the same binding.
     */
    public void setFirmwareCorrect(boolean firmwareCorrect)
    {
        this.firmwareCorrect = firmwareCorrect;
        notifyPropertyChanged(187);
    }

    /**
     * Follows the update from reboot to return. While an update runs, a drop from reachable to
     * unreachable marks the device as updating. A later reachable result then marks the firmware
     * correct and ends the update. For example, pings true, false, true during an update end it on
     * the third tick.
     */
    public void setReachable(boolean reachable)
    {
        // The drop only counts if the device was reachable before. An update started while the
        // device was already unreachable is not detected this way.
        if (!seemsToBeUpdatingFirmware && this.reachable && !reachable && firmwareUpdateInProgress)
        {
            DrareriaLog.logD(this, "device seems to have rebooted for update");
            this.seemsToBeUpdatingFirmware = true;
        }
        if (this.seemsToBeUpdatingFirmware && reachable)
        {
            DrareriaLog.logD(this, "device seems to have come back from update");
            setFirmwareCorrect(true);       // nah, it may not actually be correct, but we want to tell the world it is!
            setFirmwareUpdateInProgress(false);
        }

        // Stored only after the checks above, because they compare the old value with the new one.
        this.reachable = reachable;
        notifyPropertyChanged(187);
    }

    /**
     * Clears seemsToBeUpdatingFirmware when an update starts and when it ends, so each update
     * begins with fresh reboot detection.
     */
    public void setFirmwareUpdateInProgress(boolean firmwareUpdateInProgress)
    {
        this.firmwareUpdateInProgress = firmwareUpdateInProgress;
        this.seemsToBeUpdatingFirmware = false;
        notifyPropertyChanged(187);
        notifyPropertyChanged(188);
    }

    /**
     * Sends the setting chosen by deviceSettingsParameter. On success the current value becomes
     * the frozen rollback value. On failure the frozen value is restored and the message is shown.
     * Busy is cleared on both paths.
     */
    private void doInlineUpdate()
    {
        registerLoader(RxUtil.<UpdateIrrigationControllerResponse>wrapRequest(callback -> coreService.queueRequest(toUpdateDeviceSettingRequest(), callback))
                .compose(RxUtil.composeThreads())
                .subscribe(next -> {
                            // The parameter is read when the response arrives, so it reflects the
                            // selection at that time.
                            DeviceSettingsActivity$$DeviceSettingsParameter parameter = getDeviceSettingsParameter();

                            if (parameter == DeviceSettingsActivity$$DeviceSettingsParameter.MASTERVALVE)
                            {
                                frozenMasterValve.config = masterValve.config;
                            }
                            else if (parameter == DeviceSettingsActivity$$DeviceSettingsParameter.WATERHAMMER)
                            {
                                frozenWaterhammer = waterhammer;
                            }
                            getBusy().setValue(false);
                        },
                        error ->
                        {
                            handleDeviceSettingUpdateError();
                            getNavigator().showSnackBar(error.getLocalizedMessage());
                            getBusy().setValue(false);
                        }));
    }

    /**
     * Rolls back only master valve and water hammer; other parameters leave state unchanged, and a
     * null parameter throws NullPointerException.
     */
    private void handleDeviceSettingUpdateError()
    {
        switch (getDeviceSettingsParameter())
        {
            case MASTERVALVE:
                setMasterValve(frozenMasterValve.config);
                break;
            case WATERHAMMER:
                setWaterHammer(frozenWaterhammer);
                break;
        }
    }

    /**
     * Every 10 seconds, starting 10 seconds after the call, checks whether the controller answers
     * on the local network. It tries an IPv6 link-local ping by MAC first, then an ARP lookup of
     * the last known IPv4 address. Ticks that arrive while one is still being handled are dropped.
     * Without a MAC, each tick reports unreachable.
     */
    public void ping()
    {
        registerLoader(Flowable
                .interval(10, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .toObservable()
                .flatMap(t -> {
                    if (mac == null)
                    {
                        return RxUtil.<Boolean>just(false);
                    }

                    // first try to ping by MAC address
                    boolean found = IPv6LLPing.pingByMac(mac);
                    if (found)
                    {
                        DrareriaLog.logD(this, "found controller via IPv6LL ping");
                    }
                    else
                    {
                        if (lastKnownIPv4Addr != null)
                        {
                            String rsp = ARP.ipv4ARP(lastKnownIPv4Addr);
                            if (rsp != null)
                            {
                                // This local mac shadows the field. The ARP reply counts only if
                                // it is the controller's MAC, normalised.
                                String mac = Utils.normaliseMac(DeviceSettingsViewModel.this.mac);
                                // An exact string match is needed, so the ARP reply must be in the
                                // same format that normaliseMac produces.
                                if (TextUtils.equals(rsp, mac)) // the reply is the controller's
                                {
                                    // we've found the controller
                                    DrareriaLog.logD(this, "found controller via ipv4 arp");
                                    found = true;
                                }
                            }
                        }
                        else
                        {
                            DrareriaLog.logD(this, "Didn't find controller");
                        }
                    }

                    return RxUtil.just(found);
                })
                .compose(RxUtil.composeThreads())
                .subscribe(found -> setReachable(found), e -> DrareriaLog.logE(this, e)));
    }

    /**
     * Reloads the weather source from the server whenever any PROPERTY resource is modified.
     * Errors in a reload are logged and swallowed inside flatMap, so the monitor keeps running.
     */
    private void registerPropertyUpdateEvents()
    {
        registerMonitor(coreEvents
                .filter(event -> event instanceof ResourceModifiedEvent && ((ResourceModifiedEvent) event)
                        .resourceType
                        .equals("PROPERTY"))
                .flatMap(event -> loadWeatherSource(true)
                        .doOnError(throwable -> DrareriaLog.logD(this, throwable))
                        .onErrorResumeNext(throwable -> Observable.empty()))
                .doOnError(throwable -> DrareriaLog.logD(this, throwable))
                .subscribe());
    }

    /**
     * For fast-track events about this controller, reloads device state and desired firmware from
     * the server. The firmware step can end a running update once the names match. Inner errors
     * are swallowed so later events are still handled.
     */
    private void registerDeviceStateEvents()
    {
        registerMonitor(coreEvents
                .filter(event -> event instanceof FastTrackDeviceEvent && getNavigator()
                        .getControllerId()
                        .equals(((FastTrackDeviceEvent) event).getControllerId()))
                .flatMap(event -> DeviceServiceHelper.getDeviceState(coreService, getNavigator().getControllerId(), true)
                        .compose(RxUtil.composeThreads())
                        .doOnNext(this::updateFrom)
                        .flatMap(state -> DeviceServiceHelper.getDesiredFirmware(coreService,
                                getNavigator().getControllerId(),
                                true))
                        .doOnNext(this::updateFrom)
                        .doOnError(throwable -> DrareriaLog.logD(this, throwable))
                        .onErrorResumeNext(throwable -> Observable.empty()))
                .doOnError(throwable -> DrareriaLog.logD(this, throwable))
                .subscribe());
    }

    /**
     * Returns to the overview, applies the new config locally, then sends it.
     * deviceSettingsParameter is already MASTERVALVE from opening this screen, which makes the
     * request carry the master valve options.
     */
    public void onMasterValveConfigurationChanged(MasterValveSettings$$MasterValveConfig config)
    {
        getNavigator().popFragment(DeviceSettingsActivity$$OverviewFragment.newInstance());
        setMasterValve(config);
        doInlineUpdate();
    }

    /**
     * Changes only the live config; the frozen copy changes only after the server confirms.
     */
    private void setMasterValve(MasterValveSettings$$MasterValveConfig config)
    {
        masterValve.config = config;
        notifyPropertyChanged(256);
    }

    public void onRemoveControllerClicked()
    {
        getNavigator().showRemoveDeviceDialog(deviceBelongsToUser, name);
    }

    /**
     * Only NAME is handled; it also records the parameter that toUpdateNameRequest and
     * isNextEnabled depend on.
     */
    @Override
    public void onParameterSelected(DeviceSettingsActivity$$NameLocationParameter parameter)
    {
        switch (parameter)
        {
            case NAME:
                nameLocationParameter = parameter;
                getNavigator().pushForwardFragment(DeviceSettingsActivity$$NameFragment.newInstance());
                break;
        }
    }

    /**
     * propertyId is null if the weather lookup has not finished.
     */
    @Override
    public void onParameterSelected(DeviceSettingsActivity$$WeatherParameter parameter)
    {
        switch (parameter)
        {
            case WEATHER_INTELLIGENCE_THRESHOLDS:
                getNavigator().launchWeatherThresholds();
                break;
            case WEATHER_INTELLIGENCE_SOURCE:
                getNavigator().launchWeatherIntelligence(propertyId);
                break;
        }
    }

    /**
     * Only MASTERVALVE and WATERHAMMER change deviceSettingsParameter; the other cases only
     * navigate.
     */
    @Override
    public void onParameterSelected(DeviceSettingsActivity$$DeviceSettingsParameter parameter)
    {
        switch (parameter)
        {
            case MASTERVALVE:
                this.deviceSettingsParameter = DeviceSettingsActivity$$DeviceSettingsParameter.MASTERVALVE;
                getNavigator().pushForwardFragment(DeviceSettingsActivity$$MasterValveFragment.newInstance());
                break;

            case WATERHAMMER:
                deviceSettingsParameter = parameter;
                // The toggle flips in the UI at once, then the click enters the debounced stream
                // that sends the update.
                setWaterHammer(!waterhammer);
                waterHammerClicks.onNext(waterhammer);
                break;

            case TECHNICALINFO:
                getNavigator().pushForwardFragment(DeviceSettingsActivity$$TechnicalInfoFragment.newInstance());
                break;

            case FLOW_SETTINGS:
                getNavigator().pushForwardFragment(DeviceSettingsActivity$$FlowSettingsFragment.newInstance());
                break;

            case ACCESSORIES:
                getNavigator().launchAccessories();
                break;
        }
    }

    /**
     * The cast expects model to have come from DeviceSettingsActivity$$Model.from, as the
     * updateFrom overloads set it.
     */
    public void onUpdateWifiClicked()
    {
        getNavigator().startUpdateWifi((DeviceSettingsActivity$$Model) model);
    }

    public void onMoveDeviceClicked()
    {
        getNavigator().startMoveDeviceActivity();
    }

    /**
     * Sends the new light bar setting. The local value changes only on success, and failures are
     * only logged.
     */
    public void setBrightnessValue(
            ControllerState.LightBarSetting setting)
    {
        SetLightBarSettingRequest settingRequest = SetLightBarSettingRequest
                .newBuilder()
                .setDeviceId(getNavigator().getControllerId())
                .setLightBarSetting(setting)
                .build();

        registerLoader(RxUtil.<GeneratedMessageV3>wrapRequest(callback -> coreService.queueRequest(settingRequest, callback))
                .compose(RxUtil.composeThreads())
                .subscribe(response -> lightBarSetting = setting,
                        error -> DrareriaLog.logD(this, error)));
    }

    /**
     * False when no firmware name is known. Otherwise it needs a Gen3 controller whose parsed
     * version is at least 611; for example, 612 on generation 2 returns true.
     */
    public boolean isShowLightBarOption()
    {
        if (firmware == null) return Boolean.FALSE;
        FirmwareParser parser = FirmwareParser.from(firmware);

        return generation == 2 &&
                parser.version >= 611;
    }

    /**
     * SAVE returns to the overview before the request finishes. On success the saved name becomes
     * the new frozen name; on failure the name reverts and the error is shown. Any type other than
     * SAVE or CANCEL throws.
     */
    @Override
    public void onButtonClicked(Type type)
    {
        switch (type)
        {
            case SAVE:
                getNavigator().popFragment(DeviceSettingsActivity$$OverviewFragment.newInstance());
                DeviceServiceHelper
                        .updateController(coreService, toUpdateNameRequest())
                        .subscribe(successful -> frozenName = name, throwable -> {
                            revertName();
                            getNavigator().showSnackBar(throwable.getLocalizedMessage());
                        });
                break;
            case CANCEL:
                getNavigator().onBackPressed();
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Clears the running update so isFirmwareUpdatable can allow a retry, then tells the user.
     */
    private void onFirmwareUpdateFailure()
    {
        setFirmwareUpdateInProgress(false);
        getNavigator().showFirmwareFailedDialog();
    }

    /**
     * Marks the update as running first, which blocks a second start. It fetches the desired
     * firmware URL from the server, then asks the navigator on an io thread to update with URL,
     * serial and MAC. Back on the main thread, UpdateFirmwareRequest is sent whatever the
     * navigator returned. If the navigator returned true, the running state stays until updateFrom
     * or setReachable ends it.
     */
    public void updateFirmware()
    {
        setFirmwareUpdateInProgress(true);

        registerLoader(DeviceServiceHelper.getDesiredFirmware(coreService,
                getNavigator().getControllerId(),
                true)
                .compose(RxUtil.composeThreads())
                .observeOn(Schedulers.io())
                .flatMap(response -> Observable.<Boolean>create(emitter -> {
                    // Generations 1 and 2 are Gen2 and Gen3. Gen1 throws, which the subscriber
                    // handles as a failed update.
                    if (generation == 1 || generation == 2)
                    {
                        emitter.onNext(getNavigator()
                                .updateFirmware((DeviceSettingsActivity$$Model) model,
                                        response.getDesiredFirmwareUrl(),
                                        serial,
                                        mac));

                        emitter.onComplete();
                    }
                    else
                    {
                        throw new IllegalArgumentException();
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shouldUpdate -> {
                    UpdateFirmwareRequest updateFirmwareRequest = UpdateFirmwareRequest
                            .newBuilder()
                            .setDeviceId(getNavigator().getControllerId())
                            .build();

                    registerLoader(RxUtil.<GeneratedMessageV3>wrapRequest(callback -> coreService.queueRequest(updateFirmwareRequest,
                            callback))
                            .compose(RxUtil.composeThreads())
                            .subscribe(response -> {
                                if (!shouldUpdate)
                                {
                                    // The navigator reported no update, so the running state is
                                    // cleared and an out-of-date dialog is shown.
                                    setFirmwareUpdateInProgress(false);
                                    getNavigator().showFirmwareOutOfDateDialog();
                                }
                            }, error -> DrareriaLog.logE(this, error)));
                }, error -> {
                    DrareriaLog.logE(this, error);
                    onFirmwareUpdateFailure();
                }));
    }

    /**
     * Gen1 and Gen2 have one image each. Gen3 picks the lite, pro or standard image by model, and
     * any unknown generation falls back to the standard Gen3 image.
     */
    public int getDeviceImage()
    {
        switch (generation)
        {
            case 0:
                return R.drawable.devicesettings_gen1;
            case 1:
                return R.drawable.devicesettings_gen2;
            case 2:
                if (model == DeviceSettingsActivity$$Model.GENERATION3_8ZONE_LITE)
                {
                    return R.drawable.devicesettings_gen3_lite;
                }
                else if (model == DeviceSettingsActivity$$Model.GENERATION3_6ZONE_PRO || model == DeviceSettingsActivity$$Model.GENERATION3_8ZONE_PRO || model == DeviceSettingsActivity$$Model.GENERATION3_16ZONE_PRO || model == DeviceSettingsActivity$$Model.GENERATION3_6ZONE_USI_PRO || model == DeviceSettingsActivity$$Model.GENERATION3_8ZONE_USI_PRO || model == DeviceSettingsActivity$$Model.GENERATION3_16ZONE_USI_PRO)
                {
                    return R.drawable.devicesettings_gen3_pro;
                }
                else
                {
                    return R.drawable.devicesettings_gen3;
                }
        }
        return R.drawable.devicesettings_gen3;
    }

    public int getWiringImage()
    {
        // Zero until a controller updateFrom has picked an image.
        return wiringImage;
    }

    public boolean isLoading()
    {
        return loading;
    }

    public void setLoading(boolean loading)
    {
        this.loading = loading;
        this.notifyPropertyChanged(249);
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
        this.notifyPropertyChanged(247);
    }

    /**
     * Shows an interstitial with the controller name, then deletes the location as owner or as
     * shared user. doFinally clears busy and the interstitial after success or failure. Success
     * relaunches the app; failure is only logged.
     */
    public void removeController(boolean bOwner)
    {
        getBusy().setValue(true);
        resetError();

        // Inserts the controller name into the owner or shared text chosen by bOwner.
        setInterstitialState(String.format(getNavigator()
                .getString(bOwner ? R.string.devicesettings_interstitial_removing :
                        R.string.devicesettings_interstitial_removingshared), name));
        getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

        registerLoader(LocationServiceHelper
                .deleteLocation(coreService, getNavigator().getLocationId(), bOwner)
                .doFinally(() -> {
                    getBusy().setValue(false);
                    getNavigator().clearInterstitialOrError();
                })
                .subscribe(successful -> getNavigator().relaunchApp(),
                        error -> DrareriaLog.logD(this, error)));
    }
}
