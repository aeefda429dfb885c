/*
 * Puts a one-time warning dialog in front of BlinkUp: the first NEXT click shows the warning, and
 * the next one tells the navigator BlinkUp can begin.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel;

import com.drareria.iro.R;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.onboarding.navigator.BlinkupNavigator;

/**
 * View-model controller for BlinkUp screen
 */
public class BlinkupViewModel extends BaseViewModel<BlinkupNavigator> {

    /**
     * Set on the first NEXT click and kept for the life of this view model, so that instance shows
     * the warning only once.
     */
    private boolean gen1FlashyWarningShown;

    @Override
    public void onButtonClicked(ButtonHandlers.Type type) {

        // Button types other than NEXT are ignored.
        switch (type) {
            case NEXT: {
                // The warning is shown once before BlinkUp starts
                if (gen1FlashyWarningShown) {
                    getNavigator().onBlinkUpReady();
                } else {
                    gen1FlashyWarningShown = true;
                    getNavigator().createDialogBuilder()
                            .setMessage(R.string.devicesetup_gen1_blinkup_warning)
                            .setPositiveButton(R.string.devicesetup_gen1_blinkup_gotit, null)
                            .show();
                }
            }
            break;
        }
    }

}
