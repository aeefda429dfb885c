/*
 * Edits a pressurize time in one-minute steps on a working copy and saves it to the controller as
 * its settle time. setPressurizeTime adds 15 seconds to both the stored and working values, and
 * the request and saved callback take the 15 back off. On success the working value becomes the
 * stored one, and on failure reset restores it.
 */
package com.drareria.iro.ui.flow.calibration.viewmodel;

import android.databinding.Bindable;

import com.google.protobuf.Int32Value;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.flow.calibration.navigator.PressurizeTimeNavigator;

public class PressurizeTimeViewModel extends BaseViewModel<PressurizeTimeNavigator> {

    private int tempPressurizeTime;
    private int pressurizeTime;
    private boolean buttonShowNext;

    public void decreasePressurizeTime() {
        // Steps down only if at least 60 seconds remain after removing the 15 and the step; for
        // example, 135 (120 saved) goes to 75, and 75 goes no lower.
        if (tempPressurizeTime - 15 - 60 >= 60) {
            tempPressurizeTime -= 60;
            notifyPropertyChanged(195);
        }
    }

    public void increasePressurizeTime() {
        // Steps up while under 600, so the value can end above 600; for example, 555 becomes 615.
        if (tempPressurizeTime < 600) {
            tempPressurizeTime += 60;
            notifyPropertyChanged(195);
        }
    }

    @Bindable
    public String getPressurizeTime() {
        // Whole minutes only; for example, 135 seconds shows as 2m.
        return tempPressurizeTime / 60 + "m";
    }

    public void setPressurizeTime(int pressurizeTime, boolean buttonShowNext) {
        // Stored with 15s added; the saved value has it removed again
        this.pressurizeTime = pressurizeTime + 15;
        this.tempPressurizeTime = this.pressurizeTime;
        setButtonShowNext(buttonShowNext);
    }

    public void savePressurizeTime() {
        getNavigator().savingPressurizeTime();
        // The working value minus the 15 seconds is sent as the controller's settle time.
        UpdateIrrigationControllerRequest request = UpdateIrrigationControllerRequest.newBuilder()
                .setId(getNavigator().getDeviceId())
                .setSettleTime(Int32Value.newBuilder().setValue(tempPressurizeTime - 15).build())
                .build();

        registerLoader(
                RxUtil.wrapRequest(resultCallback -> coreService.queueRequest(request, resultCallback))
                    .compose(RxUtil.composeThreads())
                    .subscribe(response -> {
                                pressurizeTime = tempPressurizeTime;
                                // Refreshes every bound property, not just one id.
                                notifyChange();
                                getNavigator().pressurizeTimeSaved(pressurizeTime - 15);
                            },
                            error -> {
                                reset();
                                getNavigator().pressurizeTimeSaveFailed();
                            }));
    }

    @Bindable
    public boolean isButtonShowNext() {
        return buttonShowNext;
    }

    private void setButtonShowNext(boolean buttonShowNext) {
        this.buttonShowNext = buttonShowNext;
        notifyPropertyChanged(18);
    }

    public void reset() {
        // Drops unsaved steps, and the stored value still carries the added 15 seconds.
        tempPressurizeTime = pressurizeTime;
    }
}
