/*
 * Runs the usage unit choice screen: it opens on the main fragment with the unit read from
 * UserState, and a selection shows an interstitial while the choice is saved. Only TIME versus
 * estimated is saved, as a boolean preference. Success closes the screen and failure pops back,
 * while mocked mode saves nothing and closes after ten seconds.
 */
package com.drareria.iro.ui.usageunitpreferences;

import android.content.Context;
import android.content.Intent;

import com.drareria.api.user.PreferenceName;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.helpers.UserPreferencesHelper;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.wizard.InterstitialFragment;

public class UsageUnitPreferencesActivity extends BaseUsageUnitPreferencesFragment.FragmentWithActionBarActivity implements BaseActivity.AnimatesInFromRight {

    @Override
    protected BaseFragment getInitialFragment() {
        return UsageUnitPreferencesActivity$$MainFragment.newInstance();
    }

    public static void start(Context context, boolean mocked) {
        Intent intent = new Intent(context, UsageUnitPreferencesActivity.class);
        putMocked(intent, mocked);
        context.startActivity(intent);
    }

    @Override
    protected Handlers getHandlers() {
        return new Handlers() {
            @Override
            public void onUsageUnitSelected(UsageUnitPreferencesActivity$$UsageUnits usageUnits) {

                UsageUnitPreferencesActivity.State state = getState();
                // The interstitial state is reset and marked busy before the fragment is pushed,
                // so it first appears in its working state.
                state.resetInterstitial();
                state.setBusy(true);

                pushFragment(InterstitialFragment.newInstance());

                // In mocked mode no preference is written and the screen simply closes 10000 ms
                // later.
                if (mocked)
                    handler.postDelayed(() -> finish(), 10000L);
                else {
                    // The write waits until the core service is ready, then finishes the activity
                    // on success.
                    waitForCoreServiceReady()
                            .flatMap(coreService -> {
                                // Both estimated units write false, so this call does not record
                                // which of the two was picked.
                                boolean checked = usageUnits == UsageUnitPreferencesActivity$$UsageUnits.TIME;
                                return UserPreferencesHelper.updatePreference(coreService, PreferenceName.IS_TIME_USAGE, checked);
                            })
                            .subscribe(
                                    response -> finish(),
                                    e -> {
                                        // On failure the interstitial is taken down and the
                                        // error is logged and shown, so another unit can be
                                        // picked.
                                        popFragment();
                                        handleGenericError(e);
                                    });
                }
            }
            @Override
            public void onButtonClicked(ButtonHandlers.Type button) {}
        };
    }

    public interface Handlers extends ButtonHandlers {
        void onUsageUnitSelected(UsageUnitPreferencesActivity$$UsageUnits usageUnit);
    }

    public static class State extends BaseState {
        /**
         * Defaults to TIME, and createInitialState replaces it with the stored choice.
         */
        public UsageUnitPreferencesActivity$$UsageUnits usageUnits = UsageUnitPreferencesActivity$$UsageUnits.TIME;
    }

    public static UsageUnitPreferencesActivity$$UsageUnits getUnits() {
        UserState userState = UserState.getInstance();
        // usageTime takes precedence; otherwise METRIC maps to ESTIMATED_METRIC and any other unit
        // system, null included, to ESTIMATED_US.
        if (userState.usageTime)
            return UsageUnitPreferencesActivity$$UsageUnits.TIME;
        return userState.unitSystem == UserState.UnitSystem.METRIC ? UsageUnitPreferencesActivity$$UsageUnits.ESTIMATED_METRIC : UsageUnitPreferencesActivity$$UsageUnits.ESTIMATED_US;
    }

    @Override
    protected State createInitialState() {
        State state = new State();
        state.usageUnits = getUnits();
        return state;
    }
}
