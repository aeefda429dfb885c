/*
 * Backs a flow meter details screen. It holds one WirelessFlowMeter, shows its serial number and
 * firmware version as list rows, and routes remove, calibrate and pairing actions to the
 * navigator. A ping raises a pinging flag that stays raised until the listener from registerEvents
 * sees a fast-track device event or the ping call fails. registerEvents should therefore be active
 * before pingFlowMeter for the flag to clear after a successful ping. Removal deletes the device
 * through the core service and pops the screen only when the delete succeeds.
 */
package com.drareria.iro.ui.controller.accessories.viewmodel;

import android.content.Context;

import com.drareria.api.device.PingFlexNodesResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity$$CalibrateDetailsFragment;
import com.drareria.iro.ui.controller.accessories.model.WirelessFlowMeter;
import com.drareria.iro.ui.controller.accessories.navigator.AccessoriesNavigator;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

public class DrareriaFlowMeterViewModel extends BaseViewModel<AccessoriesNavigator> {
    /**
     * Starts as an empty WirelessFlowMeter from the constructor, so the rows and getters have an
     * object to read before setFlowMeter supplies the real one.
     */
    private WirelessFlowMeter flowMeter;
    public SerialNumber serialNumber = new SerialNumber();
    public FirmwareVersion firmwareVersion = new FirmwareVersion();
    private boolean pingingFlowMeter;

    public DrareriaFlowMeterViewModel() {
        flowMeter = new WirelessFlowMeter();
    }

    /**
     * Inner (non-static) row, so getDescription reads the current flowMeter each time and picks up
     * a meter replaced by setFlowMeter. Clicking it does nothing.
     */
    public class SerialNumber extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {
        @Override
        public String getName(Context ctx, ListViewHolders.SelectableRow row) {
            return ctx.getString(R.string.accessories_flow_meter_serial_number);
        }

        @Override
        public String getDescription(Context ctx, ListViewHolders.SelectableRow row) {
            return flowMeter.getSerialNumber();
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow row) {}
    }

    /**
     * Same pattern as SerialNumber, showing the firmware version of whichever flowMeter is current
     * when the row is drawn.
     */
    public class FirmwareVersion extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {
        @Override
        public String getName(Context ctx, ListViewHolders.SelectableRow row) {
            return ctx.getString(R.string.accessories_flow_meter_firmware_version);
        }

        @Override
        public String getDescription(Context ctx, ListViewHolders.SelectableRow row) {
            return flowMeter.getFirmwareVersion();
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow row) {}
    }

    public void removeFlowMeterClicked() {
        ((AccessoriesNavigator)getNavigator()).showRemoveFlowMeterAlert(flowMeter.getId());
    }

    public void calibrate() {
        // Calibration opens only for a CONNECTED meter. Any other status shows the offline message
        // instead.
        if(flowMeter.getStatus() == WirelessFlowMeter.Status.CONNECTED) {
            ((AccessoriesNavigator)getNavigator()).pushForwardFragment(AccessoriesActivity$$CalibrateDetailsFragment.newInstance());
        }
        else {
            ((AccessoriesNavigator)getNavigator()).showFlowCalibrationOffline();
        }
    }

    public void setFlowMeter(WirelessFlowMeter flowMeter) {
        this.flowMeter = flowMeter;
    }


    public void registerEvents() {
        // listen for events
        registerMonitor(coreEvents.subscribe(event -> {
                    // Any event of this type clears the flag, not only one from this particular
                    // flow meter.
                    if (event.getEventType().equals("FAST_TRACK_DEVICE_EVENT"))
                    {
                        setPingingFlowMeter(false);
                    }
                },
                throwable -> DrareriaLog.logE(this, throwable)
        ));
    }

    public void removeFlowMeter(String id) {
        // send delete to cloud
        registerLoader(DeviceServiceHelper.deleteDevice(coreService, id)
                .compose(RxUtil.composeThreads())
                .subscribe(
                        response -> { // success
                            ((AccessoriesNavigator) getNavigator()).popFragment();
                        },
                        throwable -> {
                            // Every failure is logged. Only a gRPC PERMISSION_DENIED status shows
                            // the shared-access error; other failures leave the screen as it is.
                            DrareriaLog.logE(this, throwable);

                            // check if this is a shared account
                            if (throwable instanceof StatusRuntimeException && ((StatusRuntimeException)throwable).getStatus().getCode() == Status.Code.PERMISSION_DENIED) {
                                ((AccessoriesNavigator)getNavigator()).showSharedAccessDeleteError();
                            }
                        }
                )
        );
    }

    public WirelessFlowMeter getFlowMeter() {
        return flowMeter;
    }

    public void pairFlowMeter() {
        // continue flow meter pairing
        ((AccessoriesNavigator)getNavigator()).continueFlowPairing();
    }

    public void pingFlowMeter() {
        // The flag is raised before the request is sent, so bound views reflect the ping at once.
        setPingingFlowMeter(true);

        // ping the flex nodes of the controller
        registerLoader(FlowHelper.pingFlexNodes(coreService, ((AccessoriesNavigator)getNavigator()).getControllerId())
                .compose(RxUtil.<PingFlexNodesResponse>composeThreads())
                .subscribe(success -> {
                        },
                        throwable -> {
                            DrareriaLog.logE(this, throwable);
                            // A failed ping produces no device event, so the flag is cleared here.
                            setPingingFlowMeter(false);
                        })
        );
    }

    public boolean isPingingFlowMeter() {
        return pingingFlowMeter;
    }

    public void setPingingFlowMeter(boolean pinging) {
        pingingFlowMeter = pinging;
        // Notifies bindings so views tracking isPingingFlowMeter refresh.
        notifyPropertyChanged(316);
    }
}
