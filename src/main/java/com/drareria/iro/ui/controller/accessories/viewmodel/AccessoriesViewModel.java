/*
 * Backs the accessories screens of an irrigation controller. It loads the controller, its wireless
 * flow meters, its wired linked sensors and the catalog of flow sensor types into two SensorState
 * slots and two lists that the views bind to. Loading is one chained stream that fills state
 * through the updateFrom overloads, which dispatch on the kind of response. The selected
 * WiredParameter decides which slot getCurrentSensor returns, so onParameterSelected must run
 * before the sensor-type handlers, which read that slot without a null check. Sensor changes go
 * out through updateSensor behind the shared busy flag, and each reply is applied back through
 * updateFrom(LinkedSensor).
 */
package com.drareria.iro.ui.controller.accessories.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.FlowSensor;
import com.drareria.api.device.Gen1IrrigationController;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.GetFlowSensorDataResponse;
import com.drareria.api.device.LinkedSensor;
import com.drareria.api.device.UpdateLinkedSensorRequest;
import com.drareria.api.device.UpdateLinkedSensorResponse;
import com.drareria.core.events.model.FastTrackDeviceEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$CalibrateDetailsFragment;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$CalibratePressurizeTimeFragment;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$FlowMeterFragment;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$OverviewFragment;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$Sensor1Fragment;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$Sensor2Fragment;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$SensorTypeFragment;
import com.drareria.iro.ui.controller.accessories.adapter.SensorTypeAdapter;
import com.drareria.iro.ui.controller.accessories.model.WirelessFlowMeter;
import com.drareria.iro.ui.controller.accessories.navigator.AccessoriesNavigator;
import com.drareria.iro.ui.controller.accessories.state.SensorState;
import com.drareria.iro.ui.controller.accessories.state.SensorState$$SensorType;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.prov.FirmwareParser;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesViewModel extends BaseViewModel<AccessoriesNavigator> implements SensorTypeAdapter.Handlers
{
	/**
	 * These hold wiring positions one and two. The views read them directly, and the updateFrom
	 * overloads fill their id, controller id, generation, type and enabled state.
	 */
	public SensorState sensor1 = new SensorState(1);
	public SensorState sensor2 = new SensorState(2);
	/**
	 * This catalog of make and model rows is rebuilt on every flow sensor data response.
	 * findSelectedSensor leaves at most one row selected.
	 */
	public List<FlowSensorType> flowSensorTypes = new ArrayList<>();
	/**
	 * Holds a Gen3 controller's wireless meters. The list is cleared at the start of each load and
	 * filled asynchronously. Its size blocks wired flow selection when non-zero, limits pairing,
	 * and changes the toggle request.
	 */
	public List<WirelessFlowMeter> wirelessFlowMeters = new ArrayList<>();

	/**
	 * The type row opens the sensor type picker, and the enabled row toggles whichever slot the
	 * current parameter selects.
	 */
	public ListViewHolders.RowCallbacks typeStateRowCallbacks = (state) -> {
		getNavigator().pushForwardFragment(AccessoriesActivity$$SensorTypeFragment.newInstance());
	};

	public ListViewHolders.RowCallbacks enabledStateRowCallbacks = (state) -> {
		toggleSensor(getCurrentSensor());
	};

	/**
	 * Set by the controller step of a load: 1 for Gen1, and 2 for Gen2 and Gen3.
	 */
	public int possibleSensors;
	/**
	 * True for a command-line firmware build or a parsed version of 543 or above. Its negation is
	 * passed to startFlowPairing.
	 */
	boolean firmwareSupportsWirelessFlow;
	private boolean loading;
	private boolean showWirelessFlowMeter;
	/**
	 * Stored by updateControllerState before the per-node step runs. That step passes it to each
	 * meter's status, and pairWirelessFlowMeter uses it to decide whether to show the offline
	 * dialog.
	 */
	private ControllerState.State controllerState;
	private boolean showSensors;
	/**
	 * Stays null until onParameterSelected runs. Until then, getCurrentSensor returns null and
	 * getSensorTitle returns the empty string resource.
	 */
	public EnumWithResourcesUtil.EnumWithResources parameter;

	@Override public void onCreate()
	{
		registerEvents();
		// The first load passes false as the refresh flag to every details request, while
		// refresh() passes true.
		loadAccessories(false);
	}

	@Override public void refresh()
	{
		loadAccessories(true);
	}

	// Loads the controller, its wireless flow meters, state and linked sensors, then the list of flow sensor types.
	public void loadAccessories(boolean refresh)
	{
		setLoading(true);
		// Sensors stay hidden until the whole chain succeeds, so half-filled slots are not shown.
		setShowSensors(false);
		// The steps depend on their order. Controller details fill the slot ids and
		// possibleSensors, the wireless lookup reads the controller's device case, and the sensor
		// detail requests use the ids set by the controller step.
		registerLoader(DeviceServiceHelper.getDeviceDetails(coreService, getNavigator().getControllerId(), refresh)
			.doOnNext(device -> updateFrom(device))
			.flatMap(device -> loadWirelessFlowMeter(device))
			.doOnNext(wireless -> updateControllerState(getNavigator().getControllerId(), refresh))
			.flatMap(wireless ->
			{
				// When slot one has no id, this emits the placeholder instead of a request, so the
				// chain still reaches the next step with a value.
				return sensor1.id != null ? DeviceServiceHelper.getDeviceDetails(coreService, sensor1.id, refresh).doOnNext(device -> updateFrom(device)) : RxUtil.just(GetDeviceDetailsResponse.getDefaultInstance());
			})
			.flatMap(device ->
			{
				// Sensor details are applied inside each branch, so the placeholder response never
				// reaches updateFrom.
				return sensor2.id != null ? DeviceServiceHelper.getDeviceDetails(coreService, sensor2.id, refresh).doOnNext(device2 -> updateFrom(device2)) : RxUtil.just(GetDeviceDetailsResponse.getDefaultInstance());
			})
			.flatMap(flowSensor -> DeviceServiceHelper.getFlowSensorData(coreService, refresh))
			.doOnNext(flowSensorData -> updateFrom(flowSensorData))
			.compose(RxUtil.composeThreads())
			.doAfterTerminate(() -> setLoading(false))
			.subscribe(flowSensorData -> {
				setShowSensors(true);
				notifyPropertyChanged(442);
				notifyPropertyChanged(443);
				notifyChange();
			}, error -> {
				// Any failure in the chain ends the screen, including the IllegalArgumentException
				// that updateFrom throws for an unhandled device case.
				DrareriaLog.logE(this, error);
				getNavigator().finish();
			}));
	}

	public void registerEvents()
	{
		registerMonitor(coreEvents
			.compose(RxUtil.composeThreads())
			.subscribe(event -> {
				switch(event.getEventType())
				{
					case "FAST_TRACK_DEVICE_EVENT":
					{
						final FastTrackDeviceEvent fte = (FastTrackDeviceEvent)event;
						// Fast-track events refresh state only for this screen's controller, and
						// events for other controllers are ignored.
						if(TextUtils.equals(getNavigator().getControllerId(), fte.getControllerId()))
						{
							updateControllerState(fte.getControllerId(), true);
						}
					}
					break;
					case "DEVICE_CRUD_EVENT":
					case "WIRELESS_FLOW_SENSOR_DELETE_EVENT":
						// Device changes and wireless meter deletions reload everything, but only
						// while the overview or flow meter fragment is showing.
						if(getNavigator().getCurrentFragment() instanceof AccessoriesActivity$$OverviewFragment
							|| getNavigator().getCurrentFragment() instanceof AccessoriesActivity$$FlowMeterFragment)
						{
							loadAccessories(true);
						}
						break;
				}
			}, error -> DrareriaLog.logE(this, error)));
	}

	private Observable<Boolean> loadWirelessFlowMeter(GetDeviceDetailsResponse device)
	{
		// Clearing first makes every load start from an empty list. A controller that isn't Gen3,
		// or a Gen3 with no wireless sensor ids, keeps the list empty and emits false.
		wirelessFlowMeters.clear();
		if(device.getDeviceCase().equals(GetDeviceDetailsResponse.DeviceCase.GEN3_IRRIGATION_CONTROLLER) && device.getGen3IrrigationController().getWirelessFlowSensorIdList().size() > 0)
		{
			// Each id is fetched with refresh forced to true. flatMap lets replies arrive in any
			// order, so the list order can differ from the id order. toList waits for every meter,
			// then one true is emitted.
			return Observable.fromIterable(device.getGen3IrrigationController().getWirelessFlowSensorIdList())
				.flatMap(id -> DeviceServiceHelper.getDeviceDetails(coreService, id, true))
				.map(GetDeviceDetailsResponse::getWirelessFlowSensor)
				.compose(RxUtil.composeThreads())
				.doOnNext(wireless -> {
					WirelessFlowMeter meter = new WirelessFlowMeter();
					meter.setId(wireless.getId());
					meter.setName(wireless.getName());
					meter.setSerialNumber(wireless.getSerialNumber());
					wirelessFlowMeters.add(meter);
				})
				.toList()
				.toObservable()
				.map(list -> true);
		}
		else
		{
			return Observable.just(false);
		}
	}

	public void updateControllerState(String controllerId, boolean refresh)
	{
		// Each state reply is applied in this order: meter firmware versions, stored controller
		// state, pressurize time, firmware capability, then per-node meter values.
		registerLoader(DeviceServiceHelper.getDeviceState(coreService, controllerId, refresh)
			.compose(RxUtil.composeThreads())
			.map(GetDeviceStateResponse::getState)
			.doOnNext(controllerState -> setFirmwareVersion(controllerState.getFlowFirmwareVersion()))
			.doOnNext(controllerState -> AccessoriesViewModel.this.controllerState = controllerState.getState())
			.doOnNext(controllerState -> getNavigator().setPressurizeTime(controllerState.getDesiredSettleTime()))
			.doOnNext(controllerState -> {
				FirmwareParser parser = FirmwareParser.from(controllerState.getFirmwareVersion());
				// The command-line flag alone is enough. For example, a non-command-line version
				// of 542 gives false and 543 gives true.
				firmwareSupportsWirelessFlow = parser.commandLine || parser.version >= 543;
			})
			.flatMap(controllerState -> Observable.fromIterable(controllerState.getFlexNodesList()))
			.flatMap(node -> Observable.fromIterable(wirelessFlowMeters)
				.filter(meter -> meter.getId().equals(node.getDeviceId()))
				.doOnNext(nodeMeter -> nodeMeter.setStatus(AccessoriesViewModel.this.controllerState, node))
				.doOnNext(nodeState -> nodeState.setBatteryLevel(node.getBatteryLevel()))
				.doOnNext(nodeState -> nodeState.setLinkQuality(node.getLinkQuality()))
				.doOnNext(nodeState -> nodeState.setLinkQualityValue(node.getLinkQualityReading())))
			.toList()
			.subscribe(nodes -> getNavigator().setIsWirelessFlowSensor(nodes.size() > 0), error -> DrareriaLog.logD(this, error)));
	}

	public void updateFrom(GetDeviceDetailsResponse responses)
	{
		// Handles the three controller generations and linked sensors. Any other device case
		// throws.
		switch(responses.getDeviceCase())
		{
			case GEN1_IRRIGATION_CONTROLLER:
				updateFrom(responses.getGen1IrrigationController());
				break;
			case GEN2_IRRIGATION_CONTROLLER:
				updateFrom(responses.getGen2IrrigationController());
				break;
			case GEN3_IRRIGATION_CONTROLLER:
				updateFrom(responses.getGen3IrrigationController());
				break;
			case LINKED_SENSOR:
				updateFrom(responses.getLinkedSensor());
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void updateFrom(Gen1IrrigationController controller)
	{
		// Gen1 offers one slot, so slot two is never written here.
		possibleSensors = 1;

		{
			final String sensorId = controller.getLinkedSensorWiringPositionOneId();
			// An empty id leaves the slot's earlier id, controller id and generation in place.
			if (!TextUtils.isEmpty(sensorId))
			{
				sensor1.id = sensorId;
				sensor1.controllerId = controller.getId();
				// The generation index is 0 for Gen1, 1 for Gen2 and 2 for Gen3. Gen1 and Gen2
				// pass their zone id count.
				sensor1.setGenerationAndZones(0, controller.getZoneIdCount());
			}
		}

		sensor1.typeState.setEnabled(false);
	}

	public void updateFrom(Gen2IrrigationController controller)
	{
		possibleSensors = 2;

		{
			final String sensorId = controller.getLinkedSensorWiringPositionOneId();
			if (!TextUtils.isEmpty(sensorId))
			{
				sensor1.id = sensorId;
				sensor1.controllerId = controller.getId();

				sensor1.setGenerationAndZones(1, controller.getZoneIdCount());
			}
		}

		{
			final String sensorId = controller.getLinkedSensorWiringPositionTwoId();
			if (!TextUtils.isEmpty(sensorId))
			{
				sensor2.id = sensorId;
				sensor2.controllerId = controller.getId();
				sensor2.setGenerationAndZones(1, controller.getZoneIdCount());
			}
		}
	}

	public void updateFrom(Gen3IrrigationController controller)
	{
		// For Gen3, the zone count comes from the model rather than from the zone id list.
		int numZones = DeviceUtils.getNumberOfZones(controller.getModel());

		possibleSensors = 2;

		{
			final String sensorId = controller.getLinkedSensorWiringPositionOneId();
			if (!TextUtils.isEmpty(sensorId))
			{
				sensor1.id = sensorId;
				sensor1.controllerId = controller.getId();
				sensor1.setGenerationAndZones(2, numZones);
			}
		}

		{
			final String sensorId = controller.getLinkedSensorWiringPositionTwoId();
			if (!TextUtils.isEmpty(sensorId))
			{
				sensor2.id = sensorId;
				sensor2.controllerId = controller.getId();
				sensor2.setGenerationAndZones(2, numZones);
			}
		}
	}

	public void updateFrom(LinkedSensor linkedSensor)
	{
		SensorState currentState;
		// A SLOT_ONE sensor whose id equals slot two's id is applied to slot two. Otherwise
		// SLOT_ONE maps to sensor1 and SLOT_TWO to sensor2, and any other position throws.
		switch(linkedSensor.getWiringPosition())
		{
			case SLOT_ONE:
				if(TextUtils.equals(sensor2.id, linkedSensor.getId()))
				{
					currentState = sensor2;
				}
				else
				{
					currentState = sensor1;
				}
				break;
			case SLOT_TWO:
				currentState = sensor2;
				break;
			default:
				throw new IllegalStateException();
		}
		// A reply for this slot settles any toggle that toggleSensor marked as pending.
		currentState.wantToToggle = false;
		currentState.enabledState.setSensorEnabled(linkedSensor.getEnabled());
		switch(linkedSensor.getSensorType())
		{
			case FLOW:
				// Flow type is reapplied, and the catalog selection redone, only when type, make
				// or model changed. A FLOW reply with the same make and model leaves the selection
				// untouched.
				if(currentState.type != SensorState$$SensorType.FLOW
					|| !TextUtils.equals(currentState.make, linkedSensor.getMake().getValue())
					|| !TextUtils.equals(currentState.model, linkedSensor.getModel().getValue()))
				{
					currentState.setType(SensorState$$SensorType.FLOW);
					currentState.make = linkedSensor.getMake().getValue();
					currentState.model = linkedSensor.getModel().getValue();
					findSelectedSensor();
				}
				break;
			case RAIN:
				if(currentState.type != SensorState$$SensorType.RAIN)
				{
					currentState.setType(SensorState$$SensorType.RAIN);
					// A rain sensor has no make or model, so every catalog row is deselected.
					ListViewHolders.clearAll(flowSensorTypes);
				}
				break;
		}
	}

	private void findSelectedSensor()
	{
		// Clears all rows first, then selects the first row whose make and model both match the
		// current slot. With no current slot, or no match, no row stays selected.
		ListViewHolders.clearAll(flowSensorTypes);
		SensorState currentState = getCurrentSensor();
		if(currentState != null)
		{
			for (FlowSensorType flowSensorType : flowSensorTypes)
			{
				if (TextUtils.equals(flowSensorType.make, currentState.make)
					&& TextUtils.equals(flowSensorType.model, currentState.model))
				{
					flowSensorType.setSelected(true);
					break;
				}
			}
		}
	}

	public SensorState getCurrentSensor()
	{
		if(parameter == AccessoriesViewModel$$WiredParameter.SENSOR1)
		{
			return sensor1;
		}
		if(parameter == AccessoriesViewModel$$WiredParameter.SENSOR2)
		{
			return sensor2;
		}
		return null;
	}

	public int getSensorTitle()
	{
		// Uses the same resources the enum constants carry, and falls back to the empty string
		// when no slot is selected.
		if(parameter == AccessoriesViewModel$$WiredParameter.SENSOR1)
		{
			return R.string.accessories_sensor1;
		}
		if(parameter == AccessoriesViewModel$$WiredParameter.SENSOR2)
		{
			return R.string.accessories_sensor2;
		}
		return R.string.empty;
	}

	public void onParameterSelected(AccessoriesViewModel$$WiredParameter wiredParameter)
	{
		switch(wiredParameter)
		{
			case SENSOR1:
				// The parameter is set before findSelectedSensor so the catalog selection matches
				// the newly chosen slot. Then that slot's fragment opens.
				parameter = wiredParameter;
				findSelectedSensor();
				getNavigator().pushForwardFragment(AccessoriesActivity$$Sensor1Fragment.newInstance());
				break;
			case SENSOR2:
				parameter = wiredParameter;
				findSelectedSensor();
				getNavigator().pushForwardFragment(AccessoriesActivity$$Sensor2Fragment.newInstance());
				break;
			default:break;
		}
	}

	public void updateFrom(GetFlowSensorDataResponse flowSensorData)
	{
		// Each response replaces the whole catalog, and the selection is then restored from the
		// current slot.
		flowSensorTypes.clear();
		for(FlowSensor flowSensor : flowSensorData.getFlowSensorDataList())
		{
			FlowSensorType flowSensorType = new FlowSensorType(flowSensor.getMake(), flowSensor.getModel(), flowSensor.getKfactor(), flowSensor.getOffset());
			flowSensorTypes.add(flowSensorType);
		}
		findSelectedSensor();
	}

	@Override public void onRainSensorSelected()
	{
		// Nothing happens while busy or when the slot is already RAIN.
		if(!Boolean.TRUE.equals(getBusy().getValue()))
		{
			SensorState currentSensor = getCurrentSensor();
			if(currentSensor.type != SensorState$$SensorType.RAIN)
			{
				getNavigator().setNewFlowSensorSelected(false);
				getBusy().setValue(true);
				// populateRequest fills the builder from the slot first, then the type is
				// overridden to RAIN.
				updateSensor(currentSensor.populateRequest(UpdateLinkedSensorRequest.newBuilder())
					.setSensorType(UpdateLinkedSensorRequest.LinkedSensorType.RAIN)
					.build());
			}
		}
	}

	/** A selectable flow sensor make and model row. **/
	public class FlowSensorType extends ListViewHolders.StringsSelectableRow
	{
		public String make;
		public String model;
		/**
		 * kfactor and offset come from the catalog and are sent with the update request when this
		 * row is chosen.
		 */
		public double kfactor;
		public double offset;

		public FlowSensorType(String make, String model, double kfactor, double offset)
		{
			// The row label joins make and model with one space, so make "A" and model "B" display
			// as "A B".
			super(make + " " + model);
			this.make = make;
			this.model = model;
			this.kfactor = kfactor;
			this.offset = offset;
		}
	}

	@Override public void onFlowSensorSelected(FlowSensorType item)
	{
		if(!Boolean.TRUE.equals(getBusy().getValue()))
		{
			// While any wireless meter exists, wired flow selection is refused and the navigator
			// shows its notice instead.
			if(wirelessFlowMeters.size() > 0)
			{
				getNavigator().showWirelessFlowEnabled();
			}
			else
			{
				SensorState currentSensor = getCurrentSensor();
				// An update is sent only when the chosen row differs from the slot in type, make
				// or model.
				if (currentSensor.type != SensorState$$SensorType.FLOW || !TextUtils.equals(currentSensor.make, item.make)
					|| !TextUtils.equals(currentSensor.model, item.model))
				{
					getNavigator().setNewFlowSensorSelected(true);
					getBusy().setValue(true);
					updateSensor(currentSensor.populateRequest(UpdateLinkedSensorRequest.newBuilder())
						.setSensorType(UpdateLinkedSensorRequest.LinkedSensorType.FLOW)
						.setMake(MiscServerUtils.from(item.make))
						.setModel(MiscServerUtils.from(item.model))
						.setOffset(MiscServerUtils.from(item.offset))
						.setKfactor(MiscServerUtils.from(item.kfactor))
						.build());
				}
			}
		}
	}

	/**
	 * synchronized so the busy check and the busy set happen together for concurrent callers of
	 * this method.
	 */
	private synchronized void toggleSensor(SensorState sensorState)
	{
		Boolean b = getBusy().getValue();
		if(b == null || !b.booleanValue())
		{
			// Busy is cleared when the update request completes or fails
			getBusy().setValue(true);
			// updateFrom(LinkedSensor) clears this flag when the reply arrives. The request is
			// built differently when wireless meters exist.
			sensorState.wantToToggle = true;
			updateSensor(sensorState.toRequest(wirelessFlowMeters.size() > 0));
		}
	}

	private void updateSensor(UpdateLinkedSensorRequest requestProto)
	{
		// On success, the reply is applied to its slot before busy is cleared. On error, only busy
		// is cleared, and the slot keeps its old values.
		registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(requestProto, callback))
			.compose(RxUtil.composeThreads())
			.subscribe(response -> {
				updateFrom(((UpdateLinkedSensorResponse) response).getValue());
				getBusy().setValue(false);
				notifyChange();
			}, error -> getBusy().setValue(false)));
	}

	public void pairWirelessFlowMeter()
	{
		// An enabled wired flow sensor in either slot blocks pairing. Otherwise an offline
		// controller shows a dialog. Otherwise pairing starts with the current meter count, so
		// three paired meters pass 3.
		if((sensor1.type == SensorState$$SensorType.FLOW && sensor1.enabledState.isSelected())
			|| (sensor2.type == SensorState$$SensorType.FLOW && sensor2.enabledState.isSelected()))
		{
			getNavigator().showWiredFlowEnabled();
		}
		else if(DeviceUtils.isOffline(controllerState))
		{
			getNavigator().showOfflineDialog();
		}
		else
		{
			// At most five wireless flow meters can be paired
			if(wirelessFlowMeters.size() < 5)
			{
				getNavigator().startFlowPairing(wirelessFlowMeters.size(), false, !firmwareSupportsWirelessFlow);
			}
		}
	}

	public void onWirelessFlowMeterClicked(WirelessFlowMeter item)
	{
		// The meter is handed to the flow meter view model before its fragment is pushed, so the
		// fragment can read it.
		getNavigator().getDrareriaFlowMeterViewModel().setFlowMeter(item);
		getNavigator().pushForwardFragment(AccessoriesActivity$$FlowMeterFragment.newInstance());
	}

	private void setFirmwareVersion(String flowFirmwareVersion)
	{
		// Every meter receives the controller's single flow firmware version.
		for(WirelessFlowMeter nodeMeter : wirelessFlowMeters)
		{
			nodeMeter.setFirmwareVersion(flowFirmwareVersion);
		}
	}

	public boolean isShowWirelessFlowMeter()
	{
		return showWirelessFlowMeter;
	}

	public void setShowWirelessFlowMeter(boolean showWirelessFlowMeter)
	{
		this.showWirelessFlowMeter = showWirelessFlowMeter;
	}

	public boolean isLoading()
	{
		return loading;
	}

	public void setLoading(boolean loading)
	{
		this.loading = loading;
		// Notifies bindings of the loading change. setShowSensors does not notify, so its value
		// reaches views only through later notifications such as the notifyChange at the end of a
		// load.
		notifyPropertyChanged(249);
	}

	public void calibrateFlow()
	{
		getNavigator().pushForwardFragment(AccessoriesActivity$$CalibrateDetailsFragment.newInstance());
	}

	public void showPressurizeTime()
	{
		getNavigator().pushForwardFragment(AccessoriesActivity$$CalibratePressurizeTimeFragment.newInstance());
	}

	public boolean isShowSensors()
	{
		return showSensors;
	}

	public void setShowSensors(boolean showSensors)
	{
		this.showSensors = showSensors;
	}

	public void onHunterRainClicked()
	{
		// Opens a fixed help article in a custom tab.
		getNavigator().launchCustomTab(Uri.parse("https://help.irrigation.example/article"));
	}
}
