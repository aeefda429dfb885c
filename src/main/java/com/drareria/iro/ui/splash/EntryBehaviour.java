package com.drareria.iro.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.drareria.core.UserState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.pro.activity.ProPropertiesActivity;

/**
 * Where a signed-in user lands: the home screen their kind of account selects (the properties of a
 * pro user, else the device list), or the one the test preferences force, as the root of a new task.
 */
public class EntryBehaviour {

    /**
     * The home screen; the calling activity closes.
     */
    public static void goToMainScreen(BaseActivity activity) {
        activity.startActivity(mainScreen(activity));
        activity.finish();
    }

    /**
     * A controller's dashboard (showing action first) above the home screen.
     */
    public static void goToDashboard(BaseActivity activity, String locationId, DashboardAction action) {
        Intent dashboard = DashboardActivity.Companion.createIntent(activity, locationId, action, false);
        // The home screen is started beneath the dashboard, so back from the dashboard lands on it
        // rather than leaving the app.
        activity.startActivities(new Intent[]{mainScreen(activity), dashboard});
        activity.finish();
    }

    /**
     * The forced entry screen of the test preferences (1 devices, 2 properties, 3 the locations map),
     * else by the user's kind.
     */
    private static Intent mainScreen(Context context) {
        // Values are positions in the test preferences' forced entry list; 0 means none.
        int forced = PreferenceManager.getDefaultSharedPreferences(context).getInt("forced_entry_screen", 0);
        if (forced == 3) {
            return LocationsActivity.createIntent(context);
        }
        // && binds tighter than ||: 2 forces properties, 0 falls back to the pro flag, and 1 or
        // any other value gives devices.
        return forced == 2 || forced == 0 && UserState.getInstance().pro
                ? ProPropertiesActivity.Companion.createIntent(context)
                : DevicesActivity.Companion.createIntent(context, false);
    }
}
