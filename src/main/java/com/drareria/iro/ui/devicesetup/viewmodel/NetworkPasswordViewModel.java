/*
 * Holds the password typed for a network, derives from it whether the next step may proceed, and
 * hands the password to the navigator when NEXT is pressed.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devicesetup.navigator.NetworkPasswordNavigator;
import com.drareria.iro.util.EnumWithResourcesUtil;

public class NetworkPasswordViewModel extends BaseViewModel<NetworkPasswordNavigator> {
    private String password;
    public boolean showValidationErrors;

    public String getPassword() {
        return password;
    }

    @Bindable
    public void setPassword(final String v) {
        password = v;
        // Each change raises notifications for three generated binding property ids, so bound
        // views re-read those properties.
        notifyPropertyChanged(278);
        notifyPropertyChanged(302);
        notifyPropertyChanged(307);
    }

    @Bindable
    public EnumWithResourcesUtil.EnumWithResources getPasswordValid() {
        final NetworkPasswordViewModel$$ValidationError error = NetworkPasswordViewModel$$ValidationError.NONE;
        if (TextUtils.isEmpty(password)) {
            return NetworkPasswordViewModel$$ValidationError.PASSWORD_INCOMPLETE;
        }

        return error;
    }

    @Bindable
    @Override
    public boolean isNextEnabled() {
        return getPasswordValid() == NetworkPasswordViewModel$$ValidationError.NONE;
    }

    @Bindable
    public boolean getShowValidationErrors() {
        return showValidationErrors;
    }

    @Override
    public void onDetach() {
        // Reset to an empty string, so after detaching getPasswordValid reports
        // PASSWORD_INCOMPLETE.
        this.password = "";
    }

    @Override
    public void onButtonClicked(final ButtonHandlers.Type buttonType) {
        // Only NEXT is handled; other button types do nothing.
        switch(buttonType) {
        case NEXT: onPasswordEntered(); break;
        }
    }

    public void onPasswordEntered() {
        this.getNavigator().onPasswordEntered(this.getPassword());
    }

    public String getNetwork() {
        return this.getNavigator().getNetwork();
    }

}
