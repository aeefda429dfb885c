package com.drareria.iro.ui.accountsettings.viewmodel;

import androidx.databinding.ObservableField;

import com.drareria.api.AuthRole;
import com.drareria.api.user.GetUserRequest;
import com.drareria.api.user.GetUserResponse;
import com.drareria.api.user.UpdateUserRequest;
import com.drareria.api.user.UpdateUserResponse;
import com.drareria.api.user.User;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity;
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator;

/**
 * The signed-in user's profile: name, email and phone number as the server has them, saved back on
 * SAVE; whether the user is an admin (god mode); and signing out.
 */
public class ProfileViewModel extends BaseViewModel<AccountSettingsNavigator> {
    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public boolean admin;

    @Override
    public void onCreate() {
        registerLoader(RxUtil.<GetUserResponse>wrapRequest(callback -> coreService.queueRequest(GetUserRequest.newBuilder()
                        .setId(navigator.getUserState().userId).build(), callback))
                .subscribe(response -> update(response.getUser()), navigator::handleGenericError));
    }

    private void update(User user) {
        firstName.set(user.getFirstName());
        lastName.set(user.getLastName());
        email.set(user.getEmailAddress());
        phoneNumber.set(user.getPhoneNumber());
        admin = user.getRoleList().contains(AuthRole.ADMIN);
        notifyChange();
    }

    @Override
    public void onButtonClicked(Type type) {
        if (type != Type.SAVE) {
            super.onButtonClicked(type);
            return;
        }
        setBusy(true);
        UpdateUserRequest request = UpdateUserRequest.newBuilder()
                .setUserId(navigator.getUserState().userId)
                .setFirstName(MiscServerUtils.from(firstName.get()))
                .setLastName(MiscServerUtils.from(lastName.get()))
                .setEmailAddress(MiscServerUtils.from(email.get()))
                .setPhoneNumber(MiscServerUtils.from(phoneNumber.get()))
                .build();
        registerLoader(RxUtil.<UpdateUserResponse>wrapRequest(callback -> coreService.queueRequest(request, callback))
                .subscribe(response -> {
                    setBusy(false);
                    update(response.getUser());
                    navigator.popFragment();
                }, e -> {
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
