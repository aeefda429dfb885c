/*
 * Wraps the light radio-list adapter so a troubleshooting view model hears which light was picked.
 * The factory passes the view model itself as the adapter callback, so each row tap reaches its
 * onLightSelected, and defaultSelection is handed to every row.
 */
package com.drareria.iro.ui.wifitroubleshooting.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel$$Light;

public class LightAdapter extends WifiTroubleShootingViewModel$$Light.RadioAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private LightAdapter(boolean defaultSelection, WifiTroubleShootingViewModel$$Light.RadioAdapter.Callback callback) {
        super(defaultSelection, callback);
    }

    public static LightAdapter createLightAdapter(WifiTroubleShootingViewModel obj, boolean defaultSelection) {
        return new LightAdapter(defaultSelection, obj);
    }

}
