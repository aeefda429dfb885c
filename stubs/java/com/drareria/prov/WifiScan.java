// Stand-in for the provisioning library's Wi-Fi scan (not served by any registry): the networks
// the phone's own Wi-Fi scan finds.
package com.drareria.prov;

import android.content.Context;

public class WifiScan {
    private final Context context;

    public WifiScan(Context context) {
        this.context = context.getApplicationContext();
    }
}
