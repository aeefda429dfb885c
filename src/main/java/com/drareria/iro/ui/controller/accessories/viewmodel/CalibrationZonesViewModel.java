/*
 * Turns a controller's zones into a selectable calibration list and hands the chosen zones to the
 * calibration flow. loadZones fetches the zones. On success, updateFrom fills the shared zones
 * list before the calibrate-zones screen is pushed. toggleZone, getFlowDuration and
 * beginCalibration then read or change that same list. The pressurize time from setPressurizeTime
 * feeds getFlowDuration, so it should be set before the duration is shown.
 */
package com.drareria.iro.ui.controller.accessories.viewmodel;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$CalibrateZonesFragment;
import com.drareria.iro.ui.controller.accessories.model.CalibrateZone;
import com.drareria.iro.ui.controller.accessories.navigator.AccessoriesNavigator;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalibrationZonesViewModel extends BaseViewModel<AccessoriesNavigator> implements ButtonHandlers {
    /**
     * Raw list of CalibrateZone items. It is null until updateFrom runs, and each load replaces it
     * with a new list.
     */
    private List zones;
    private int pressurizeTime;

    public void toggleZone(CalibrateZone zone) {
        zone.toggle();
        // Data-binding notification so views bound to this property refresh after the selection
        // flips.
        notifyPropertyChanged(197);
    }

    /**
     * Get the flow calibration duration for the zone(s) picked.
     */
    public int getFlowDuration() {
        // With zones still null the count stays 0, so the result is 0.
        int numZonesSelected = 0;
        if(zones != null) {
            for(CalibrateZone temp : (List<CalibrateZone>)zones) {
                if(temp.isSelected()) {
                    numZonesSelected += 1;
                }
            }

        }

        // pressurize time converted from seconds to minutes
        int pressurizeMinutes = (int)TimeUnit.SECONDS.toMinutes(pressurizeTime);

        // toMinutes truncates. A pressurizeTime of 75 gives 1 minute, so 3 selected zones give 3 *
        // 60 * 1 = 180. Any pressurizeTime under 60 gives 0 whatever is selected.
        return (int)(numZonesSelected * 60 * pressurizeMinutes);
    }

    public List getZones() {
        return zones;
    }

    public void loadZones(String id) {
        // fetch all zones of the controller
        registerLoader(ZoneHelper.fetchAllZones(coreService, id, true).subscribe(
                response -> {
                    // The list is rebuilt before navigating, so the new screen binds to the loaded
                    // zones. On error there is no navigation, only the interstitial is cleared and
                    // the error logged.
                    updateFrom(response);
                    // navigate to the calibration screen
                    ((AccessoriesNavigator)getNavigator()).pushForwardFragment(AccessoriesActivity$$CalibrateZonesFragment.newInstance());
                },
                throwable -> {
                            ((AccessoriesNavigator)getNavigator()).clearInterstitialOrError();
                            DrareriaLog.logE(this, throwable);
                        }
                )
        );
    }

    private void updateFrom(ListZonesResponse model) {
        zones = new ArrayList();
        for(ZoneSummary zoneSummary : model.getZoneSummaryList()) {
            ZoneDetail zone = zoneSummary.getZoneDetail();
            // Each zone starts selected and visually enabled only if the controller reports it
            // enabled, so disabled zones are left out of calibration by default.
            CalibrateZone newZone = new CalibrateZone(zone.getId(), zone.getZoneNumber(), true, zone.getName(), zone.getPhotoId(), zone.getCropType());
            newZone.group = zone.getCropType().getNumber();
            newZone.setVisuallyEnabled(zone.getEnabled());
            newZone.setSelected(zone.getEnabled());
            newZone.nozzleType = zone.getNozzleType();
            zones.add(newZone);
        }
        // Sorted by CalibrateZone's own ordering, then the zones property is announced to bound
        // views.
        Collections.sort(zones);
        notifyPropertyChanged(612);
    }

    public void beginCalibration() {
        // grab the selected zones out of the list
        ArrayList<FlowCalibrationZoneModel> selectedZones = new ArrayList<FlowCalibrationZoneModel>();
        // Unlike getFlowDuration this loop has no null check, so zones must already be loaded by
        // updateFrom.
        for(CalibrateZone zone : (List<CalibrateZone>)this.zones) {
            if(zone.isSelected()) {
                FlowCalibrationZoneModel newData = new FlowCalibrationZoneModel(zone.id, zone.zoneName.get(), zone.zonePhotoId.get(), zone.isDripZone());
                selectedZones.add(newData);
            }
        }

        ((AccessoriesNavigator)getNavigator()).startCalibration(selectedZones);
    }

    public void setPressurizeTime(int time) {
        // The stored value is the given time plus 15. For example, setPressurizeTime(45) stores
        // 60, and getPressurizeTime then returns 60, not 45.
        pressurizeTime = time + 15;
    }

    public int getPressurizeTime() {
        return pressurizeTime;
    }
}
