/*
 * Backs the details screen for one wireless flow meter. It exposes serial number and firmware rows
 * that read the current meter each time they are bound. It routes calibrate, remove, pair and help
 * actions to the navigator. A pinging flag is raised when a ping starts. A ping error, or any
 * device state change event from registerEvents, clears it. A successful ping response leaves it
 * set.
 */
package com.drareria.iro.ui.accessories.viewmodel;

import android.content.Context;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.accessories.activity.AccessoriesActivity$$CalibrateDetailsFragment;
import com.drareria.iro.ui.accessories.model.WirelessFlowMeter;
import com.drareria.iro.ui.accessories.navigator.AccessoriesNavigator;

public class DrareriaFlowMeterViewModel extends BaseViewModel<AccessoriesNavigator> {

    /**
     * Starts as an empty meter, so the getters and rows work before setFlowMeter is called.
     */
    private WirelessFlowMeter flowMeter = new WirelessFlowMeter();

    /**
     * Inner classes read the enclosing flowMeter when asked, so they follow a later setFlowMeter
     * without being rebuilt.
     */
    public SerialNumber serialNumber = new SerialNumber();
    public FirmwareVersion firmwareVersion = new FirmwareVersion();

    private boolean pingingFlowMeter;

    public void setFlowMeter(WirelessFlowMeter flowMeter) {
        this.flowMeter = flowMeter;
    }

    public void registerEvents() {
        registerMonitor(getNavigator().waitForCoreEvents().subscribe(event -> {
            // Any device state change clears the flag; the event is not matched against this
            // meter.
            if (event.first == CoreServiceAPI.CoreServiceEvent.DEVICE_STATECHANGED) {
                setPingingFlowMeter(false);
            }
        }, error -> {
            DrareriaLog.logE(this, error);
        }));
    }

    public WirelessFlowMeter getFlowMeter() {
        return flowMeter;
    }

    public void showHelp() {
        getNavigator().showHelp();
    }

    public void calibrate() {
        // Only the CONNECTED status leads to calibration; every other status shows the offline
        // screen.
        if (flowMeter.getStatus() == WirelessFlowMeter.Status.CONNECTED) {
            getNavigator().pushForwardFragment(AccessoriesActivity$$CalibrateDetailsFragment.newInstance());
        } else {
            getNavigator().showFlowCalibrationOffline();
        }
    }

    public void removeFlowMeter() {
        getNavigator().removeFlowMeter(flowMeter.getId());
    }

    public void pairFlowMeter() {
        getNavigator().continueFlowPairing();
    }

    public void pingFlowMeter() {
        // Raised before the request is sent, so the view can show progress at once.
        setPingingFlowMeter(true);
        registerLoader(FlowHelper.pingFlexNodes(coreService, getNavigator().getDeviceId_2())
                        .compose(RxUtil.composeThreads())
                        .subscribe(response -> {

                        }, error -> {
                            // A failed ping is logged and the flag is cleared here.
                            DrareriaLog.logE(this, error);
                            setPingingFlowMeter(false);
                        })
        );
    }

    public boolean isPingingFlowMeter() {
        return pingingFlowMeter;
    }

    public void setPingingFlowMeter(boolean pinging) {
        this.pingingFlowMeter = pinging;
        // Every change notifies the binding, including redundant false-to-false updates.
        notifyPropertyChanged(192);
    }

    public class SerialNumber extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(2131689551);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            return flowMeter.getSerialNumber();
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow row) {

        }
    }

    public class FirmwareVersion extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks {

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(2131689538);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            return flowMeter.getFirmwareVersion();
        }

        @Override
        public void onClick(ListViewHolders.SelectableRow row) {

        }
    }
}
