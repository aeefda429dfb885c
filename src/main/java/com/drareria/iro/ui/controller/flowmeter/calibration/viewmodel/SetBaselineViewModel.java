/*
 * Lets the user set a zone's flow baseline, with limits and a recommended value chosen by the
 * user's unit system. onCreate reads the unit system, and onFragmentAdded loads the current
 * baseline from the navigator. Saving sends the baseline for the navigator's zone, then refetches
 * the controller's zones and hands the matching zone's detail to the navigator. Busy is set at the
 * start and cleared on both success and error.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;

import com.google.protobuf.DoubleValue;
import com.drareria.api.device.UpdateZoneFlowRequest;
import com.drareria.core.UserState;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.SetBaselineNavigator;

public class SetBaselineViewModel extends BaseViewModel<SetBaselineNavigator> {
    public ObservableBoolean isMetric = new ObservableBoolean();
    public ObservableDouble baselineFlow = new ObservableDouble();
    private boolean calibrateSingleZone;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read once at creation, so the minimum, maximum and recommended values follow the unit
        // system in effect at that time.
        isMetric.set(getNavigator().getUserState().getUnitSystem() == UserState.UnitSystem.METRIC);
    }

    @Override
    public void onFragmentAdded() {
        super.onFragmentAdded();
        baselineFlow.set(getNavigator().getFlowBaseline());
    }

    /**
     * Metric gives 1.9, otherwise 0.5; the minimum and maximum below follow the same choice, 0.3
     * to 3.7 against 0.1 to 1.0.
     */
    public double getRecommendedBaseLine() {
        return isMetric.get() ? 1.9 : 0.5;
    }

    public double getMinimumBaseLine() {
        return isMetric.get() ? 0.3 : 0.1;
    }

    public double getMaximumBaseLine() {
        return isMetric.get() ? 3.7 : 1.0;
    }

    @Override
    public void onButtonClicked(ButtonHandlers.Type type) {
        // Any other button type is ignored.
        switch (type) {
            case CANCEL:
                getNavigator().onSetBaselineCancelClicked();
                break;
            case SAVE:
                saveBaseline();
                break;
        }
    }

    private void saveBaseline() {
        getBusy().setValue(true);

        final UpdateZoneFlowRequest request = UpdateZoneFlowRequest.newBuilder().setZoneId(getNavigator().getZoneId())
                .setFlowBaseline(DoubleValue.newBuilder().setValue(baselineFlow.get()))
                .build();

        // The refetch runs only after the update succeeds, so the navigator receives the zone
        // detail as stored after the update; an error in either step clears busy and goes to the
        // generic handler.
        registerLoader(FlowHelper.updateFlow(coreService, request)
                .flatMap(response -> ZoneHelper.fetchZones(coreService, getNavigator().getControllerId(), true))
                .filter(stateSummary -> stateSummary.getZoneDetail().getId().equals(getNavigator().getZoneId()))
                .subscribe(stateSummary -> {
                    getBusy().setValue(false);
                    getNavigator().onSetBaselineSuccess(stateSummary.getZoneDetail());
                }, error -> {
                    getBusy().setValue(false);
                    getNavigator().handleGenericError(error);
                }));
    }

    /**
     * Stored only for the view to read back; nothing here acts on it.
     */
    public void setCalibrateSingleZone(boolean calibrateSingleZone) {
        this.calibrateSingleZone = calibrateSingleZone;
    }

    public boolean isCalibrateSingleZone() {
        return calibrateSingleZone;
    }
}
