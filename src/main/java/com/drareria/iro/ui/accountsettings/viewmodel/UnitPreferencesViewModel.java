package com.drareria.iro.ui.accountsettings.viewmodel;

import com.drareria.api.user.PreferenceName;
import com.drareria.core.UserState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator;

/**
 * The unit system (US or metric) the user's values are shown in.
 */
public class UnitPreferencesViewModel extends BaseViewModel<AccountSettingsNavigator> {

    public UserState.UnitSystem getUnitSystem() {
        return UserState.getInstance().unitSystem;
    }

    /**
     * Stores the choice on the server (the core's user state follows), then goes back.
     */
    public void onUnitSystemSelected(UserState.UnitSystem unitSystem) {
        // Picking the current system sends nothing and stays on the screen. Otherwise the choice
        // is stored as IS_METRIC, which is true for METRIC.
        if (unitSystem != getUnitSystem()) {
            UsageUnitPreferencesViewModel.updatePreference(this, PreferenceName.IS_METRIC, unitSystem == UserState.UnitSystem.METRIC);
        }
    }
}
