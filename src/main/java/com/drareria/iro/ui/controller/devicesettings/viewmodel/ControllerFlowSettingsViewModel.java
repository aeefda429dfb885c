/*
 * Holds three rows of a device's flow settings screen: pressurize time, settle time and the
 * inactive flow check switch. The two time rows fetch their text from the navigator on each bind
 * and, when tapped, push the matching calibration fragment. The switch row flips its state at once
 * on tap. A debounced stream then sends the state to the controller in an
 * UpdateIrrigationControllerRequest and flips it back if the request fails. The rows are inner
 * classes so they can reach the view model's navigator, core service and monitor registration.
 */
package com.drareria.iro.ui.controller.devicesettings.viewmodel;

import android.content.Context;

import com.google.protobuf.BoolValue;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.api.device.UpdateIrrigationControllerResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$CalibratePressurizeTimeFragment;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$CalibrateSettleTimeFragment;
import com.drareria.iro.ui.controller.devicesettings.navigator.DeviceSettingsNavigator;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class ControllerFlowSettingsViewModel
    extends BaseViewModel<DeviceSettingsNavigator>
{
    /**
     * Created during view model construction, so the inactive flow check stream is subscribed as
     * soon as the view model exists.
     */
    public InactiveFlowCheck inactiveFlowCheck = new InactiveFlowCheck();
    public PressurizeTimeRow pressurizeTimeRow = new PressurizeTimeRow();
    public SettleTimeRow settleTimeRow = new SettleTimeRow();

    public class PressurizeTimeRow
        extends ListViewHolders.SelectableRow
        implements ListViewHolders.RowCallbacks
    {

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row)
        {
            return context.getString(R.string.accessories_flow_pressurize_time_label);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row)
        {
            // Read on each call rather than cached, so the row shows whatever the navigator
            // currently reports.
            return getNavigator().getPressurizeTime();
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow row)
        {
            getNavigator().pushForwardFragment(DeviceSettingsActivity$$CalibratePressurizeTimeFragment.newInstance());
        }
    }

    public class SettleTimeRow
        extends ListViewHolders.SelectableRow
        implements ListViewHolders.RowCallbacks
    {

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row)
        {
            return context.getString(R.string.accessories_flow_settle_time_label);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row)
        {
            return getNavigator().getSettleTime();
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow row)
        {
            getNavigator().pushForwardFragment(DeviceSettingsActivity$$CalibrateSettleTimeFragment.newInstance());
        }
    }

    public class InactiveFlowCheck
        extends ListViewHolders.SelectableRow
        implements ListViewHolders.RowCallbacks
    {
        /**
         * Carries each toggle's new state into the debounced request pipeline built in the
         * constructor.
         */
        PublishSubject switchClicks;

        /**
         * Debounce keeps only the last value after 500 ms without taps: taps at 0, 200 and 400 ms
         * yield one request about 900 ms after the first.
         */
        private InactiveFlowCheck() {
            switchClicks = PublishSubject.create();
            // Debounce toggles, then send the current state; on failure revert the switch.
            registerMonitor(switchClicks.debounce(500, TimeUnit.MILLISECONDS)
                .flatMap(checked -> RxUtil.wrapRequest(callback -> coreService.queueRequest(UpdateIrrigationControllerRequest.newBuilder()
                        .setId(getNavigator().getControllerId())
                        .setIdleLeakDetection(BoolValue.newBuilder().setValue(selected).build())
                        .build(),
                    callback)
                    ).compose(RxUtil.composeThreads())
                    .doOnError(err ->
                    {
                        // Reports the failure and undoes the flip made in onClick, returning the
                        // switch to its state before the tap; the onErrorReturn that follows turns
                        // the error into an empty response, so the outer stream is not terminated
                        // and later toggles still send requests.
                        getNavigator().handleGenericError(err);
                        setSelected(!selected);
                    })
                    .onErrorReturn(err -> UpdateIrrigationControllerResponse.newBuilder().build())).subscribe());
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row)
        {
            return context.getString(R.string.devicesettings_inactive_flow_check_title);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row)
        {
            return context.getString(R.string.devicesettings_inactive_flow_check_description);
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow row)
        {
            // Flips the switch before any request so the UI responds immediately, then pushes the
            // new value into switchClicks for the debounced update.
            setSelected(!selected);
            switchClicks.onNext(selected);
        }
    }
}
