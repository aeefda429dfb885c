/*
 * Edits a settle time in one-minute steps on a working copy and sends it to the controller as its
 * idle leak time. An interstitial screen shows while the request runs. Success keeps the working
 * value and reports through settleTimeSaved. Failure restores the last saved value and removes the
 * interstitial.
 */
package com.drareria.iro.ui.flow.calibration.viewmodel;

import android.databinding.Bindable;

import com.google.protobuf.Int32Value;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.flow.calibration.navigator.SettleTimeNavigator;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;

public class SettleTimeViewModel extends BaseViewModel<SettleTimeNavigator> {

    private int tempSettleTime;
    private int settleTime;

    public void decreaseSettleTime() {
        // Steps down only while above 60; for example, 120 goes to 60 and stops there.
        if (tempSettleTime > 60) {
            tempSettleTime -= 60;
            notifyPropertyChanged(229);
        }
    }

    public void increaseSettleTime() {
        // Steps up while under 600; for example, 540 goes to 600 and stops.
        if (tempSettleTime < 600) {
            tempSettleTime += 60;
            notifyPropertyChanged(229);
        }
    }

    @Bindable
    public String getSettleTime() {
        // Whole minutes only; for example, 90 seconds shows as 1m.
        return tempSettleTime / 60 + "m";
    }

    public void setSettleTime(int settleTime) {
        // The saved and working values both start at the given number of seconds.
        this.settleTime = settleTime;
        tempSettleTime = this.settleTime;
    }

    public void saveSettleTime() {
        // Pushed before the request so it shows while the request runs, and the error path pops it
        // again.
        InterstitialViewModelFragment newFragment = InterstitialViewModelFragment.newInstance();
        newFragment.setTitle(DrareriaApplication.getInstance().getString(2131689567));
        getNavigator().pushFragment(newFragment);
        // Sent in seconds with no adjustment, unlike the 15-second offset on the pressurize time
        // screen.
        UpdateIrrigationControllerRequest request = UpdateIrrigationControllerRequest.newBuilder()
                .setId(getNavigator().getDeviceId())
                .setIdleLeakTime(Int32Value.newBuilder().setValue(tempSettleTime).build())
                .build();

        registerLoader(
                RxUtil.wrapRequest(resultCallback -> coreService.queueRequest(request, resultCallback))
                        .compose(RxUtil.composeThreads())
                        .subscribe(response -> {
                                    settleTime = tempSettleTime;
                                    getNavigator().settleTimeSaved();
                                },
                                error -> {
                                    reset();
                                    // Removes the interstitial that saveSettleTime pushed.
                                    getNavigator().popFragment();
                                }));
    }

    public void reset() {
        tempSettleTime = settleTime;
    }
}
