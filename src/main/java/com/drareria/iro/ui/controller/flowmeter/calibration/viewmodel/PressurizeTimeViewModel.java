/*
 * Lets the user change a controller's settle time in one-minute steps and save it through the core
 * service. Both fields hold the stored settle time plus 15 seconds: tempPressurizeTime is the
 * edited copy and pressurizeTime is the last saved one. Saving sends the edited value minus 15;
 * success commits it and failure reverts it with reset.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel;

import com.google.protobuf.Int32Value;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.PressurizeTimeNavigator;

public class PressurizeTimeViewModel extends BaseViewModel<PressurizeTimeNavigator> {
    private int pressurizeTime;
    private int tempPressurizeTime;
    private boolean buttonShowNext;

    public void decreasePressurizeTime(){
        // Steps are 60 s, and the check happens before subtracting; the saved value (15 s less)
        // stays at 60 s or more. From 315 the value goes 255, 195, 135, 75 and then stops.
        if(tempPressurizeTime - 15 - 60 >= 60) {
            tempPressurizeTime -= 60;
            notifyPropertyChanged(328);
        }
    }

    /**
     * The limit is checked before adding, so starting from 315 the value can reach 615, shown as
     * "10m".
     */
    public void increasePressurizeTime(){
        if(tempPressurizeTime < 600) {
            tempPressurizeTime += 60;
            notifyPropertyChanged(328);
        }
    }

    /**
     * Uses integer division by 60: 315 gives "5m" and 75 gives "1m".
     */
    public String getPressurizeTime() {
        return (tempPressurizeTime/60) + "m";
    }

    /**
     * Adds 15 to the given time, so 300 becomes 315 in both fields; call this before the step
     * methods or a save.
     */
    public void setPressurizeTime(int time, boolean showNext) {
        this.pressurizeTime = time + 15;
        this.tempPressurizeTime = pressurizeTime;
        setButtonShowNext(showNext);
    }

    public void savePressurizeTime(){
        getNavigator().savingPressurizeTime();
        UpdateIrrigationControllerRequest request = UpdateIrrigationControllerRequest.newBuilder()
                                                        .setId(getNavigator().getControllerId())
                                                        .setSettleTime(Int32Value.newBuilder().setValue(tempPressurizeTime - 15).build())
                                                        .build();
        registerLoader(RxUtil.wrapRequest((ResultCallback listener) -> coreService.queueRequest(request, listener))
            .compose(RxUtil.composeThreads())
            .subscribe(result -> {
                // Commits the edited value, refreshes every bound property and reports the saved
                // value without the added 15.
                pressurizeTime = tempPressurizeTime;
                notifyChange();
                getNavigator().pressurizeTimeSaved(pressurizeTime-15);
            }, error -> {
                getNavigator().showSnackBar(error.getLocalizedMessage());
                // The edit is reverted after the error is shown, and then the navigator is told
                // the save failed.
                reset();
                getNavigator().pressurizeTimeSaveFailed();
            }));
    }

    public boolean isButtonShowNext() {
        return buttonShowNext;
    }

    private void setButtonShowNext(boolean buttonShowNext){
        this.buttonShowNext = buttonShowNext;
        notifyPropertyChanged(46);
    }

    public void reset() {
        tempPressurizeTime = pressurizeTime;
    }
}
