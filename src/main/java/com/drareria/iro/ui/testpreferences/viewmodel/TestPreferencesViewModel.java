/*
 * Backs the test-preference pages. The environment row and the forced-entry row each open a list,
 * and the pick is stored as an int position in the default shared preferences. Eight switch rows
 * each mirror a boolean test setting kept through the navigator's preferences. onCreate must run
 * first: it fills the environment labels that the environment row indexes and loads every switch's
 * stored state. The inner row classes are non-static so they can reach the navigator and this view
 * model's lists.
 */
package com.drareria.iro.ui.testpreferences.viewmodel;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.drareria.core.DrareriaCoreService;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.testpreferences.activity.TestPreferencesActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The test preferences: the environment the app connects to from its next start, the entry screen
 * it is forced to, and switches kept in the app's preferences that the screens they test read.
 */
public class TestPreferencesViewModel extends BaseViewModel<BaseFragmentNavigator> {
    private static final String ENVIRONMENT = "environment";
    /**
     * EntryBehaviour.mainScreen reads this same key from the default preferences.
     */
    private static final String FORCED_ENTRY_SCREEN = "forced_entry_screen";
    /**
     * The order is the stored value: position 0 is None, 1 Devices, 2 Properties and 3 Locations,
     * matching how EntryBehaviour reads it. For example, picking Properties stores 2, which opens
     * ProPropertiesActivity whatever the user's kind. Reordering the list breaks that mapping.
     */
    private static final List<String> FORCED_ENTRY_SCREENS = Arrays.asList("None", "Devices", "Properties", "Locations");

    /**
     * Environment labels in the core's order, so one stored position indexes both. Filled in
     * onCreate.
     */
    public final ObservableList<String> environments = new ObservableArrayList<>();
    public final Environment environment = new Environment();
    public final ForceEntryScreen forceEntryScreen = new ForceEntryScreen();
    public final ForceWifiIssue forceWifiIssue = new ForceWifiIssue();
    public final ForceAppReviewPrompt forceAppReviewPrompt = new ForceAppReviewPrompt();
    public final ForceRotation forceRotation = new ForceRotation();
    public final FailNozzlesRequest failNozzlesRequest = new FailNozzlesRequest();
    public final EnableWireStatus enableWireStatus = new EnableWireStatus();
    public final TurnOnWaterParkRequest turnOnWaterPark = new TurnOnWaterParkRequest();
    public final EnableValveTesting enableValveTesting = new EnableValveTesting();
    public final EnableRedLightFixFlow enableRedLightFixFlow = new EnableRedLightFixFlow();

    @Override
    public void onCreate() {
        // Positions in this list are the values the environment row stores and reads back.
        for (com.drareria.core.model.Environment environment : DrareriaCoreService.getEnvironments()) {
            environments.add(environment.getLabel());
        }
        for (Switch row : new Switch[]{forceWifiIssue, forceAppReviewPrompt, forceRotation, failNozzlesRequest,
                enableWireStatus, turnOnWaterPark, enableValveTesting, enableRedLightFixFlow}) {
            // Each switch starts from the value stored under its key, which is the same value its
            // onClick writes back.
            row.setSelected(navigator.getPreferences().isTestSetting(row.key));
        }
    }

    public List<String> getForcedEntryScreens() {
        return FORCED_ENTRY_SCREENS;
    }

    /**
     * Every row shows: the screen is only for testing.
     */
    public boolean isShowDevSettings() {
        return true;
    }

    /**
     * Application context for the writes in onItemSelected, which receives no context.
     * getDefaultSharedPreferences names its file by package, so this is the same file the rows
     * read with their own context.
     */
    private Context context() {
        return DrareriaApplication.getInstance();
    }

    /**
     * The environment, picked from the list; it is the one the core connects to from the app's
     * next start.
     */
    public class Environment extends ListViewHolders.SelectableRow
            implements ListViewHolders.RowCallbacks<Environment>, DrareriaRecyclerView.SimpleCallback {
        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(R.string.testpreferences_environment);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            // The stored position, 0 when unset, picks the label. The first environment is
            // therefore shown until another is picked, and environments must already be filled.
            return environments.get(PreferenceManager.getDefaultSharedPreferences(context).getInt(ENVIRONMENT, 0));
        }

        @Override
        public void onClick(Environment row) {
            navigator.pushForwardFragment(new TestPreferencesActivity.EnvironmentFragment());
        }

        @Override
        public void onItemSelected(int position) {
            PreferenceManager.getDefaultSharedPreferences(context()).edit().putInt(ENVIRONMENT, position).apply();
            // notifyChange lets the overview's bound rows redraw the new description, and
            // popFragment then returns to the overview.
            notifyChange();
            navigator.popFragment();
        }
    }

    /**
     * The screen the app opens at its start instead of the one the user's kind selects.
     */
    public class ForceEntryScreen extends ListViewHolders.SelectableRow
            implements ListViewHolders.RowCallbacks<ForceEntryScreen>, DrareriaRecyclerView.SimpleCallback {
        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(R.string.testpreferences_forceentryscreen);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            // Same lookup as the environment row, but against the fixed FORCED_ENTRY_SCREENS, so
            // an unset key shows None.
            return FORCED_ENTRY_SCREENS.get(PreferenceManager.getDefaultSharedPreferences(context).getInt(FORCED_ENTRY_SCREEN, 0));
        }

        @Override
        public void onClick(ForceEntryScreen row) {
            navigator.pushForwardFragment(new TestPreferencesActivity.ForcedEntryFragment());
        }

        @Override
        public void onItemSelected(int position) {
            // Stored as the list position. It takes effect the next time EntryBehaviour.mainScreen
            // builds the home screen, such as at the next start from the launcher.
            PreferenceManager.getDefaultSharedPreferences(context()).edit().putInt(FORCED_ENTRY_SCREEN, position).apply();
            notifyChange();
            navigator.popFragment();
        }
    }

    /**
     * A switch kept in the app's preferences under key.
     */
    public abstract class Switch extends ListViewHolders.SelectableRow implements ListViewHolders.RowCallbacks<Switch> {
        /**
         * Name under which the navigator's preferences keep this setting; each subclass fixes it.
         */
        private final String key;
        /**
         * String resource id of the row's title.
         */
        private final int name;

        Switch(String key, int name) {
            this.key = key;
            this.name = name;
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row) {
            return context.getString(name);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            return null;
        }

        @Override
        public void onClick(Switch row) {
            // Toggles the shown state first and then stores the new state, so after a click the
            // stored value equals what the row shows.
            toggle();
            navigator.getPreferences().setTestSetting(key, isSelected());
        }
    }

    public class ForceWifiIssue extends Switch {
        ForceWifiIssue() {
            super("force_wifi_issue", R.string.testpreferences_forcewifiissue);
        }
    }

    public class ForceAppReviewPrompt extends Switch {
        ForceAppReviewPrompt() {
            super("force_app_review_prompt", R.string.testpreferences_forceappreviewprompt);
        }
    }

    public class ForceRotation extends Switch {
        ForceRotation() {
            super("force_rotation", R.string.testpreferences_forcerotation);
        }
    }

    public class FailNozzlesRequest extends Switch {
        FailNozzlesRequest() {
            super("fail_nozzles_request", R.string.testpreferences_failnozzlesrequest);
        }
    }

    public class EnableWireStatus extends Switch {
        EnableWireStatus() {
            super("enable_wire_status", R.string.testpreferences_enablewirestatus);
        }
    }

    public class TurnOnWaterParkRequest extends Switch {
        TurnOnWaterParkRequest() {
            // Its key differs from its name: water_park_enabled.
            super("water_park_enabled", R.string.testpreferences_turnonwaterpark);
        }
    }

    public class EnableValveTesting extends Switch {
        EnableValveTesting() {
            super("enable_valve_testing", R.string.testpreferences_enablevalvetesting);
        }
    }

    public class EnableRedLightFixFlow extends Switch {
        EnableRedLightFixFlow() {
            super("enable_red_light_fix", R.string.testpreferences_enableredlightfix);
        }
    }
}
