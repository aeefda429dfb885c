/*
 * Drives the accessories screens by loading controller details, the linked wired sensors, wireless
 * flow meters and the flow sensor catalog into shared public state, then showing the overview.
 * sensor1, sensor2, flowSensorTypes and wirelessFlowMeters are filled in place by the updateFrom
 * overloads, and parameter picks which wired sensor the detail screens act on. User actions build
 * UpdateLinkedSensorRequests, and each server response is fed back through updateFrom. A busy flag
 * allows only one request at a time. onParameterSelected must run before the sensor-type and
 * enable callbacks, since they act on whatever getCurrentSensor returns.
 */
package com.drareria.iro.ui.accessories.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.FlowSensor;
import com.drareria.api.device.Gen1IrrigationController;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.GetFlowSensorDataResponse;
import com.drareria.api.device.IrrigationControllerModelType;
import com.drareria.api.device.LinkedSensor;
import com.drareria.api.device.UpdateLinkedSensorRequest;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$CalibrateDetailsFragment;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$CalibratePressurizeTimeFragment;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$FlowMeterFragment;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$OverviewFragment;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$Sensor1Fragment;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$Sensor2Fragment;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$SensorTypeFragment;
import com.drareria.iro.ui.accessories.adapter.SensorTypeAdapter;
import com.drareria.iro.ui.accessories.model.WirelessFlowMeter;
import com.drareria.iro.ui.accessories.navigator.AccessoriesNavigator;
import com.drareria.iro.ui.accessories.state.SensorState;
import com.drareria.iro.ui.accessories.state.SensorState$$SensorType;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesViewModel extends BaseViewModel<AccessoriesNavigator> implements SensorTypeAdapter.Handlers
{
    /**
     * The two wired positions are built with 1 and 2. They are updated in place and never
     * replaced, so views bound to them keep seeing current values.
     */
    public SensorState sensor1 = new SensorState(1), sensor2 = new SensorState(2);
    /**
     * Holds the catalog rows rebuilt from GetFlowSensorDataResponse; at most one row is marked
     * selected, the one matching the current sensor's make and model.
     */
    public List<FlowSensorType> flowSensorTypes = new ArrayList<>();
    /**
     * Last state read by updateControllerState; pairWirelessFlowMeter checks it for OFFLINE and
     * each wireless meter's status is built from it.
     */
    private ControllerState.State controllerState;
    /**
     * Set to 1 for gen1 controllers and 2 for gen2 and gen3.
     */
    public int possibleSensors;
    public boolean showWirelessFlowMeter;
    public List<WirelessFlowMeter> wirelessFlowMeters = new ArrayList<>();
    /**
     * Null until the user opens a sensor, and getCurrentSensor then returns null.
     */
    public EnumWithResourcesUtil.EnumWithResources parameter;


    public void loadAccessories()
    {
        // The interstitial stays up until the chain below either pushes the overview or finishes
        // the screen.
        getNavigator().pushFragment(InterstitialViewModelFragment.newInstance(), true);
        // Order matters: controller details first set the sensor ids, then each sensor's details
        // are fetched only if its id is set (otherwise the previous response is re-emitted and
        // applied again), and the flow catalog comes last so findSelectedSensor can match the make
        // and model already loaded.
        this.registerLoader(
                DeviceServiceHelper.getDeviceDetails(coreService, getNavigator().getDeviceId_2())
                        .doOnNext(this::updateFrom)
                        .doOnNext(this::loadWirelessFlowMeter)
                        .flatMap((res) -> sensor1.id != null ? DeviceServiceHelper.getDeviceDetails(coreService, sensor1.id) : RxUtil.just(res)) // Optional
                        .doOnNext((res) -> updateControllerState(getNavigator().getDeviceId_2()))
                        .doOnNext(this::updateFrom)
                        .flatMap((res) -> sensor2.id != null ? DeviceServiceHelper.getDeviceDetails(coreService, sensor2.id) : RxUtil.just(res)) // Optional
                        .doOnNext(this::updateFrom)
                        .flatMap((res) -> DeviceServiceHelper.getFlowSensorData(coreService))
                        .doOnNext(this::updateFrom)
                        .compose(RxUtil.composeThreads())
                        .subscribe((res) -> getNavigator().pushFragment(AccessoriesActivity$$OverviewFragment.newInstance(), true), (e) -> {
                            // Any failure in the chain, including an unknown device case thrown by
                            // updateFrom, logs and closes the screen.
                            DrareriaLog.logE(this, e);
                            getNavigator().finish();
                        })
        );
    }

    public void registerEvents() {
        this.registerMonitor(
                getNavigator().waitForCoreEvents()
                        .compose(RxUtil.composeThreads())
                        .subscribe((p) -> {
                            switch (p.first) {
                                case DEVICE_CHANGE:
                                case USER_STATECHANGED:
                                    // Reloads only while the overview or flow meter screen is
                                    // shown, because loadAccessories pushes the interstitial and
                                    // would replace a sensor detail screen the user is editing.
                                    if (getNavigator().getCurrentFragment() instanceof AccessoriesActivity$$OverviewFragment ||
                                            getNavigator().getCurrentFragment() instanceof AccessoriesActivity$$FlowMeterFragment){
                                        loadAccessories();
                                    }
                                    break;
                                case DEVICE_STATECHANGED:
                                    Bundle b = p.second;
                                    String deviceId = CoreServiceAPI.CoreServiceEvent.getDeviceId(b);
                                    // Only state changes for this screen's controller refresh the
                                    // state; TextUtils.equals also matches when both ids are null.
                                    if (TextUtils.equals(getNavigator().getDeviceId_2(), deviceId)) {
                                        updateControllerState(deviceId);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }, (e) -> DrareriaLog.logE(this, e))
        );
    }


    private void loadWirelessFlowMeter(GetDeviceDetailsResponse deviceDetailsResponse) {
        // Cleared on every controller load so reloads do not duplicate meters.
        wirelessFlowMeters.clear();

        // Non-gen3 controllers, or gen3 with no wireless ids, leave the list empty, which lets
        // wired flow selection and pairing go ahead.
        if(deviceDetailsResponse.getDeviceCase().equals(GetDeviceDetailsResponse.DeviceCase.GEN3_IRRIGATION_CONTROLLER) &&
                deviceDetailsResponse.getGen3IrrigationController().getWirelessFlowSensorIdList().size() > 0) {
            // Each wireless sensor id is fetched separately and appended as it arrives; flatMap
            // does not keep source order, so list order follows completion order, not id order.
            this.registerLoader(
                    Observable.fromIterable(deviceDetailsResponse.getGen3IrrigationController().getWirelessFlowSensorIdList())
                            .flatMap(id -> DeviceServiceHelper.getDeviceDetails(coreService, id, true))
                            .map(GetDeviceDetailsResponse::getWirelessFlowSensor)
                            .compose(RxUtil.composeThreads())
                            .subscribe((wirelessFlowSensor) -> {
                                WirelessFlowMeter wirelessFlowMeter = new WirelessFlowMeter();
                                wirelessFlowMeter.setId(wirelessFlowSensor.getId());
                                wirelessFlowMeter.setName(wirelessFlowSensor.getName());
                                wirelessFlowMeter.setSerialNumber(wirelessFlowSensor.getSerialNumber());
                                wirelessFlowMeters.add(wirelessFlowMeter);
                            }, (e) -> DrareriaLog.logE(this, e))
            );
        }
    }

    /**
     * Reads the controller state, copies the flow firmware version to every meter, stores the
     * controller state and passes the settle time on as the pressurize time. Each flex node is
     * then matched to meters by device id to set status, battery and link values. toList collects
     * the matched meters, so the wireless flag is true only if at least one node matched: two
     * nodes with one known meter give a list of size 1 and true. Errors are only logged at debug
     * level.
     */
    public void updateControllerState(String deviceId) {
        this.registerLoader(DeviceServiceHelper.getDeviceState(coreService, deviceId)
                .compose(RxUtil.composeThreads())
                .map(GetDeviceStateResponse::getState)
                .doOnNext((state) -> setFirmwareVersion(state.getFlowFirmwareVersion()))
                .doOnNext((state) -> controllerState = state.getState())
                .doOnNext((state) -> getNavigator().setPressurizeTime(state.getDesiredSettleTime()))
                .flatMap((state) -> Observable.fromIterable(state.getFlexNodesList()))
                .flatMap((flexNodeState) -> Observable.fromIterable(wirelessFlowMeters)
                        .filter((flowMeter) -> flowMeter.getId().equals(flexNodeState.getDeviceId()))
                        .doOnNext((flowMeter) -> flowMeter.setStatus(controllerState, flexNodeState))
                        .doOnNext((flowMeter) -> flowMeter.setBatteryLevel(flexNodeState.getBatteryLevel()))
                        .doOnNext((flowMeter) -> flowMeter.setLinkQuality(flexNodeState.getLinkQuality()))
                        .doOnNext((flowMeter) -> flowMeter.setLinkQualityValue(flexNodeState.getLinkQualityReading())))
                .toList()
                .subscribe((flowMeter) -> getNavigator().setIsWirelessFlowSensor(flowMeter.size() > 0), (e) -> DrareriaLog.logD(this, e)));
    }

    /**
     * Dispatches on the response's device case; any other case throws.
     */
    public void updateFrom(GetDeviceDetailsResponse flexModel) {
        switch(flexModel.getDeviceCase())
        {
            case GEN1_IRRIGATION_CONTROLLER:
                updateFrom(flexModel.getGen1IrrigationController());
                break;

            case GEN2_IRRIGATION_CONTROLLER:
                updateFrom(flexModel.getGen2IrrigationController());
                break;

            case GEN3_IRRIGATION_CONTROLLER:
                updateFrom(flexModel.getGen3IrrigationController());
                break;

            case LINKED_SENSOR:
                updateFrom(flexModel.getLinkedSensor());
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void updateFrom(Gen1IrrigationController gen1controller) {
        // Gen1 has one position and uses generation 0. sensor1 is changed only when the id is
        // non-empty, so an empty id leaves the earlier values in place.
        possibleSensors = 1;
        String linkedSensor1 = gen1controller.getLinkedSensorWiringPositionOneId();
        if(!TextUtils.isEmpty(linkedSensor1)) {
            sensor1.id = linkedSensor1;
            sensor1.controllerId = gen1controller.getId();
            sensor1.setGenerationAndZones(0, gen1controller.getZoneIdCount());
        }
        sensor1.typeState.setEnabled(false); // gen1 has only one sensor option
    }

    public void updateFrom(Gen2IrrigationController gen2controller) {
        // Gen2 uses generation 1, and both positions take the zone count reported by the
        // controller.
        possibleSensors = 2;
        String linkedSensor1 = gen2controller.getLinkedSensorWiringPositionOneId();
        if(!TextUtils.isEmpty(linkedSensor1)) {
            sensor1.id = linkedSensor1;
            sensor1.controllerId = gen2controller.getId();
            sensor1.setGenerationAndZones(1, gen2controller.getZoneIdCount());
        }
        String linkedSensor2 = gen2controller.getLinkedSensorWiringPositionTwoId();
        if(!TextUtils.isEmpty(linkedSensor2)) {
            sensor2.id = linkedSensor2;
            sensor2.controllerId = gen2controller.getId();
            sensor2.setGenerationAndZones(1, gen2controller.getZoneIdCount());
        }
    }

    public void updateFrom(Gen3IrrigationController gen3controller) {
        // The zone count comes from the model, not from the controller's zone list: the 16-zone
        // model gives 16 and every other model gives 8.
        int zoneIdCount = gen3controller.getModel() == IrrigationControllerModelType.GENERATION3_16ZONE ? 16 : 8;
        possibleSensors = 2;
        // This is the only place the flag is set, and this class never sets it back to false.
        showWirelessFlowMeter = true;
        String linkedSensor1 = gen3controller.getLinkedSensorWiringPositionOneId();
        if(!TextUtils.isEmpty(linkedSensor1)) {
            sensor1.id = linkedSensor1;
            sensor1.controllerId = gen3controller.getId();
            sensor1.setGenerationAndZones(2, zoneIdCount);
        }
        String linkedSensor2 = gen3controller.getLinkedSensorWiringPositionTwoId();
        if(!TextUtils.isEmpty(linkedSensor2)) {
            sensor2.id = linkedSensor2;
            sensor2.controllerId = gen3controller.getId();
            sensor2.setGenerationAndZones(2, zoneIdCount);
        }
    }

    public void updateFrom(LinkedSensor linkedSensor) {
        SensorState sensorState;
        // A SLOT_ONE sensor goes to sensor2 if its id already matches sensor2, otherwise to
        // sensor1. SLOT_TWO always goes to sensor2, and any other position throws.
        switch(linkedSensor.getWiringPosition()) {
            case SLOT_ONE:
                if(TextUtils.equals(sensor2.id, linkedSensor.getId()))
                    sensorState = sensor2;
                else
                    sensorState = sensor1;
                break;
            case SLOT_TWO:
                sensorState = sensor2;
                break;
            default:
                throw new IllegalStateException();
        }
        sensorState.wantToToggle = false; // since we have a new response, so set from server
        sensorState.enabledState.setSensorEnabled(linkedSensor.getEnabled());
        // State changes only when the type, make or model actually differ. Rain clears every
        // catalog selection, while flow copies make and model and re-marks the matching row. Other
        // sensor types leave the type unchanged.
        switch(linkedSensor.getSensorType()) {
        case RAIN:
            if(sensorState.type != SensorState$$SensorType.RAIN) {
                sensorState.setType(SensorState$$SensorType.RAIN);
                ListViewHolders.clearAll(flowSensorTypes);
            }
            break;
        case FLOW:
            if(sensorState.type != SensorState$$SensorType.FLOW ||
            !TextUtils.equals(sensorState.make, linkedSensor.getMake().getValue()) ||
            !TextUtils.equals(sensorState.model, linkedSensor.getModel().getValue()))
            {
                sensorState.setType(SensorState$$SensorType.FLOW);
                sensorState.make = linkedSensor.getMake().getValue();
                sensorState.model = linkedSensor.getModel().getValue();
                // findSelectedSensor marks the row for the sensor picked by parameter, which may
                // not be the one just updated.
                findSelectedSensor();
            }
            break;
        }
    }

    private void findSelectedSensor() {
        // Clears every row, then selects the first row whose make and model both equal the current
        // sensor's. For example, a sensor with make A and model X selects the row built from A and
        // X. With no current sensor, every row stays cleared.
        ListViewHolders.clearAll(flowSensorTypes);
        SensorState sensorState = getCurrentSensor();
        if(sensorState != null) {
            for (FlowSensorType flowSensor : flowSensorTypes) {
                if (TextUtils.equals(flowSensor.make, sensorState.make) &&
                        TextUtils.equals(flowSensor.model, sensorState.model)) {
                    flowSensor.setSelected(true);
                    break;
                }
            }
        }
    }

    public SensorState getCurrentSensor() {
        if(parameter == AccessoriesViewModel$$WiredParameter.SENSOR1)
            return sensor1;
        else if(parameter == AccessoriesViewModel$$WiredParameter.SENSOR2)
            return sensor2;
        return null;
    }

    // user clicks on config option for the sensor
    public void onParameterSelected(AccessoriesViewModel$$WiredParameter parameter) {
        // parameter is set before findSelectedSensor so the catalog selection reflects the sensor
        // being opened.
        switch (parameter) {
            case SENSOR1:
                this.parameter = parameter;
                findSelectedSensor();
                getNavigator().pushForwardFragment(AccessoriesActivity$$Sensor1Fragment.newInstance());
                break;
            case SENSOR2:
                this.parameter = parameter;
                findSelectedSensor();
                getNavigator().pushForwardFragment(AccessoriesActivity$$Sensor2Fragment.newInstance());
                break;
        }
    }

    public void updateFrom(GetFlowSensorDataResponse sensorData) {
        // Rebuilt on every load, so catalog order follows the server's list.
        flowSensorTypes.clear();
        for(FlowSensor flow : sensorData.getFlowSensorDataList()) {
            FlowSensorType fst = new FlowSensorType(flow.getMake(), flow.getModel(), flow.getKfactor(), flow.getOffset());
            flowSensorTypes.add(fst);
        }
        findSelectedSensor();
    }

    // user selects a sensor type
    public class FlowSensorType extends ListViewHolders.StringsSelectableRow {
        public String make, model;
        public double kfactor, offset;

        public FlowSensorType(String make, String model, double kfactor, double offset) {
            // The row label is the make and model joined by one space.
            super(make + " " + model);
            this.make = make;
            this.model = model;
            this.kfactor = kfactor;
            this.offset = offset;
        }
    }

    ///////////////////////////////////
    // User interaction
    ///////////////////////////////////
    public ListViewHolders.RowCallbacks<SensorState.SensorTypeState> typeStateRowCallbacks = (r) -> {
        // Tapping the type row opens the sensor type screen for the current sensor.
        getNavigator().pushForwardFragment(AccessoriesActivity$$SensorTypeFragment.newInstance());
    };

    public ListViewHolders.RowCallbacks<SensorState.SensorEnabledState> enabledStateRowCallbacks = (r) -> {
        // Tapping the enabled row sends a toggle for the sensor picked by parameter.
        toggleSensor(getCurrentSensor());
    };

    @Override
    public void onRainSensorSelected() {
        // Taps are ignored while a request is pending; updateSensor clears the busy flag on both
        // success and failure.
        if(isBusy())
            return;
        SensorState sensorState = getCurrentSensor();
        // No request is sent if the sensor is already rain.
        if(sensorState.type != SensorState$$SensorType.RAIN) {
            getNavigator().setNewFlowSensorSelected(false);
            setBusy(true);
            UpdateLinkedSensorRequest req = sensorState.populateRequest(UpdateLinkedSensorRequest.newBuilder())
                    .setSensorType(UpdateLinkedSensorRequest.LinkedSensorType.RAIN)
                    .build();
            updateSensor(req);
        }
    }

    @Override
    public void onFlowSensorSelected(FlowSensorType flowSensorType) {
        if(isBusy())
            return;

        // While any wireless meter is known, choosing a wired flow sensor is refused and a dialog
        // is shown instead.
        if(wirelessFlowMeters.size() > 0) {
            getNavigator().showWirelessFlowEnabled();
            return;
        }

        SensorState sensorState = getCurrentSensor();
        // A request is sent only if the type, make or model differ; it carries the catalog row's
        // offset and kfactor as well as make and model.
        if(sensorState.type != SensorState$$SensorType.FLOW  ||
            !TextUtils.equals(sensorState.make, flowSensorType.make) ||
            !TextUtils.equals(sensorState.model, flowSensorType.model)) {
            getNavigator().setNewFlowSensorSelected(true);
            setBusy(true);
            UpdateLinkedSensorRequest req = sensorState.populateRequest(UpdateLinkedSensorRequest.newBuilder())
                    .setSensorType(UpdateLinkedSensorRequest.LinkedSensorType.FLOW)
                    .setMake(MiscServerUtils.from(flowSensorType.make))
                    .setModel(MiscServerUtils.from(flowSensorType.model))
                    .setOffset(MiscServerUtils.from(flowSensorType.offset))
                    .setKfactor(MiscServerUtils.from(flowSensorType.kfactor))
                    .build();
            updateSensor(req);
        }
    }

    /**
     * The busy check and set happen together under the lock so two quick taps cannot both send.
     * wantToToggle stays true until a server response goes through updateFrom(LinkedSensor), which
     * resets it.
     */
    private synchronized void toggleSensor(SensorState sensorState) {
        if(isBusy())
            return;
        setBusy(true);
        sensorState.wantToToggle = true;
        // The request is told whether any wireless meter is known.
        updateSensor(sensorState.toRequest(wirelessFlowMeters.size() > 0));
    }

    private void updateSensor(UpdateLinkedSensorRequest req) {
        // The request is queued through coreService's callback API. On success the response value
        // is applied through updateFrom before the busy flag is cleared and views are notified. On
        // failure only the busy flag is cleared, so the shown state stays as it was.
        this.registerLoader(
                RxUtil.wrapRequest((callback) -> coreService.queueRequest(req, callback))
                        .compose(RxUtil.composeThreads())
                        .subscribe((res) -> {
                            updateFrom(res.getValue());
                            setBusy(false);
                            notifyChange();
                        }, (e) -> {
                            setBusy(false);
                        }));
    }

    // Pair a wireless flow meter; not allowed while a wired flow sensor is enabled, and at most five can be paired
    public void pairWirelessFlowMeter() {
        if ((sensor1.type == SensorState$$SensorType.FLOW && sensor1.enabledState.isSelected()) ||
                (sensor2.type == SensorState$$SensorType.FLOW && sensor2.enabledState.isSelected())) {
            getNavigator().showWiredFlowEnabled();
            return;
        }

        // The offline check runs only after the wired flow check, so the wired-flow message takes
        // precedence.
        if(controllerState == ControllerState.State.OFFLINE) {
            getNavigator().showOfflineDialog();
            return;
        }

        // The current count is passed as the next pairing index; at five or more meters nothing
        // happens and no message is shown.
        if (wirelessFlowMeters.size() < 5) {
            getNavigator().startFlowPairing(wirelessFlowMeters.size(), false);
        }

    }

    // View flow meter details
    public void onWirelessFlowMeterClicked(WirelessFlowMeter wirelessFlowMeter) {
        // The meter is handed to the flow meter view model before the push, so the detail screen
        // opens showing it.
        getNavigator().getFlowMeterViewModel().setFlowMeter(wirelessFlowMeter);
        getNavigator().pushForwardFragment(AccessoriesActivity$$FlowMeterFragment.newInstance());
    }

    private void setFirmwareVersion(String flowFirmwareVersion) {
        // Every meter gets the same firmware string, which comes from the controller state rather
        // than from each meter.
        for(WirelessFlowMeter flowMeter : wirelessFlowMeters) {
            flowMeter.setFirmwareVersion(flowFirmwareVersion);
        }
    }

    public void calibrateFlow() {
        getNavigator().pushForwardFragment(AccessoriesActivity$$CalibrateDetailsFragment.newInstance());
    }

    public void showPressurizeTime() {
        // The pressurize time shown there was last set on the navigator by updateControllerState.
        getNavigator().pushForwardFragment(AccessoriesActivity$$CalibratePressurizeTimeFragment.newInstance());
    }
}
