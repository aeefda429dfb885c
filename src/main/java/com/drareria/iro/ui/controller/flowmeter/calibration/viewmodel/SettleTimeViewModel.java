/*
 * Lets the user change a controller's idle leak time in one-minute steps and save it through the
 * core service. tempSettleTime is the edited copy and settleTime is the last saved one. Saving
 * sends the edited value; success commits it, while failure shows the error and reverts with
 * reset.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel;

import com.drareria.iro.BR;
import com.google.protobuf.Int32Value;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.SettleTimeNavigator;

public class SettleTimeViewModel extends BaseViewModel<SettleTimeNavigator> {
    private int settleTime;
    private int tempSettleTime;

    public void decreaseSettleTime(){
        // When starting from a whole number of minutes, steps stop at 60: 180 goes to 120, then to
        // 60, then stays.
        if(tempSettleTime > 60) {
            tempSettleTime -= 60;
            notifyPropertyChanged(BR.settleTime);
        }
    }

    public void increaseSettleTime(){
        // Checked before adding, so 540 steps to 600 and then stops.
        if(tempSettleTime < 600) {
            tempSettleTime += 60;
            notifyPropertyChanged(BR.settleTime);
        }
    }

    public String getSettleTime() {
        // Uses integer division, so 90 shows as "1m".
        return (tempSettleTime/60) + "m";
    }

    /**
     * Sets both the saved and edited values; unlike setPressurizeTime, nothing is added.
     */
    public void setSettleTime(int time){
        this.settleTime = time;
        tempSettleTime = time;
    }

    public void saveSettleTime(){
        getNavigator().settleTimeSaving();
        UpdateIrrigationControllerRequest request = UpdateIrrigationControllerRequest.newBuilder()
                .setId(getNavigator().getControllerId())
                .setIdleLeakTime(Int32Value.newBuilder().setValue(tempSettleTime).build())
                .build();

        registerLoader(RxUtil.wrapRequest((ResultCallback listener) -> coreService.queueRequest(request, listener))
                .compose(RxUtil.composeThreads())
                .subscribe(result -> {
                    settleTime = tempSettleTime;
                }, error -> {
                    getNavigator().showSnackBar(error.getLocalizedMessage());
                    getNavigator().settleTimeFailed();
                    reset();
                }));
    }

    public void reset() {
        tempSettleTime = settleTime;
    }
}
