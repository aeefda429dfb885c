/*
 * Backs the controller flow settings list with three rows, each acting as its own click callback.
 * The inactive flow check row sends an update to the device's idle leak detection and flips its
 * own selected state only after the request succeeds, keeping the view model busy meanwhile. The
 * two calibration rows show times supplied by the navigator and open the matching calibration
 * fragment on tap.
 */
package com.drareria.iro.ui.devicesettings.viewmodel;

import android.content.Context;

import com.google.protobuf.BoolValue;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.iro.R;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity$$CalibratePressurizeTimeFragment;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity$$CalibrateSettleTimeFragment;
import com.drareria.iro.ui.devicesettings.navigator.DeviceSettingsNavigator;

public class ControllerFlowSettingsViewModel extends BaseViewModel<DeviceSettingsNavigator> {

    public class InactiveFlowCheck extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(R.string.parameter_inactiveflowcheck);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(R.string.parameter_inactiveflowcheck_desc);
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
            // Busy is cleared on both the success and error paths below, so a failed request does
            // not leave the screen busy.
            setBusy(true);

            // The requested value is the negation of the row's current state; for example, a
            // selected row sends false to turn detection off.
            UpdateIrrigationControllerRequest request = UpdateIrrigationControllerRequest.newBuilder()
                    .setId(getNavigator().getDeviceId_2())
                    .setIdleLeakDetection(BoolValue.newBuilder()
                            .setValue(!selectableRow.isSelected())
                            .build())
                    .build();
            // The callback-style queueRequest is wrapped into an Rx stream, and the subscription
            // is handed to registerLoader.
            registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(request, callback))
                    .compose(RxUtil.composeThreads())
                    .subscribe(updateIrrigationControllerResponse -> {
                        // Toggles from the row's own current state, not from the value sent; on
                        // error the old state stays.
                        setSelected(!isSelected());
                        setBusy(false);
                    }, throwable -> {
                        setBusy(false);
                    }));
        }
    }

    public class PressurizeTimeRow extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(R.string.calibration_pressurizetime);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            // Text comes straight from the navigator each time the row is bound.
            return getNavigator().getPressurizeTime();
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
            // Each tap pushes a fresh calibration fragment instance.
            getNavigator().pushForwardFragment(DeviceSettingsActivity$$CalibratePressurizeTimeFragment.newInstance());
        }
    }

    public class SettleTimeRow extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(R.string.calibration_settletime);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            return getNavigator().getSettleTime();
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow selectableRow) {
            getNavigator().pushForwardFragment(DeviceSettingsActivity$$CalibrateSettleTimeFragment.newInstance());
        }

    }

    /**
     * Rows are created once per view model; as inner classes they reach its navigator, core
     * service and busy state.
     */
    public InactiveFlowCheck inactiveFlowCheck = new InactiveFlowCheck();
    public PressurizeTimeRow pressurizeTimeRow = new PressurizeTimeRow();
    public SettleTimeRow settleTimeRow = new SettleTimeRow();

}
