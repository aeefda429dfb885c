package com.drareria.generated;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drareria.core.UserState;
import com.drareria.iro.framework.activity.BaseActivity;

import java.util.List;
import java.util.Locale;

/**
 * The activities marked {@link com.drareria.android.compiler.annotations.EntryPoint}, opened by deep
 * link. A link names the activity by its simple name without "Activity", lower case, as its host or
 * first path segment; the next segment, if any, is the controller id and query parameters become
 * string extras, e.g. {@code drareria://zonesettings/<controllerId>?zoneid=<zoneId>}. The controller's
 * location and the home (property) holding it come from the homes loaded so far, the time zone (under the
 * zone screens' key) from the calling screen.
 */
public final class EntryPoints {
    /**
     * find goes through these in order, and the first simple name that matches wins.
     */
    static final String[] ACTIVITIES = {
            "com.drareria.iro.ui.controller.accessories.activity.AccessoriesActivity",
            "com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity",
            "com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity",
            "com.drareria.iro.ui.controller.history.activity.HistoryActivity",
            "com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity",
            "com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity",
            "com.drareria.iro.ui.controller.shareaccess.activity.ShareAccessActivity",
            "com.drareria.iro.ui.controller.weatheradjust.adjustments.activity.WeatherAdjustmentsActivity",
            "com.drareria.iro.ui.controller.weatheradjust.purchase.activity.WeatherAdjustPurchaseActivity",
            "com.drareria.iro.ui.controller.wirestatus.purchase.activity.PurchaseWireStatusActivity",
            "com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity",
            "com.drareria.iro.ui.controller.yardmap.activity.YardMapActivity",
            "com.drareria.iro.ui.controller.zones.settings.activity.ZoneSettingsActivity",
            "com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity",
            "com.drareria.iro.ui.editweatherstation.activity.EditWeatherStationActivity",
            "com.drareria.iro.ui.weatherintelligence.activity.WeatherThresholdsActivity",
    };

    private EntryPoints() {
    }

    /**
     * @throws IllegalArgumentException when the link names no entry point
     */
    public static Intent viaUri(Context context, Uri uri) {
        List<String> segments = uri.getPathSegments();
        // The index of the first path segment after the activity's name.
        int next = 0;
        String name = uri.getHost();
        String className = find(name);
        if (className == null && !segments.isEmpty()) {
            className = find(segments.get(0));
            next = 1;
        }
        if (className == null) {
            throw new IllegalArgumentException("No entry point for " + uri);
        }
        Intent intent = new Intent().setClassName(context, className);
        // The last segment is taken as the controller id, so any segments between the name and the
        // id are ignored. An id not yet loaded leaves the location null.
        if (segments.size() > next) {
            String locationId = UserState.getInstance().deviceIdToLocationId.get(segments.get(segments.size() - 1));
            BaseActivity.putControllerId(intent, segments.get(segments.size() - 1));
            BaseActivity.putLocationId(intent, locationId);
            BaseActivity.putPropertyId(intent, UserState.getInstance().entityIdToPropertyId.get(locationId));
        }
        // Only a BaseActivity caller passes a time zone. From any other context this extra is
        // absent.
        if (context instanceof BaseActivity)
            intent.putExtra("arg_timezone", ((BaseActivity) context).getTimeZone().getID());
        // Query parameters go in last, so one with the same key replaces an extra set above. For a
        // repeated parameter only the first value is kept.
        for (String key : uri.getQueryParameterNames()) {
            intent.putExtra(key, uri.getQueryParameter(key));
        }
        return intent;
    }

    private static String find(String name) {
        // A link with no host matches nothing here.
        if (name == null) {
            return null;
        }
        for (String className : ACTIVITIES) {
            String simple = className.substring(className.lastIndexOf('.') + 1);
            // "ZoneSettingsActivity" becomes "zonesettings". Both sides are lower-cased with
            // Locale.US, so the device's locale cannot change the match.
            if (simple.substring(0, simple.length() - "Activity".length()).toLowerCase(Locale.US).equals(name.toLowerCase(Locale.US))) {
                return className;
            }
        }
        return null;
    }
}
