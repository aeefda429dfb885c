/*
 * R3 variant that also records which state the first light shows and serves as the callback for
 * the LightOneState radio list. When light ONE is selected, a chosen state replaces the notes with
 * a more specific sentence. For other lights only the state is stored.
 */
package com.drareria.iro.ui.wifitroubleshooting.viewmodel;

import com.drareria.iro.ui.wifitroubleshooting.navigator.R3WifiTroubleShootingNavigator;

public class R3WifiTroubleShootingViewModel extends BaseWifiTroubleShootingViewModel<R3WifiTroubleShootingNavigator>
        implements R3WifiTroubleShootingViewModel$$LightOneState.RadioAdapter.Callback {
    public R3WifiTroubleShootingViewModel$$LightOneState lightOneState = null;

    @Override
    public void onLightonestateSelected(R3WifiTroubleShootingViewModel$$LightOneState lightOneState) {
        // The state is stored before the switch, whatever light is selected.
        this.lightOneState = lightOneState;
        // Requires light to be set, since switching on null throws NullPointerException. Notes
        // written here overwrite the preset from onLightSelected.
        switch (light) {
            case ONE:
                switch (this.lightOneState) {
                    case SOLIDRED:
                        notes = "My controller is stuck at first light flashing. The colors are flashing solid red.";
                        break;
                    case FLASHINGWHITERED:
                        notes = "My controller is stuck at first light flashing. The colors are flashing white with red.";
                        break;
                }
                break;
            default:
                break;

        }
        // Raised for every light, not only ONE.
        notifyPropertyChanged(131);

    }

    public boolean isLightOneStateSelected() {
        return lightOneState != null;
    }
}
