/*
 * Loads a device's zones once the core service is ready and turns each zone summary into a
 * selectable zone row. The rows are sorted and published, and each zone's nozzle type is kept in
 * an identity map. When the load completes, the zone list fragment is pushed. The selected rows
 * feed a flow duration estimate and, in beginCalibration, the calibration models sent to the
 * navigator. The ScheduleState methods return fixed values, apart from getZones.
 */
package com.drareria.iro.ui.accessories.viewmodel;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.NozzleType;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$CalibrateZonesFragment;
import com.drareria.iro.ui.accessories.navigator.AccessoriesNavigator;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity;
import com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.schedules.ScheduleCommon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * ViewModel for a list of zones from a controller
 */
public class CalibrationZonesViewModel extends BaseViewModel<AccessoriesNavigator>
		implements ButtonHandlers, ScheduleCommon.ScheduleState<CreateScheduleActivity.State.Zone> {

	/**
	 * Null until the first successful load; each load replaces it with a new sorted list.
	 */
	private List<CreateScheduleActivity.State.Zone> zones;
	/**
	 * Holds the nozzle type of the last zone in the response.
	 */
	private NozzleType nozzleType;
	/**
	 * Nozzle type of each zone in the current list, filled by updateFrom.
	 */
	private final Map<CreateScheduleActivity.State.Zone, NozzleType> zoneNozzleTypes = new IdentityHashMap<>();
	/**
	 * Seconds, stored as the setter's argument plus 15.
	 */
	private int pressurizeTime;

	@Override
	public void toggleZone(CreateScheduleActivity.State.Zone zone) {
		zone.toggle();
		notifyPropertyChanged(80);
	}

	public int getFlowDuration() {
		// A null zone list counts as zero selected zones.
		int numItems = 0;
		if (zones != null) {
			for (CreateScheduleActivity.State.Zone zone : zones) {
				if (zone.isSelected()) {
					numItems++;
				}
			}
		}
		// toMinutes truncates, so each selected zone counts whole minutes, expressed in seconds:
		// with pressurizeTime 75 and 3 selected zones, 3 * 60 * 1 = 180; any pressurizeTime under
		// 60 gives 0.
		return (int) (numItems * 60 * TimeUnit.SECONDS.toMinutes(pressurizeTime));
	}

	@Override	// ScheduleState
	public int getTotalDuration() {
		return 0;
	}

	@Override	// ScheduleState
	public boolean isMatchingRecommended() {
		return false;
	}

	@Override	// ScheduleState
	public ScheduleCommon.Schedule getSchedule() {
		return null;
	}

	@Override	// ScheduleState
	public List<CreateScheduleActivity.State.Zone> getZones() {
		// Returns the live list, not a copy, or null before loading.
		return zones;
	}

	@Override	// ScheduleState
	public boolean canCreateHourly() {
		return false;
	}

	@Override	// ScheduleState
	public boolean canCreateFlexDaily() {
		return false;
	}

	@Override	// ScheduleState
	public boolean canCreateEnds() {
		return false;
	}

	@Override	// ScheduleState
	public boolean editing() {
		return true;
	}

	public void loadZones(String deviceId) {
		registerLoader(getNavigator().waitForCoreServiceReady()
			.flatMap(coreService -> {
				return ZoneHelper.fetchAllZones(coreService, deviceId, true);
			})
			.subscribe(response -> {
				// The list is filled before the fragment is pushed, so the new fragment finds the
				// zones ready.
				updateFrom(response);
				// Go to zone list fragment
				getNavigator().pushForwardFragment(AccessoriesActivity$$CalibrateZonesFragment.newInstance());
			}, error -> {
				// On failure the error is only logged, no fragment is pushed and the previous
				// zones stay.
				DrareriaLog.logE(this, error);
			}));
	}

	private void updateFrom(ListZonesResponse response) {
		zones = new ArrayList<>();
		// Cleared with the list, so no entries for replaced Zone objects remain.
		zoneNozzleTypes.clear();
		for (ZoneSummary zoneSummary : response.getZoneSummaryList()) {
			ZoneDetail detail = zoneSummary.getZoneDetail();
			CreateScheduleActivity.State.Zone zone = new CreateScheduleActivity.State.Zone(detail.getId(), detail.getZoneNumber(), true, detail.getName(), detail.getPhotoId());
			zone.group = detail.getCropType().getNumber();
			zone.setVisuallyEnabled(detail.getEnabled());
			// Enabled zones start selected; disabled zones start unselected and are shown as
			// disabled.
			zone.setSelected(detail.getEnabled());
			nozzleType = detail.getNozzleType();
			// The map uses identity, so lookups must use these exact Zone instances, not equal
			// copies.
			zoneNozzleTypes.put(zone, detail.getNozzleType());
			zones.add(zone);
		}
		// Sorting reorders the list but keeps the same objects, so the identity map stays valid.
		Collections.sort(zones);
		notifyPropertyChanged(321);
	}

	/**
	 * Needs loadZones to have completed first; the loop reads zones directly. The drip flag comes
	 * from each zone's own nozzle type.
	 */
	public void beginCalibration() {
		List<FlowCalibrationZoneModel> selectedZones = new ArrayList<>();
		for (CreateScheduleActivity.State.Zone zone : zones) {
			if (zone.isSelected()) {
				// A zone missing from the map gets null here, which gives a false drip flag.
				selectedZones.add(new FlowCalibrationZoneModel(zone.id, zone.zoneName.get(), zoneNozzleTypes.get(zone) == NozzleType.DRIPLINE));
			}
		}
		getNavigator().startCalibration(selectedZones);
	}

	public void setPressurizeTime(int pressurizeTime) {
		// For example, 45 is stored as 60, which makes getFlowDuration count one minute per
		// selected zone.
		this.pressurizeTime = pressurizeTime + 15;
	}

	public int getPressurizeTime() {
		return pressurizeTime;
	}
}
