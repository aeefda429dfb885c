/*
 * Backs the flow-metering settings list of a zone. setFlowViewModel fills five row objects from a
 * ZoneDetail: flow on/off, auto shut-off, baseline flow, and low and high trigger percentages.
 * Each row sends its own UpdateZoneFlowRequest when the user acts on it. The rows are inner
 * classes, so they share the outer zoneId, flowCalibrated and timeZone, and they reach the
 * navigator and core service through the view model. Trigger thresholds are kept here as whole
 * percentages but sent to the server as fractions.
 */
package com.drareria.iro.ui.zones.viewmodel;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Timestamp;
import com.drareria.api.device.UpdateZoneFlowRequest;
import com.drareria.api.device.ZoneDetail;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.UnitFormatter;
import com.drareria.iro.ui.zones.navigator.ZoneDetailNavigator;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FlowSettingsViewModel extends BaseViewModel<ZoneDetailNavigator> {

    /**
     * The rows are built once with the view model; LowFlowTrigger and HighFlowTrigger subscribe to
     * their click streams in their constructors, at this point.
     */
    private FlowEnabled flowEnabled = new FlowEnabled();
    private AutoShutOff autoShutoff = new AutoShutOff();
    private BaselineFlow baselineFlow = new BaselineFlow();
    private LowFlowTrigger lowFlowTrigger = new LowFlowTrigger();
    private HighFlowTrigger highFlowTrigger = new HighFlowTrigger();

    /**
     * Set by setFlowViewModel and read by every request the rows build, so the rows should not act
     * before the first setFlowViewModel call.
     */
    private String zoneId;
    /**
     * Copy of the zone's calibration flag; even with flow on, the dependent rows are enabled only
     * when this is true.
     */
    private boolean flowCalibrated;
    /**
     * Used only by BaselineFlow to format its calibration date; set through setTimeZoneId.
     */
    private TimeZone timeZone;

    public FlowEnabled getFlowEnabled() {
        return flowEnabled;
    }

    public AutoShutOff getAutoShutoff() {
        return autoShutoff;
    }

    public BaselineFlow getBaselineFlow() {
        return baselineFlow;
    }

    public LowFlowTrigger getLowFlowTrigger() {
        return lowFlowTrigger;
    }

    public HighFlowTrigger getHighFlowTrigger() {
        return highFlowTrigger;
    }

    /**
     * Copies a zone's flow state into the rows. Thresholds arrive as fractions and are scaled to
     * percentages, e.g. 0.3 becomes 30. The four dependent rows are enabled only when metering is
     * on and calibrated.
     */
    public void setFlowViewModel(final ZoneDetail zoneDetail) {
        flowEnabled.setSelected(zoneDetail.getFlowMeteringEnabled());
        autoShutoff.setSelected(zoneDetail.getFlowAutoShutOffEnabled());
        lowFlowTrigger.setValue(zoneDetail.getFlowLowThresholdPct().getValue() * 100);
        highFlowTrigger.setValue(zoneDetail.getFlowHighThresholdPct().getValue() * 100);
        baselineFlow.setValue(zoneDetail.getFlowBaseline().getValue());
        baselineFlow.setCalibratedDate(zoneDetail.getFlowCalibratedTimestamp());
        flowCalibrated = zoneDetail.getFlowCalibrated();
        setViewModelsState(flowEnabled.isSelected() && flowCalibrated);
        zoneId = zoneDetail.getId();
    }

    /**
     * Unknown ids fall back to GMT, as TimeZone.getTimeZone does.
     */
    public void setTimeZoneId(String timeZoneId) {
        this.timeZone = TimeZone.getTimeZone(timeZoneId);
    }

    /**
     * Sets the functional and the visual enabled state together for the four rows under the master
     * switch; the master switch itself is left alone.
     */
    private void setViewModelsState(boolean isEnabled) {
        autoShutoff.setEnabled(isEnabled);
        autoShutoff.setVisuallyEnabled(isEnabled);

        baselineFlow.setEnabled(isEnabled);
        baselineFlow.setVisuallyEnabled(isEnabled);

        lowFlowTrigger.setEnabled(isEnabled);
        lowFlowTrigger.setVisuallyEnabled(isEnabled);

        highFlowTrigger.setEnabled(isEnabled);
        highFlowTrigger.setVisuallyEnabled(isEnabled);
    }

    /**
     * Master switch row; while metering is on but uncalibrated, its description turns into a red
     * warning.
     */
    public class FlowEnabled extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks
    {
        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_switch_label);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            // Plain-text form of the same text; toString drops the colour span.
            return getDescriptionSpannableString(context, selectableRow).toString();
        }

        @Override
        public SpannableString getDescriptionSpannableString(Context context, ListViewHolders.SelectableRow selectableRow) {
            SpannableString spannableString;
            // Warning case: switched on yet uncalibrated. The span covers the whole string, from 0
            // to its length.
            if (isSelected() && !flowCalibrated) {
                spannableString = new SpannableString(context.getString(R.string.zone_flow_description_warning));
                ForegroundColorSpan warning = new ForegroundColorSpan(context.getResources().getColor(R.color.red_warning));
                spannableString.setSpan(warning, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString = new SpannableString(context.getString(R.string.zone_flow_switch_description));
            }
            return spannableString;
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
            //Check if the user is trying to enable and if they've got a calibration value
            if (!isSelected() && !flowCalibrated) {
                // Turning on an uncalibrated zone sends no request here and leaves the next step
                // to the navigator. Turning off, or turning on a calibrated zone, toggles
                // directly.
                getNavigator().onFlowEnabledClick();
            } else {
                toggleFlow(false);
            }
        }

        /**
         * Requests the opposite of the current switch state and flips the local state only after
         * the call succeeds, so a failed call leaves the switch as it was. When
         * isGoingThruFlowConfigure is true, calibration starts after a successful toggle.
         */
        private void toggleFlow(final boolean isGoingThruFlowConfigure) {
            setBusy(true);
            UpdateZoneFlowRequest request = UpdateZoneFlowRequest.newBuilder()
                    .setZoneId(zoneId)
                    .setFlowMeteringEnabled(BoolValue.newBuilder().setValue(!isSelected()).build())
                    .build();
            registerLoader(FlowHelper.updateFlow(coreService, request)
                    .subscribe(response -> {
                        setSelected(!isSelected());
                        // After the flip, turning off always disables the dependent rows. Turning
                        // on enables them only if calibrated; otherwise they keep whatever state
                        // they had.
                        if (!isSelected() || flowCalibrated) {
                            setViewModelsState(isSelected());
                        }
                        if (!isSelected()) {
                            // Auto shut-off is cleared locally only; no request is sent for it
                            // here.
                            autoShutoff.setSelected(false);
                        }
                        setBusy(false);
                        if (isGoingThruFlowConfigure) {
                            calibrateFlow();
                        }
                    }, this::handleThrowable));
        }

        /**
         * Clears busy so the row can be used again, then lets the navigator report the error.
         */
        private void handleThrowable(Throwable throwable) {
            setBusy(false);
            getNavigator().handleGenericError(throwable);
        }
    }

    /**
     * Like the master switch, it sends the inverted state and flips locally only when the call
     * succeeds.
     */
    public class AutoShutOff extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks
    {
        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_auto_shut_off_enabled_switch_label);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_auto_shut_off_enabled_switch_description);
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
            setBusy(true);
            UpdateZoneFlowRequest request = UpdateZoneFlowRequest.newBuilder()
                    .setZoneId(zoneId)
                    .setFlowAutoShutOffEnabled(BoolValue.newBuilder().setValue(!isSelected()).build())
                    .build();
            registerLoader(FlowHelper.updateFlow(coreService, request)
                    .subscribe(response -> {
                        setSelected(!isSelected());
                        setBusy(false);
                    }, error -> {
                        setBusy(false);
                        getNavigator().handleGenericError(error);
                    }));
        }
    }

    /**
     * Read-only row: value is the calibrated baseline flow, and clicks do nothing.
     */
    public class BaselineFlow extends ListViewHolders.SelectableRowWithValue implements ListViewHolders.RowCallbacks
    {
        private Date calibratedDate;

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            // A baseline of exactly 0 counts as not set and shows the not-set label instead of a
            // flow amount.
            String flowDisplay = value == 0 ? context.getString(R.string.zone_flow_edit_label_not_set) : UnitFormatter.formatFlowUsage(context, value, 1);
            return String.format(context.getString(R.string.zone_flow_baseline_flow_label), flowDisplay);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            // With no calibration date yet, the description is empty.
            if (calibratedDate == null)
                return "";

            String date = DateFormatter.dayOfMonth(calibratedDate, timeZone);
            String dateVal = DateFormatter.time(calibratedDate, timeZone);
            String updatedOn = context.getString(R.string.zone_flow_baseline_flow_description);
            return String.format(updatedOn, date, dateVal);
        }

        @Override
        public String getLink(Context context, ListViewHolders.SelectableRow selectableRow) {
            // Fixed text: the baseline is the 100% reference that the trigger rows multiply by
            // their percentage.
            return "(100%)";
        }

        @Override
        public String formattedValue(Context context, double value) {
            // Floors the value and prints it as a double, e.g. 12.7 gives "(12.0%)".
            return "(" + Double.toString(Math.floor(value)) + "%)";
        }

        /**
         * Protobuf seconds become milliseconds for Date. A timestamp of 0 seconds counts as absent
         * and leaves any earlier date in place.
         */
        public void setCalibratedDate(Timestamp timeStamp) {
            if (timeStamp.getSeconds() != 0) {
                this.calibratedDate = new Date(timeStamp.getSeconds() * 1000);
            }
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
        }
    }

    /**
     * Low-flow threshold, held as a percentage of the baseline and stepped by 5.
     */
    public class LowFlowTrigger extends ListViewHolders.SelectableRowWithValue implements ListViewHolders.RowCallbacksIncrementer
    {
        PublishSubject<Double> incrementerClicks = PublishSubject.create();
        /**
         * Each click refreshes the UI at once through notifyChange, but only the last value after
         * 500 ms without clicks is sent, as a fraction (30 becomes 0.3). A failed request is
         * reported and replaced by an empty Observable, so the click stream stays subscribed for
         * later clicks.
         */
        private LowFlowTrigger() {
            registerLoader(incrementerClicks
                    .doOnNext(aDouble -> notifyChange())
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .flatMap(aDouble -> {
                        UpdateZoneFlowRequest request = UpdateZoneFlowRequest.newBuilder()
                                .setZoneId(zoneId).setFlowLowThresholdPct(DoubleValue.newBuilder()
                                        .setValue(aDouble / 100).build())
                                .build();
                        return FlowHelper.updateFlow(coreService, request)
                                .doOnError(e -> getNavigator().handleGenericError(e))
                                .onErrorResumeNext(Observable.empty());
                    })
                    .subscribe(u -> {
                    }, e -> getNavigator().handleGenericError(e))
            );

        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_low_flow_trigger_label);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            // Without a baseline no flow amount can be derived, so a calibration warning is shown
            // instead.
            if (baselineFlow.getValue() == 0) {
                return context.getString(R.string.zone_flow_description_calibrate_flow_warning);
            } else {
                double val = baselineFlow.getValue();
                // Threshold flow is the baseline times the percentage, e.g. a baseline of 10 at
                // 30% gives 3.0, shown with 2 decimals.
                double multiplier = value / 100;
                double newVal = val * multiplier;
                String dynamicDescription = context.getString(R.string.zone_flow_low_flow_trigger_description);
                return String.format(dynamicDescription, UnitFormatter.formatFlowUsage(context, newVal, 2));
            }
        }

        @Override
        public void decrement(ListViewHolders.SelectableRow selectableRow) {
            // Steps down by 5 only while above 0, e.g. 5 goes to 0 and then stops. The emitted
            // value is the field already updated by setValue.
            if (value > 0) {
                setValue(value - 5);
                incrementerClicks.onNext(value);
            }
        }

        @Override
        public void increment(ListViewHolders.SelectableRow selectableRow)
        {
            // Steps up by 5 only while below 95, e.g. 90 goes to 95 and then stops.
            if (value < 95) {
                setValue(value + 5);
                incrementerClicks.onNext(value);
            }
        }

        @Override
        public String formattedValue(Context context, double values) {
            // The "#" pattern prints no decimals, e.g. 30.0 shows as "30%".
            DecimalFormat decimalFormat = new DecimalFormat("#");
            return decimalFormat.format(values) + "%";
        }

    }

    public class HighFlowTrigger extends ListViewHolders.SelectableRowWithValue implements ListViewHolders.RowCallbacksIncrementer
    {
        PublishSubject<Double> incrementerClicks = PublishSubject.create();
        /**
         * Same debounce-and-send pipeline as LowFlowTrigger but writing the high threshold, e.g.
         * 150 is sent as 1.5.
         */
        private HighFlowTrigger() {
            registerLoader(incrementerClicks
                    .doOnNext(aDouble -> notifyChange())
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .flatMap(aDouble -> {
                        UpdateZoneFlowRequest request = UpdateZoneFlowRequest.newBuilder()
                                .setZoneId(zoneId).setFlowHighThresholdPct(DoubleValue.newBuilder()
                                        .setValue(aDouble / 100).build())
                                .build();
                        return FlowHelper.updateFlow(coreService, request)
                                .doOnError(e -> getNavigator().handleGenericError(e))
                                .onErrorResumeNext(Observable.empty());
                    })
                    .subscribe(u -> {
                    }, e -> getNavigator().handleGenericError(e))
            );
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_high_flow_trigger_label);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            if (baselineFlow.getValue() == 0) {
                return context.getString(R.string.zone_flow_high_flow_trigger_calibrate_warning);
            } else {
                double val = baselineFlow.getValue();
                // E.g. a baseline of 10 at 150% gives a trigger flow of 15.0.
                double multiplier = value / 100;
                double newVal = val * multiplier;
                String dynamicDescription = context.getString(R.string.zone_flow_high_flow_trigger_description);
                return String.format(dynamicDescription, UnitFormatter.formatFlowUsage(context, newVal, 2));
            }
        }

        @Override
        public void decrement(ListViewHolders.SelectableRow selectableRow) {
            // Steps down by 5 only while above 105, e.g. 110 goes to 105 and then stops.
            if (value > 105) {
                setValue(value - 5);
                incrementerClicks.onNext(value);
            }
        }

        @Override
        public void increment(ListViewHolders.SelectableRow selectableRow) {
            // Steps up by 5 only while below 200, e.g. 195 goes to 200 and then stops.
            if (value < 200) {
                setValue(value + 5);
                incrementerClicks.onNext(value);
            }

        }

        @Override
        public String formattedValue(Context context, double values) {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            return decimalFormat.format(values) + "%";
        }
    }

    /**
     * Public entry to the master-switch toggle; passing true starts calibration once the toggle
     * succeeds.
     */
    public void enableFlow(boolean isGoingThruFlowConfigure) {
        flowEnabled.toggleFlow(isGoingThruFlowConfigure);
    }

    /**
     * Hands calibration to the navigator; the toggle also calls this after success when
     * isGoingThruFlowConfigure is true.
     */
    public void calibrateFlow() {
        getNavigator().startCalibration();
    }

    /**
     * Once the core service is available, refetches the person's zones and keeps only the summary
     * whose zone id equals zoneUuid. It reapplies that summary through setFlowViewModel, then
     * calls notifyChange to redraw the rows. Busy is cleared on a match or on an error, and errors
     * are only logged, not shown to the user.
     */
    public void reloadFlowSettings(Observable<DrareriaCoreService> coreServiceObservable, String personId, String zoneUuid) {
        setBusy(true);
        registerLoader(coreServiceObservable
                .flatMap(coreService -> ZoneHelper.fetchZones(coreService, personId, true))
                .filter(zoneDetailSummary -> zoneDetailSummary.getZoneDetail().getId().equals(zoneUuid))
                .subscribe(
                        zoneDetailSummary -> {
                            setBusy(false);
                            setFlowViewModel(zoneDetailSummary.getZoneDetail());
                            notifyChange();
                        },
                        error -> {
                            setBusy(false);
                            DrareriaLog.logE(this, error);
                        }
                )
        );
    }
}
