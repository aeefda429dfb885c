/*
 * Handles SAVE on the change-password screen. It first validates the new password and its
 * confirmation locally, then sends the old and new passwords for the signed-in user's id. On
 * success it clears the state, leaves the screen and shows a confirmation snackbar.
 */
package com.drareria.iro.ui.accountsettings.viewmodel;

import com.drareria.api.user.UpdatePasswordRequest;
import com.drareria.api.user.UpdatePasswordResponse;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.iro.R;
import com.drareria.iro.framework.state.PasswordState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator;

/**
 * Changing the password: the old one and the new one twice; SAVE sends them once they are valid. A
 * wrong old password shows on its field.
 */
public class ChangePasswordViewModel extends BaseViewModel<AccountSettingsNavigator> {
    public final PasswordState password = new PasswordState(true);

    public ChangePasswordViewModel() {
        registerChild(password);
    }

    @Override
    public void onButtonClicked(Type type) {
        // Buttons other than SAVE keep the base class behaviour.
        if (type != Type.SAVE) {
            super.onButtonClicked(type);
            return;
        }
        // Nothing is sent unless validation returns NONE. Otherwise the errors are turned on and
        // the method returns before busy is set.
        if (password.getPasswordAndPasswordConfirmValid() != PasswordState.ValidationError.NONE) {
            password.setShowValidationErrors(true);
            return;
        }
        setBusy(true);
        UpdatePasswordRequest request = UpdatePasswordRequest.newBuilder()
                .setUserId(navigator.getUserState().userId)
                .setOldPassword(password.oldPassword)
                .setNewPassword(password.password)
                .build();
        registerLoader(RxUtil.<UpdatePasswordResponse>wrapRequest(callback -> coreService.queueRequest(request, callback))
                .subscribe(response -> {
                    setBusy(false);
                    // The state is reset before the fragment is popped and the snackbar text is
                    // looked up.
                    password.reset();
                    navigator.popFragment();
                    navigator.showSnackBar(navigator.getString(R.string.profile_interstitialstate_updatedpassword));
                }, e -> {
                    setBusy(false);
                    // An illegal-argument error from the server is treated as a wrong old password
                    // and marked on that field. Any other failure goes to the generic handler.
                    if (MiscServerUtils.isIllegalArgumentError(e)) {
                        password.onOldPasswordIncorrect();
                        password.setShowValidationErrors(true);
                    } else {
                        navigator.handleGenericError(e);
                    }
                }));
    }
}
