package com.drareria.iro.ui.splash;

import android.content.Context;
import android.content.Intent;

import com.drareria.core.UserState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;

/**
 * Where a signed-in user lands: the home screen their kind of account selects (the properties of a
 * pro user, else the device list), as the root of a new task.
 */
public class EntryBehaviour {
    private static final String UI = "com.drareria.iro.ui.";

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
        // Same extras as DashboardActivity.createIntent
        Intent dashboard = new Intent().setClassName(activity, UI + "controller.dashboard.activity.DashboardActivity");
        BaseActivity.putLocationId(dashboard, locationId);
        if (action != null) {
            dashboard.setAction(action.id);
        }
        activity.startActivities(new Intent[]{mainScreen(activity), dashboard});
        activity.finish();
    }

    /**
     * Named by class until the home screens are built: same intents as ProPropertiesActivity's and
     * DevicesActivity's createIntent (no new account added).
     */
    private static Intent mainScreen(Context context) {
        return new Intent().setClassName(context, UI + (UserState.getInstance().pro
                        ? "pro.activity.ProPropertiesActivity" : "devices.activity.DevicesActivity"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
