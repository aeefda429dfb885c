/*
 * Handles the blink-up screen's Next button. The first press only shows a warning through the
 * navigator, and every later press reports the device ready; other button types are ignored.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devicesetup.navigator.BlinkupNavigator;

public class BlinkupViewModel extends BaseViewModel<BlinkupNavigator>
{
    private boolean gen1FlashyWarningShown;

    @Override
    public void onButtonClicked(ButtonHandlers.Type type)
    {
        switch (type)
        {
            case NEXT:
                if (gen1FlashyWarningShown)
                {
                    getNavigator().onBlinkUpReady();
                }
                else
                {
                    gen1FlashyWarningShown = true;
                    getNavigator().flashWarning();
                }
                break;
        }
    }

}
