/*
 * Backs a zone's flow-monitoring settings screen with five row models: the metering switch, auto
 * shut-off, baseline flow, and the low and high flow thresholds. reloadFlowSettings fetches the
 * zone, and updateFrom copies its fields into the rows and the shared outer fields (zoneId,
 * flowCalibrated, baselineManuallySet, nozzleType). User edits change a row locally, then push
 * into a per-row PublishSubject. Each subject is debounced and sent as a partial
 * UpdateZoneFlowRequest through FlowHelper. Rows read the outer zoneId and flags when a request is
 * sent or text is built, so updateFrom must run before the first edit goes out.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Timestamp;
import com.drareria.api.device.NozzleType;
import com.drareria.api.device.UpdateZoneFlowRequest;
import com.drareria.api.device.UpdateZoneFlowResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.core.events.model.ZoneCrudEvent;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity$$SetBaselineFragment;
import com.drareria.iro.ui.controller.zones.settings.navigator.ZoneSettingsFlowNavigator;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.UnitFormatter;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ZoneSettingsFlowViewModel extends BaseViewModel<ZoneSettingsFlowNavigator> {
    /**
     * Whether the server reports the zone as calibrated; together with the switch state it decides
     * if the dependent rows are usable and how a switch click is handled.
     */
    private boolean                                   flowCalibrated;
    /**
     * Set to true after the first successful fetch for this zone and never reset here.
     */
    public  MutableLiveData<Boolean>                  loaded = new MutableLiveData<>();
    private String                                    zoneId;
    private TimeZone                                  timeZone;
    private NozzleType                                nozzleType;
    private final FlowEnabled                         flowEnabled     = new FlowEnabled();
    private final AutoShutOff                         autoShutoff     = new AutoShutOff();
    private final BaselineFlow                        baselineFlow    = new BaselineFlow();
    private final LowFlowTrigger                      lowFlowTrigger  = new LowFlowTrigger();
    private final HighFlowTrigger                     highFlowTrigger = new HighFlowTrigger();



    /**
     * Mirrors the zone's manual-calibration flag; when true the low-flow row is disabled and shows
     * the manual description instead of a computed threshold.
     */
    private boolean baselineManuallySet;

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
     * Returns false until updateFrom has set nozzleType, because a null type matches none of the
     * four drip kinds.
     */
    public boolean isDripZone() {
        return nozzleType == NozzleType.MISTER
                || nozzleType == NozzleType.BUBBLER
                || nozzleType == NozzleType.EMITTER
                || nozzleType == NozzleType.DRIPLINE;
    }

    /**
     * The server stores thresholds as fractions and the rows hold percents, so a low threshold of
     * 0.85 becomes 85 here; the request code divides by 100 again.
     */
    public void updateFrom(ZoneDetail zone) {
        flowEnabled.setSelected(zone.getFlowMeteringEnabled());
        autoShutoff.setSelected(zone.getFlowAutoShutOffEnabled());
        lowFlowTrigger.setValue(zone.getFlowLowThresholdPct().getValue() * 100);
        highFlowTrigger.setValue(zone.getFlowHighThresholdPct().getValue() * 100);
        baselineFlow.setValue(zone.getFlowBaseline().getValue());
        baselineFlow.setCalibratedDate(zone.getFlowCalibratedTimestamp());
        flowCalibrated = zone.getFlowCalibrated();
        nozzleType = zone.getNozzleType();
        // flowCalibrated and baselineManuallySet must be assigned before the state call below,
        // which reads both.
        baselineManuallySet = zone.getFlowManualCalibration();

        // If the user has enabled flow but not calibrated their flow, disable some rows for them
        setViewModelsState(flowEnabled.isSelected() && flowCalibrated, baselineManuallySet);

        // zoneId is read lazily by every row's request builder, so any edit debounced before the
        // first load would be sent with a null id.
        zoneId = zone.getId();
        notifyChange();
    }

    public void setTimeZoneId(String id) {
        timeZone = TimeZone.getTimeZone(id);
    }

    /**
     * Enables or disables the four dependent rows together; the low-flow row also stays off
     * whenever the baseline was entered by hand, e.g. enabled=true with manual baseline leaves
     * only low-flow disabled.
     */
    private void setViewModelsState(boolean enabled, boolean baselineManuallySet) {

        autoShutoff.setEnabled(enabled);
        autoShutoff.setVisuallyEnabled(enabled);
        baselineFlow.setEnabled(enabled);
        baselineFlow.setVisuallyEnabled(enabled);
        lowFlowTrigger.setEnabled(enabled && !baselineManuallySet);
        lowFlowTrigger.setVisuallyEnabled(enabled && !baselineManuallySet);
        highFlowTrigger.setEnabled(enabled);
        highFlowTrigger.setVisuallyEnabled(enabled);
    }

    /***
     * Toggles the flow row and sends its new state to the server,
     * optionally starting calibration
     */
    public void enableFlow(boolean enable) {
        // Update the selected state of the switch
        flowEnabled.toggleFlow(enable);
        // Sends the new switch state into the debounced update stream; the request itself reads
        // isSelected() when it fires, not this emitted value.
        flowEnabled.switchClicks.onNext(flowEnabled.isSelected());
    }

    public void calibrateFlow() {
        // Calibration is run by the navigator; this view model only triggers it.
        getNavigator().startCalibration();
    }

    public void manuallySetBaseline(){
        // Opens the screen for entering a baseline by hand in place of calibration.
        getNavigator().pushForwardFragment(ZoneSettingsActivity$$SetBaselineFragment.newInstance());
    }

    /**
     * Row for the metering switch; it owns the debounced stream that sends the enabled flag to the
     * server.
     */
    public class FlowEnabled extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {
        /**
         * Raw-typed subject fed by onClick and enableFlow; only the timing of emissions matters,
         * since the request rereads the row.
         */
        PublishSubject switchClicks;

        private FlowEnabled() {

            switchClicks = PublishSubject.create();
            // Debounce collapses rapid toggles so only the state 500 ms after the last click is
            // sent, e.g. on-off-on within half a second produces one request carrying true.
            registerMonitor(switchClicks.debounce(500, TimeUnit.MILLISECONDS)
                    .flatMap(clicked -> FlowHelper.updateFlow(coreService, UpdateZoneFlowRequest.newBuilder()
                            .setZoneId(zoneId)
                            .setFlowMeteringEnabled(BoolValue.newBuilder().setValue(isSelected()).build())
                            .build())
                            .doOnError(throwable -> {
                                // toggleFlow inverts the current state, so this flips the switch
                                // back to what it was before the failed request; it also disables
                                // auto shut-off if that leaves flow off.
                                getNavigator().handleGenericError(throwable);
                                // reset the switch since we failed
                                toggleFlow(false);
                            })
                            .onErrorReturn(throwable -> UpdateZoneFlowResponse.newBuilder().build()))
                    .subscribe());
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_enabled);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            // Use the SpannableString handler to avoid code duplication
            return getDescriptionSpannableString(context, selectableRow).toString();
        }

        @Override
        public SpannableString getDescriptionSpannableString(Context context, ListViewHolders.SelectableRow selectableRow) {
            // If the user has enabled flow but not calibrated their flow, let them know
            if (isSelected() && !flowCalibrated) {
                SpannableString spannableString = new SpannableString(context.getString(R.string.zone_flow_enabled_not_calibrated));
                // Colours the whole warning text orange, from 0 to its full length.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.drareria_palette_warning_orange)), 0, spannableString.length(), 18);
                return spannableString;
            }
            // Used both for a deselected switch and for a selected, calibrated one.
            return new SpannableString(context.getString(R.string.zone_flow_description));
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
            // An uncalibrated zone being switched on is handed to the navigator instead of being
            // sent, so the server is not told flow is enabled before calibration.
            if (isSelected() || flowCalibrated) {  // turning flow off, or turning it on for a calibrated zone
                toggleFlow(false);
                // Sends the field value after toggleFlow has inverted it.
                switchClicks.onNext(selected);
            } else {  // the user is turning flow on but it hasn't been calibrated
                getNavigator().onFlowEnabledClick();
            }
        }

        /**
         * Inverts the switch; when calibrate is true it also starts calibration right after, as
         * enableFlow(true) does.
         */
        private void toggleFlow(boolean calibrate) {
            setSelected(!isSelected());
            // Only update the other rows if flow is off or already calibrated
            if (!isSelected() || flowCalibrated) {
                setViewModelsState(isSelected(), baselineManuallySet);
            }
            // If flow is turned off, turn off auto shutoff
            if (!isSelected()) {
                // Auto shut-off is cleared only locally; no request for it is sent from here.
                autoShutoff.setSelected(false);
            }

            if (calibrate) {
                calibrateFlow();
            }
        }
    }

    /**
     * Row for the auto shut-off switch; it holds the same debounced update pattern as the metering
     * switch.
     */
    public class AutoShutOff extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {
        PublishSubject switchClicks;

        private AutoShutOff() {
            switchClicks = PublishSubject.create();
            // onErrorReturn turns a failed call into an empty response, so an error does not end
            // the outer stream and later clicks are still sent.
            registerMonitor(switchClicks.debounce(500, TimeUnit.MILLISECONDS)
                    .flatMap(clicked -> FlowHelper.updateFlow(coreService, UpdateZoneFlowRequest.newBuilder()
                            .setZoneId(zoneId)
                            .setFlowAutoShutOffEnabled(BoolValue.newBuilder().setValue(isSelected()).build())
                            .build())
                            .doOnError(throwable -> {
                                getNavigator().handleGenericError(throwable);
                                // If we failed, set back the model
                                setSelected(!isSelected());
                            })
                            .onErrorReturn(throwable -> UpdateZoneFlowResponse.newBuilder().build()))
                    .subscribe());
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_auto_shutoff);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_auto_shutoff_description);
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
            // Flips the switch at once so the UI responds before the debounced request goes out.
            setSelected(!isSelected());
            switchClicks.onNext(selected);
        }
    }

    /**
     * Read-only row showing the baseline flow and when it was calibrated; value holds the baseline
     * itself rather than a percent.
     */
    public class BaselineFlow extends ListViewHolders.SelectableRowWithValue implements ListViewHolders.RowCallbacks {

        private Date calibratedDate;

        public BaselineFlow() {
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            String gallonsText;
            // A zero baseline is treated as unset and shows a placeholder instead of a formatted
            // zero.
            if (value == 0) {
                gallonsText = context.getString(R.string.zone_flow_baseline_not_set);
            } else {
                gallonsText = UnitFormatter.formatFlowUsage(context, value, 1);
            }

            return String.format(context.getString(R.string.zone_flow_baseline_flow), gallonsText);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            // An empty description is shown when no calibration time has been recorded.
            if (calibratedDate == null) {
                return "";
            }

            return String.format(context.getString(R.string.zone_flow_baseline_flow_description), DateFormatter.dayOfMonth(calibratedDate), DateFormatter.time(calibratedDate));
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
        }

        @Override
        public String getLink(Context context, ListViewHolders.SelectableRow selectableRow) {
            return "(100%)";
        }

        @Override
        public String formattedValue(Context context, double value) {
            // Math.floor returns a double, so a value of 12.7 renders as "(12.0%)".
            return "(" + Math.floor(value) + "%)";
        }

        public void setCalibratedDate(Timestamp timestamp) {
            // Zero seconds marks an unset timestamp; the existing date is kept rather than cleared
            // in that case.
            if (timestamp.getSeconds() != 0) {
                // Protobuf seconds are converted to the milliseconds Date expects, e.g. 1,000
                // seconds becomes 1,000,000 ms.
                this.calibratedDate = new Date(timestamp.getSeconds() * 1000);
            }
        }
    }

    /**
     * Row for the low-flow threshold as a percent of baseline, adjusted in steps of 5 and sent to
     * the server after edits settle.
     */
    public class LowFlowTrigger extends ListViewHolders.SelectableRowWithValue implements ListViewHolders.RowCallbacksIncrementer {
        PublishSubject incrementerClicks;

        private LowFlowTrigger() {
            super();
            incrementerClicks = PublishSubject.create();
            // notifyChange runs on every click so the display updates at once, while the debounce
            // sends only the last value after 500 ms of no clicks.
            registerMonitor(incrementerClicks.doOnNext(e -> notifyChange()).debounce(500, TimeUnit.MILLISECONDS)
                    .flatMap(value -> FlowHelper.updateFlow(coreService, UpdateZoneFlowRequest.newBuilder()
                            .setZoneId(zoneId)
                            .setFlowLowThresholdPct(DoubleValue.newBuilder().setValue((double) value / 100).build())
                            .build())
                            .doOnError(throwable -> getNavigator().handleGenericError(throwable))
                            .onErrorReturn(throwable -> UpdateZoneFlowResponse.newBuilder().build()))
                    .subscribe());
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_low_flow);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            // A zero baseline comes first, so even with a manual baseline the initial description
            // is shown until one exists.
            if (baselineFlow.getValue() == 0) {
                return context.getString(R.string.zone_flow_low_flow_initial_description);
            } else if (baselineManuallySet) {
                return context.getString(R.string.zone_flow_low_flow_manually_set_description);
            }
            // Converts the percent into an absolute flow, e.g. baseline 4.0 at 80% gives 3.2.
            return String.format(context.getString(R.string.zone_flow_low_flow_description),
                    UnitFormatter.formatFlowUsage(context, baselineFlow.getValue() * (value / 100), 2)
            );
        }

        @Override
        public void decrement(ListViewHolders.SelectableRow selectableRow) {
            // Steps down by 5 while above 0, so starting from a multiple of 5 the lowest reachable
            // value is 0.
            if (value > 0) {
                setValue(value - 5);
                incrementerClicks.onNext(value);
            }
        }

        @Override
        public void increment(ListViewHolders.SelectableRow selectableRow) {
            // Steps up by 5 while below 95, so from a multiple of 5 the highest reachable value is
            // 95.
            if (value < 95) {
                setValue(value + 5.0);
                incrementerClicks.onNext(value);
            }
        }

        @Override
        public String formattedValue(Context context, double value) {
            // The "#" pattern drops the fractional part, e.g. 85.0 renders as "85%".
            DecimalFormat df = new DecimalFormat("#");
            return df.format(value) + "%";
        }

    }

    /**
     * Row for the high-flow threshold as a percent of baseline, using the same debounced update
     * pattern as the low-flow row.
     */
    public class HighFlowTrigger extends ListViewHolders.SelectableRowWithValue implements ListViewHolders.RowCallbacksIncrementer {
        PublishSubject incrementerClicks;

        private HighFlowTrigger() {
            super();
            incrementerClicks = PublishSubject.create();
            registerMonitor(incrementerClicks.doOnNext(e -> notifyChange()).debounce(500, TimeUnit.MILLISECONDS)
                    .flatMap(value -> FlowHelper.updateFlow(coreService, UpdateZoneFlowRequest.newBuilder()
                            .setZoneId(zoneId)
                            .setFlowHighThresholdPct(DoubleValue.newBuilder().setValue((double) value / 100).build())
                            .build())
                            .doOnError(throwable -> getNavigator().handleGenericError(throwable))
                            .onErrorReturn(throwable -> UpdateZoneFlowResponse.newBuilder().build()))
                    .subscribe());
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow selectableRow) {
            return context.getString(R.string.zone_flow_high_flow);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            // Without a baseline there is no absolute flow to show, so a generic text is used.
            if (baselineFlow.getValue() == 0) {
                return context.getString(R.string.zone_flow_high_flow_initial_description);
            }
            return String.format(context.getString(R.string.zone_flow_high_flow_description),
                    UnitFormatter.formatFlowUsage(context, baselineFlow.getValue() * (value / 100), 2)
            );
        }

        @Override
        public void decrement(ListViewHolders.SelectableRow selectableRow) {
            // Steps down by 5 only while above 105, so from a multiple of 5 the threshold stays
            // between 105 and 200.
            if (value > 105) {
                setValue(value - 5);
                incrementerClicks.onNext(value);
            }
        }

        @Override
        public void increment(ListViewHolders.SelectableRow selectableRow) {
            // Steps up by 5 while below 200; a value of 200 is the ceiling.
            if (value < 200) {
                setValue(value + 5);
                incrementerClicks.onNext(value);
            }
        }

        @Override
        public String formattedValue(Context context, double value) {
            DecimalFormat df = new DecimalFormat("#");
            return df.format(value) + "%";
        }
    }

    @Override
    public void onCreate() {
        registerEvents();
    }

    /**
     * Reloads when a zone CRUD event names the zone shown on this screen.
     */
    private void registerEvents() {
        // we can get this event for other zones too, so filter out the ones we don't care about
        registerMonitor(coreEvents.filter(baseEvent -> {
            return baseEvent instanceof ZoneCrudEvent
                    && ((ZoneCrudEvent) baseEvent).zoneId.equals(getNavigator().getZoneId());
        })
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribe(zoneCrudEvent -> {
                    reloadFlowSettings();
                }, throwable -> DrareriaLog.logD(this, throwable)));
    }

    /**
     * Every resume refetches, so the rows reflect changes made while the screen was hidden, such
     * as a finished calibration.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        // show a busy indicator, we'll find out when we get the data back
        getBusy().setValue(true);

        reloadFlowSettings();
    }

    @Override
    public void refresh() {
        getBusy().setValue(true);

        reloadFlowSettings();
    }

    /**
     * Fetches the controller's zones, keeps only the one with this screen's id, and applies it
     * through updateFrom; busy is cleared on both success and failure.
     */
    public void reloadFlowSettings() {
        // Get the zone details
        registerLoader(ZoneHelper.fetchZones(coreService, getNavigator().getControllerId(), true)
                // we only really care about the ones we're interested in, so filter out the rest
                .filter(summary -> {
                    return summary.getZoneDetail().getId().equals(getNavigator().getZoneId());
                })
                .subscribe(zoneSummary -> {
                            // we have the data now, disable the busy indicator
                            getBusy().setValue(false);
                            // loaded is set before updateFrom, so observers of loaded may see it
                            // true before the rows hold the fetched values.
                            loaded.setValue(true);

                            updateFrom(zoneSummary.getZoneDetail());
                        },
                        error -> {
                            // we still want to display the rest of the data if this fails,
                            // so disable the busy indicator
                            getBusy().setValue(false);

                            // Errors are only logged; the rows keep whatever values they held
                            // before.
                            DrareriaLog.logE(this, error);
                        }));
    }

    public boolean isBaselineManuallySet() {
        return baselineManuallySet;
    }
}
