/*
 * Wraps the first-light-state radio-list adapter for the R3 view model. The factory passes the
 * view model in as the callback and uses the one-argument super constructor, so rows start with
 * defaultSelection false and each tap reaches onLightonestateSelected.
 */
package com.drareria.iro.ui.wifitroubleshooting.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel$$LightOneState;

public class LightOneStateAdapter extends R3WifiTroubleShootingViewModel$$LightOneState.RadioAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {


    private LightOneStateAdapter(R3WifiTroubleShootingViewModel$$LightOneState.RadioAdapter.Callback callback) {
        super(callback);
    }

    public static LightOneStateAdapter createAdapter(R3WifiTroubleShootingViewModel obj) {
        return new LightOneStateAdapter(obj);
    }

}
