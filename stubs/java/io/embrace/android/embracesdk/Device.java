// Stand-in part of the Embrace SDK: facts about the device and the app, as JSON payloads.
package io.embrace.android.embracesdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

class Device {
    private static final Device INSTANCE = new Device();

    static Device getInstance() {
        return INSTANCE;
    }

    JSONObject getDeviceInfoJsonObject() {
        return json("dm", Build.MANUFACTURER, "do", Build.MODEL, "os", "android", "ov", Build.VERSION.RELEASE,
                "oc", Build.VERSION.SDK_INT, "lc", Locale.getDefault().toString(), "tz", TimeZone.getDefault().getID());
    }

    JSONObject getAppInfoJsonObject() {
        PackageInfo info = packageInfo();
        Context context = Embrace.getContext();
        return json("bi", context == null ? null : context.getPackageName(), "v", info == null ? null : info.versionName,
                "vc", info == null ? null : info.getLongVersionCode());
    }

    JSONObject getSystemMemoryAsJson() {
        Context context = Embrace.getContext();
        if (context == null) return null;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        return json("ta", memory.totalMem, "av", memory.availMem, "lm", memory.lowMemory);
    }

    JSONObject getTelephonyInfo() {
        Context context = Embrace.getContext();
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? null : json("cn", telephony.getNetworkOperatorName(), "cc", telephony.getNetworkCountryIso());
    }

    String getOperatingSystemVersionForRequest() {
        return Build.VERSION.RELEASE;
    }

    String getVersionCodeForRequest() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    private static PackageInfo packageInfo() {
        Context context = Embrace.getContext();
        try {
            return context == null ? null : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        } catch (JSONException e) {
            EmbraceLogger.logWarning("could not build device payload", e);
        }
        return json;
    }
}
