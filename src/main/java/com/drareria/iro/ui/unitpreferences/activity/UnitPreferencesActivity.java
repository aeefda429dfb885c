/*
 * Runs the unit-preferences screen. A single fragment shows the choice, and State holds the
 * current unit system, US by default, along with busy and interstitial handling from BaseState.
 * Handlers turns a selection into an IS_METRIC preference update sent through the core service.
 * While the request runs, an interstitial fragment is pushed and the state is marked busy; both
 * are undone when the request completes, and the unit system changes only on success. When the
 * core service becomes ready, the state takes the user's stored unit system.
 */
package com.drareria.iro.ui.unitpreferences.activity;

import android.app.Activity;
import android.content.Intent;

import com.drareria.api.user.PreferenceName;
import com.drareria.api.user.UpdateUserPreferenceRequest;
import com.drareria.api.user.UpdateUserPreferenceResponse;
import com.drareria.api.user.UserPreference;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.wizard.InterstitialFragment;

public class UnitPreferencesActivity extends BaseUnitPreferencesFragment.FragmentWithActionBarActivity implements BaseActivity.AnimatesInFromRight
{
    public static final class State extends BaseState
    {
        public UserState.UnitSystem unitSystem = UserState.UnitSystem.US;

        public void setUnitSystem(UserState.UnitSystem unitSystem)
        {
            this.unitSystem = unitSystem;
            notifyPropertyChanged(271); // data-binding id of unitSystem
        }
    }

    public class Handlers implements ButtonHandlers
    {
        public void onUnitSystemSelected(UnitPreferencesActivity$$UnitSystem unitSystem)
        {
            // Held in a final local so the callback below updates the same State object after the
            // request returns.
            final State state = getState();
            if (unitSystem.getLinkedEnum() == state.unitSystem)
            {
                return; // They're already using this unit system, so don't bother with server round trip.
            }

            // Only METRIC sends true; US sends false.
            boolean metric = unitSystem == UnitPreferencesActivity$$UnitSystem.METRIC;
            UpdateUserPreferenceRequest request = UpdateUserPreferenceRequest.newBuilder()
                    .setUserId(coreService.getUserState().getUserId())
                    .setPreference(UserPreference.newBuilder()
                            .setName(PreferenceName.IS_METRIC)
                            .setValue(metric)
                            .build())
                    .build();

            // The interstitial fields are cleared and busy is set before the interstitial fragment
            // is pushed, so it starts from a fresh state.
            state.resetInterstitial();
            state.setBusy(true);
            pushFragment(InterstitialFragment.newInstance());

            coreService.queueRequest(request, new ServiceCallback<UpdateUserPreferenceResponse>()
            {
                @Override
                public void onSuccessOnUiThread(UpdateUserPreferenceResponse response)
                {
                    super.onSuccessOnUiThread(response);
                    // The stored unit system changes only after the server accepts the update;
                    // without a success it keeps its old value.
                    state.setUnitSystem(unitSystem.getLinkedEnum());
                }

                @Override
                public void onCompleteOnUiThread()
                {
                    super.onCompleteOnUiThread();
                    // Busy is cleared and the interstitial popped here rather than in
                    // onSuccessOnUiThread, so this cleanup does not depend on a successful
                    // response.
                    state.setBusy(false);
                    popFragment();
                }
            });
        }

        @Override
        public void onButtonClicked(Type type)
        {
        }
    }

    public static void start(Activity context, int requestCode, boolean mocked)
    {
        Intent intent = new Intent(context, UnitPreferencesActivity.class);
        intent.putExtra("mocked", mocked);
        // The result comes back under the caller's own requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseFragment getInitialFragment()
    {
        return UnitPreferencesActivity$$UnitPreferencesFragment.newInstance();
    }

    @Override
    protected Handlers getHandlers()
    {
        // Each call builds a new Handlers; as an inner class it reaches this activity's state,
        // core service and fragment stack.
        return new Handlers();
    }

    @Override
    protected State createInitialState()
    {
        return new State();
    }

    @Override
    public void onCoreServiceReadyOnUiThread()
    {
        super.onCoreServiceReadyOnUiThread();
        // Replaces the default US with the user's stored unit system once coreService is usable,
        // so the early return in onUnitSystemSelected compares against the real current value.
        getState().setUnitSystem(coreService.getUserState().getUnitSystem());
    }
}
