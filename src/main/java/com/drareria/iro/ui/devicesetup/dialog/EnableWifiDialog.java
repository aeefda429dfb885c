package com.drareria.iro.ui.devicesetup.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.util.RequestCodeGenerator;

/**
 * Dialog to ask if the wifi should be enabled
 */
public abstract class EnableWifiDialog {

    /**
     * Create and show a dialog to enable wifi if it's not already on
     */
    public static void show(final BaseActivity activity) {
        // Taken from the application context so the WifiManager does not keep a reference to the
        // activity.
        final WifiManager wifiManager = (WifiManager)activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The dialog is shown whatever the current wifi state; the state is checked only when the
        // positive button is pressed.
        new DrareriaDialogFragment.Builder(activity)
                .setTitle(R.string.devicesetup_password_no_wifi_title)
                .setPositiveButton(R.string.devicesetup_password_no_wifi_action, () -> {
                    if (wifiManager.isWifiEnabled()) {
                        return;  // already on
                    }
                    // Each launch uses a newly generated request code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // "setWifiEnabled" has been deprecated - start system intent instead
                        activity.startActivityForResult(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), RequestCodeGenerator.createRequestCode());
                    } else {
                        // Direct toggle, used only below Android Q.
                        wifiManager.setWifiEnabled(true);
                    }
                }).show();
    }
}
