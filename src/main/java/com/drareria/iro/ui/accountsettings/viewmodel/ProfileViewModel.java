/*
 * Loads the signed-in user from the server on create and copies the name, email, phone number and
 * admin role into bindable states. SAVE checks only the email locally, then sends all four text
 * fields for the same user id. It refreshes the states from the server's reply and pops the
 * screen. The other actions push the change-password fragment or hand sign-out to the navigator.
 */
package com.drareria.iro.ui.accountsettings.viewmodel;

import com.drareria.api.AuthRole;
import com.drareria.api.user.GetUserRequest;
import com.drareria.api.user.GetUserResponse;
import com.drareria.api.user.UpdateUserRequest;
import com.drareria.api.user.UpdateUserResponse;
import com.drareria.api.user.User;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.iro.framework.state.EmailState;
import com.drareria.iro.framework.state.EmailState$$ValidationError;
import com.drareria.iro.framework.state.NameState;
import com.drareria.iro.framework.state.PhoneNumberState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity;
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator;

/**
 * The signed-in user's profile: name, email and phone number as the server has them, saved back on
 * SAVE once the email is valid; whether the user is an admin (god mode); and signing out.
 */
public class ProfileViewModel extends BaseViewModel<AccountSettingsNavigator> {
    public final NameState name = new NameState();
    public final EmailState email = new EmailState();
    public final PhoneNumberState phoneNumber = new PhoneNumberState();
    /**
     * A plain field with no notifier of its own; bindings see it change through the notifyChange
     * at the end of update.
     */
    public boolean admin;

    @Override
    public void onCreate() {
        // A load failure goes straight to the generic error handler and leaves the fields as they
        // were.
        registerLoader(RxUtil.<GetUserResponse>wrapRequest(callback -> coreService.queueRequest(GetUserRequest.newBuilder()
                        .setId(navigator.getUserState().userId).build(), callback))
                .subscribe(response -> update(response.getUser()), navigator::handleGenericError));
    }

    private void update(User user) {
        name.setFirstName(user.getFirstName());
        name.setLastName(user.getLastName());
        email.setEmail(user.getEmailAddress());
        phoneNumber.setPhoneNumber(user.getPhoneNumber());
        // True when ADMIN appears anywhere in the role list.
        admin = user.getRoleList().contains(AuthRole.ADMIN);
        // A single notifyChange after every field is set refreshes all bindings at once, admin
        // included.
        notifyChange();
    }

    @Override
    public void onButtonClicked(Type type) {
        if (type != Type.SAVE) {
            super.onButtonClicked(type);
            return;
        }
        // Name and phone number are not checked here; only an email validation error stops the
        // save.
        if (email.getEmailValid() != EmailState$$ValidationError.NONE) {
            email.setShowValidationErrors(true);
            return;
        }
        setBusy(true);
        UpdateUserRequest request = UpdateUserRequest.newBuilder()
                .setUserId(navigator.getUserState().userId)
                .setFirstName(MiscServerUtils.from(name.firstName))
                .setLastName(MiscServerUtils.from(name.lastName))
                .setEmailAddress(MiscServerUtils.from(email.getEmail()))
                .setPhoneNumber(MiscServerUtils.from(phoneNumber.phoneNumber))
                .build();
        registerLoader(RxUtil.<UpdateUserResponse>wrapRequest(callback -> coreService.queueRequest(request, callback))
                .subscribe(response -> {
                    setBusy(false);
                    // The user in the reply overwrites the local states, so the profile holds what
                    // the server stored.
                    update(response.getUser());
                    navigator.popFragment();
                }, e -> {
                    // On failure busy is cleared and the screen stays open with the edited values.
                    setBusy(false);
                    navigator.handleGenericError(e);
                }));
    }

    public void onChangePassword() {
        navigator.pushForwardFragment(new AccountSettingsActivity.ChangePasswordFragment());
    }

    public void onSignOut() {
        navigator.startLoginActivity();
    }
}
