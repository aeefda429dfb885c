/*
 * Decides which screen follows a signed-in, synced state, either the list of locations or the
 * dashboard for one location. The two- and three-argument overloads fill in defaults and pass to
 * the five-argument one, which needs a core service in the READY state. Only the two-argument
 * overload then copies the user's name, email and ID into Embrace, after the navigation has
 * started. Both branches of the final choice start the next activity and finish the current one.
 */
package com.drareria.iro.ui.utils;

import android.text.TextUtils;

import com.drareria.core.DrareriaCoreService;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.location.activity.LocationsActivity;

import io.embrace.android.embracesdk.Embrace;

/**
 * This is just a common place for a few common navigation actions that all activities must be able to call.
 */
public class NavigationBehaviour {
    /**
     * Passes checkLocationCount as false, so this entry point never takes the
     * more-than-four-locations list branch.
     */
    public static void goToMainScreen(BaseActivity activityContext, boolean animate) {
        goToMainScreen(activityContext, /*checkLocationCount=*/false, animate);

        setUserInstance(activityContext);
    }

    /**
     * Does nothing when the activity has no core service, which matches the case where navigation
     * has just finished the activity.
     */
    private static void setUserInstance(BaseActivity activityContext) {
        // So add the user information to Embrace
        DrareriaCoreService coreService = activityContext.getCoreService();
        if (coreService != null) {
            // Add the user login to embrace
            UserState localUserState = coreService.getUserState();

            Embrace.getInstance().setUsername(localUserState.username);
            Embrace.getInstance().setUserEmail(localUserState.email);
            Embrace.getInstance().setUserIdentifier(localUserState.getUserId());
        }
    }


    public static void goToMainScreen(BaseActivity activityContext, boolean checkLocationCount, boolean animate) {
        goToMainScreen(activityContext, checkLocationCount, animate, null, false);
    }

    public static void goToMainScreen(BaseActivity activityContext, boolean checkLocationCount, boolean animate, String locationId, boolean launchStopScreen) {
        UserState userState = UserState.getInstance();
        CoreServiceAPI coreService = activityContext.getCoreService();

        // With no core service there is nothing to navigate from, so the current activity is
        // closed and no screen is started.
        if (coreService == null) {
            activityContext.finish();
            return;
        }

        // Calling this before sign-in and sync finish is a programming error, so it throws rather
        // than guessing a screen.
        if (coreService.getState() != CoreServiceAPI.State.READY) {
            throw new IllegalStateException("You shouldn't be in here if the user isn't logged in and synced");
        }

        // Five or more locations open the list only when the caller asked for the count check.
        if (checkLocationCount && userState.locations.size() > 4)
        {
            // More than 4 locations, so show the list of locations
            LocationsActivity.start(activityContext, animate, 0);
        }
        else
        {
            // Check if there is a last viewed location - if so, show that one
            String lastId = activityContext.getPreferences().getLastLocationId(), preferredId = null;
            // Preference order: an explicit locationId, used without checking it against the list;
            // otherwise the last viewed ID, but only if it still names one of the user's
            // locations; otherwise the first location.
            if (!TextUtils.isEmpty(locationId)) {
                preferredId = locationId;
            } else if (!TextUtils.isEmpty(lastId)) {
                for (UserState.Location location : userState.locations) {
                    if (location.id.equals(lastId)) {
                        preferredId = lastId;
                    }
                }
            }

            // Check for any location and show that
            if (preferredId == null && userState.locations.iterator().hasNext()) {
                // Takes the first location in the collection's iteration order.
                preferredId = userState.locations.iterator().next().id;
            }

            // The dashboard opens only with fewer than 4 locations, so 3 locations open the
            // dashboard while exactly 4 open the list even without the count check, as do 0
            // locations.
            if (preferredId != null && userState.locations.size() < 4) {
                activityContext.startActivity(DashboardActivity.createIntent(activityContext, animate, preferredId, launchStopScreen, false));
                activityContext.finish();
            } else {
                activityContext.startActivity(LocationsActivity.createIntent(activityContext, animate, 0));
                activityContext.finish();
            }
        }
    }
}
