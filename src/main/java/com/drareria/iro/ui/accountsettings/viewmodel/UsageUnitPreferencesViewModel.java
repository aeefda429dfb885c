package com.drareria.iro.ui.accountsettings.viewmodel;

import com.drareria.api.user.PreferenceName;
import com.drareria.api.user.UpdateUserPreferenceRequest;
import com.drareria.api.user.UpdateUserPreferenceResponse;
import com.drareria.api.user.UserPreference;
import com.drareria.core.UserState;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.accountsettings.adapter.UsageUnitAdapter;
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator;

/**
 * How water usage is shown: as watering time, or as estimated volume in the user's unit system.
 */
public class UsageUnitPreferencesViewModel extends BaseViewModel<AccountSettingsNavigator> {

    /**
     * Time wins over the unit system.
     */
    public static UsageUnitAdapter.UsageUnits getUsageUnits() {
        UserState userState = UserState.getInstance();
        // usageTime takes priority: TIME is shown whatever the unit system.
        if (userState.usageTime) {
            return UsageUnitAdapter.UsageUnits.TIME;
        }
        return userState.unitSystem == UserState.UnitSystem.METRIC ? UsageUnitAdapter.UsageUnits.ESTIMATED_METRIC : UsageUnitAdapter.UsageUnits.ESTIMATED_US;
    }

    /**
     * Only time is stored; both estimates follow the unit system.
     */
    public void onUsageUnitsSelected(UsageUnitAdapter.UsageUnits usageUnits) {
        // Example: while ESTIMATED_US is shown, picking ESTIMATED_METRIC differs from the current
        // value but still only stores IS_TIME_USAGE false, so the unit system does not change.
        if (usageUnits != getUsageUnits()) {
            updatePreference(this, PreferenceName.IS_TIME_USAGE, usageUnits == UsageUnitAdapter.UsageUnits.TIME);
        }
    }

    /**
     * Stores one of the user's preferences on the server, then goes back.
     */
    static void updatePreference(BaseViewModel<AccountSettingsNavigator> viewModel, PreferenceName name, boolean value) {
        // This is static so the unit system screen can share it. The user id comes from UserState,
        // not from the navigator.
        viewModel.setBusy(true);
        UpdateUserPreferenceRequest request = UpdateUserPreferenceRequest.newBuilder()
                .setUserId(UserState.getInstance().userId)
                .setPreference(UserPreference.newBuilder().setName(name).setValue(value))
                .build();
        viewModel.registerLoader(RxUtil.<UpdateUserPreferenceResponse>wrapRequest(callback -> viewModel.getCoreService().queueRequest(request, callback))
                .subscribe(response -> {
                    viewModel.setBusy(false);
                    // The screen goes back only once the server has stored the value. On failure
                    // it stays.
                    viewModel.getNavigator().popFragment();
                }, e -> {
                    viewModel.setBusy(false);
                    viewModel.getNavigator().handleGenericError(e);
                }));
    }
}
