/*
 * Lets an admin choose a user id to view the app as. onCreate reads the core's current masquerade
 * but leaves the field empty when that id is the signed-in user. Done first fetches the typed user
 * and masquerades only on success. Done and reset both write the id to the default shared
 * preferences, evict the core cache and reload the app.
 */
package com.drareria.iro.ui.accountsettings.viewmodel;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.drareria.api.user.GetUserRequest;
import com.drareria.api.user.GetUserResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.BR;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.accountsettings.navigator.GodModeNavigator;

/**
 * For admins: see the app as another user. Done checks that the user exists, then restarts the app
 * as them; reset goes back to the admin's own account.
 */
public class GodModeViewModel extends BaseViewModel<GodModeNavigator> {
    /**
     * The core reads it as the user whose data is shown.
     */
    private static final String MASQUERADING_AS = "masqueradingAs";

    private String masqueradeAs;

    @Override
    public void onCreate() {
        String current = coreService.getMasqueradingAs();
        // For example, if current equals the signed-in userId, masqueradeAs becomes null and Done
        // starts disabled.
        masqueradeAs = TextUtils.equals(current, navigator.getUserState().userId) ? null : current;
    }

    public String getMasqueradeAs() {
        return masqueradeAs;
    }

    public void setMasqueradeAs(String masqueradeAs) {
        this.masqueradeAs = masqueradeAs;
        // isDoneEnabled is derived from this field, so its binding is told to refresh on every
        // change.
        notifyPropertyChanged(BR.doneEnabled);
    }

    public boolean isDoneEnabled() {
        return !TextUtils.isEmpty(masqueradeAs);
    }

    public void onDoneClicked() {
        setBusy(true);
        registerLoader(RxUtil.<GetUserResponse>wrapRequest(callback -> coreService.queueRequest(GetUserRequest.newBuilder()
                        .setId(masqueradeAs).build(), true, callback))
                .subscribe(response -> masquerade(response.getUser().getId()), e -> {
                    setBusy(false);
                    navigator.onError(e);
                }));
    }

    public void onResetClicked() {
        // SharedPreferences treats a null value from putString as removing the key, so this clears
        // the masquerade.
        masquerade(null);
    }

    private void masquerade(String userId) {
        // commit writes synchronously, so the preference is stored before the cache is evicted and
        // the app reloads.
        PreferenceManager.getDefaultSharedPreferences(DrareriaApplication.getInstance()).edit()
                .putString(MASQUERADING_AS, userId).commit();
        coreService.evictCache();
        navigator.reloadApp(null);
    }
}
