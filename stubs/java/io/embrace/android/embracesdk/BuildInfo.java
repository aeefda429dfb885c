// Stand-in part of the Embrace SDK: the app's Embrace id (manifest meta-data, else the package name) and debug flag.
package io.embrace.android.embracesdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

class BuildInfo {
    private final String appId;
    private final boolean debug;

    BuildInfo(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        String id = null;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) id = metaData.getString("io.embrace.android.embracesdk.app_id");
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always found
        }
        appId = id != null ? id : context.getPackageName();
        debug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    String getAppId() {
        return appId;
    }

    boolean isDebug() {
        return debug;
    }
}
