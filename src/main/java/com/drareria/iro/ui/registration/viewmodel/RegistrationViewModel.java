/*
 * Drives both registration pages. The public state fields are bound from the layouts;
 * createAccount checks them, sends one create request, and on success signIn signs the same
 * credentials in and waits on the core's state. Busy is set before the request and cleared on the
 * request's error or when sign-in reaches a final state, so it stays on across both steps.
 */
package com.drareria.iro.ui.registration.viewmodel;

import com.drareria.api.user.CreateUserAndVirtualIrrigationControllerRequest;
import com.drareria.api.user.CreateUserAndVirtualIrrigationControllerResponse;
import com.drareria.core.model.CoreState;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.framework.state.EmailState;
import com.drareria.iro.framework.state.EmailState$$ValidationError;
import com.drareria.iro.framework.state.NameState;
import com.drareria.iro.framework.state.PasswordState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.registration.activity.RegistrationActivity;
import com.drareria.iro.ui.registration.navigator.RegistrationNavigator;

/**
 * Creating an account: the new user's name, email address and password go to the server, then the
 * new user is signed in and the complete page shows; its DONE opens the device list.
 */
public class RegistrationViewModel extends BaseViewModel<RegistrationNavigator> {
    public final NameState name = new NameState();
    public final EmailState email = new EmailState();
    public final PasswordState password = new PasswordState(false);

    /**
     * Sends the form once the email is valid and the password typed twice; else shows why not.
     */
    public void createAccount() {
        // Either failed check turns on error display for both email and password, so every problem
        // shows at once; the name fields are not checked here.
        if (email.getEmailValid() != EmailState$$ValidationError.NONE
                || password.getPasswordAndPasswordConfirmValid() != PasswordState.ValidationError.NONE) {
            email.setShowValidationErrors(true);
            password.setShowValidationErrors(true);
            return;
        }
        setBusy(true);
        // The request is built from the field values as they stand at the moment of the tap.
        CreateUserAndVirtualIrrigationControllerRequest request = CreateUserAndVirtualIrrigationControllerRequest.newBuilder()
                .setFirstName(name.firstName)
                .setLastName(name.lastName)
                .setEmailAddress(email.getEmail())
                .setPassword(password.password)
                .build();
        // The response body is not used: success only starts sign-in with the same email and
        // password, keeping busy on, while a failure clears busy and hands the error to the
        // navigator.
        registerLoader(RxUtil.<CreateUserAndVirtualIrrigationControllerResponse>wrapRequest(callback -> coreService.queueRequest(request, callback))
                .subscribe(response -> signIn(email.getEmail(), password.password), e -> {
                    setBusy(false);
                    navigator.handleGenericError(e);
                }));
    }

    private void signIn(String email, String password) {
        // Subscribing before the coreService.signIn call below means no state the sign-in produces
        // can pass unseen; skip(1) drops the first state delivered, and firstElement ends the wait
        // at the first READY, NOTLOGGEDIN or SYNCFAILED.
        registerLoader(coreService.getCoreStatePublisher()
                .skip(1)
                .filter(state -> state.value == CoreState.READY || state.value == CoreState.NOTLOGGEDIN || state.value == CoreState.SYNCFAILED)
                .firstElement()
                .subscribe(state -> {
                    setBusy(false);
                    // Only READY counts as success; NOTLOGGEDIN or SYNCFAILED keep the user on the
                    // form and show that state's error text.
                    if (state.value == CoreState.READY) {
                        navigator.pushForwardFragment(new RegistrationActivity.CompleteFragment());
                    } else {
                        navigator.showSnackBar(state.error);
                    }
                }));
        coreService.signIn(email, password);
    }

    @Override
    public void onButtonClicked(Type type) {
        // DONE comes from the complete page and leads to the device list; every other button type
        // falls through to the base handling.
        if (type == Type.DONE) {
            navigator.startDevicesActivity();
        } else {
            super.onButtonClicked(type);
        }
    }
}
