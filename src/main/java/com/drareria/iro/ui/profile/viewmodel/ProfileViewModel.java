/*
 * Backs a profile editing screen by loading the signed-in user into name, email and phone number
 * states, validating them, and sending either a user update or a password change through
 * coreService. Call setup first: it stores the sign-out flag and starts the user load. The
 * editingPassword flag, set by onChangePassword, decides which request the SAVE button sends. Each
 * request marks the model busy and pushes an interstitial fragment. On success the screen finishes
 * or pops back; on failure busy is cleared, the interstitial is removed and recognised server
 * errors are shown on a field.
 */
package com.drareria.iro.ui.profile.viewmodel;

import android.os.Handler;

import com.drareria.api.user.GetUserRequest;
import com.drareria.api.user.UpdatePasswordRequest;
import com.drareria.api.user.UpdateUserRequest;
import com.drareria.api.user.User;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.EmailState;
import com.drareria.iro.framework.state.NameState;
import com.drareria.iro.framework.state.PasswordState;
import com.drareria.iro.framework.state.PhoneNumberState;
import com.drareria.iro.framework.state.ValidateableState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.state.user.BasicUserState;
import com.drareria.iro.ui.profile.activity.ProfileActivity$$InterstitialState;
import com.drareria.iro.ui.profile.activity.ProfileActivity$$ChangePasswordFragment;
import com.drareria.iro.ui.profile.activity.ProfileActivity$$ProfileFragment;
import com.drareria.iro.ui.profile.navigator.ProfileNavigator;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;

public class ProfileViewModel
      extends BaseViewModel<ProfileNavigator>
      implements ValidateableState, ButtonHandlers, BasicUserState {
   /**
    * The constructor registers all four field states as children, but only name, email and
    * password receive the shared show-validation-errors flag.
    */
   public NameState     name        = new NameState();
   public EmailState    email       = new EmailState();
   public PasswordState password    = new PasswordState(true);
   public PhoneNumberState     phoneNumber = new PhoneNumberState();
   /**
    * True while the change-password fragment is in use; set by onChangePassword and cleared only
    * after a successful password update, so SAVE keeps calling changePassword until then.
    */
   public boolean editingPassword;

   private boolean showSignOut;

   public ProfileViewModel() {
      registerChild(name);
      registerChild(email);
      registerChild(password);
      registerChild(phoneNumber);
   }

   public void setup(boolean showSignOut) {
      this.showSignOut = showSignOut;
      // Fetches the signed-in user by the id in coreService's user state; the load is registered
      // with the model, and a failure is only logged, leaving the fields unchanged.
      registerLoader(RxUtil.wrapRequest(request -> coreService.queueRequest(GetUserRequest.newBuilder()
            .setId(coreService.getUserState().userId)
            .build(), request))
            .compose(RxUtil.composeThreads())
            .subscribe(r -> {
               User user = r.getUser();

               name.updateFrom(user);
               email.updateFrom(user);
               phoneNumber.updateFrom(user);
            }, e -> DrareriaLog.logE(this, e)));
   }

   /**
    * Takes the user id from the navigator's user state, while setup reads it from coreService; the
    * name state adds its own fields to the builder.
    */
   public UpdateUserRequest toRequest() {
      UpdateUserRequest.Builder updateUserRequest = UpdateUserRequest.newBuilder()
            .setUserId(getNavigator().getUserState().userId)
            .setEmailAddress(MiscServerUtils.from(email.getEmail()))
            .setPhoneNumber(MiscServerUtils.from(phoneNumber.phoneNumber));
      name.fillInRequest(updateUserRequest);
      return updateUserRequest.build();
   }

   /**
    * Email's flag can stand for the whole form because setShowValidationErrors writes the same
    * value to name, email and password.
    */
   @Override public boolean getShowValidationErrors() {
      return email.showValidationErrors;
   }

   /**
    * Phone number is left out, so its errors are not toggled here.
    */
   public void setShowValidationErrors(boolean showValidationErrors) {
      name.setShowValidationErrors(showValidationErrors);
      email.setShowValidationErrors(showValidationErrors);
      password.setShowValidationErrors(showValidationErrors);
   }

   /**
    * Only email and name are checked; phone number and password validity do not block a profile
    * save.
    */
   private boolean isValid() {
      return email.getEmailValid() == EmailState.ValidationError.NONE && name.getNameValid() == NameState.ValidationError.NONE;
   }

   /**
    * Hides errors and resets the password fields before showing the fragment, so earlier input and
    * messages do not carry over.
    */
   public void onChangePassword() {
      setShowValidationErrors(false);
      password.reset();
      editingPassword = true;
      ProfileActivity$$ChangePasswordFragment fragment = ProfileActivity$$ChangePasswordFragment.newInstance();
      getNavigator().pushForwardFragment(fragment);
   }

   /**
    * For SAVE: in password mode it calls changePassword; if valid and some field changed it calls
    * updateUser; if valid and nothing changed it finishes without a request; otherwise it shows
    * errors. Any other button type throws.
    */
   @Override public void onButtonClicked(Type type) {
      switch (type) {
         case SAVE:
            if (editingPassword) {
               changePassword();
            }
            else if (isValid()) {
               if (name.hasBeenMutated() || email.hasBeenMutated() || phoneNumber.hasBeenMutated()) {
                  updateUser();
               }
               else {
                  getNavigator().finish();
               }
            }
            else {
               setShowValidationErrors(true);
            }
            return;
         default:
            throw new UnsupportedOperationException();
      }
   }

   private void updateUser() {
      // Busy state and interstitial are set before queuing the request, and the error handler
      // undoes both.
      setBusy(true);
      setInterstitialState(ProfileActivity$$InterstitialState.UPDATING);
      getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

      registerLoader(RxUtil.wrapRequest(request -> coreService.queueRequest(toRequest(), request))
            .compose(RxUtil.composeThreads())
            .subscribe(user -> getNavigator().finish(), e -> {
               DrareriaLog.logE(this, e);
               setBusy(false);
               getNavigator().clearInterstitialOrError();

               // An already-exists error is shown as the email being taken; any other error is
               // only logged and returns the user to the form.
               if (MiscServerUtils.isAlreadyExistsError((Exception) e)) {
                  email.onEmailAlreadyExists();
                  setShowValidationErrors(true);
               }
            }));
   }

   private void changePassword() {
      // Old password, new password and confirmation must all pass; otherwise errors are shown and
      // no request is sent.
      if (password.getPasswordAndPasswordConfirmValid() == PasswordState.ValidationError.NONE) {
         resetInterstitial();
         {
            setInterstitialState(ProfileActivity$$InterstitialState.UPDATINGPASSWORD);
            setBusy(true);
            getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

            // Built before subscribing, so the request holds the password values entered at the
            // moment SAVE was pressed.
            UpdatePasswordRequest updatePasswordRequest = UpdatePasswordRequest.newBuilder().setUserId(getNavigator().getUserState().userId)
                  .setOldPassword(password.oldPassword)
                  .setNewPassword(password.password)
                  .build();
            registerLoader(RxUtil.wrapRequest(request -> coreService.queueRequest(updatePasswordRequest, request))
                  .compose(RxUtil.composeThreads())
                  .subscribe(success -> {
                     setInterstitialComplete(true);
                     setInterstitialCompleteTitle(ProfileActivity$$InterstitialState.UPDATEDPASSWORD);

                     // Clearing the flag here makes SAVE update the profile again once the delayed
                     // pop returns to the profile fragment.
                     editingPassword = false;

                     //Wait a few seconds after the password update, then pop back to the profile fragment
                     new Handler().postDelayed(() -> getNavigator().popUntilOrEverything(ProfileActivity$$ProfileFragment.BACKSTACKTAG), 5000);
                  }, e -> {
                     // Only an illegal-argument error is mapped to a wrong old password; every
                     // failure is logged and clears busy.
                     DrareriaLog.logE(this, e);
                     setBusy(false);
                     getNavigator().clearInterstitialOrError();
                     if (MiscServerUtils.isIllegalArgumentError((Exception) e)) {
                        password.onOldPasswordIncorrect();
                        setShowValidationErrors(true);
                     }
                  }));
         }
      }
      else {
         setShowValidationErrors(true);
      }
   }

   /**
    * Always null; each field state reports its own errors.
    */
   @Override public EnumWithResourcesUtil.EnumWithResources getValidationError() {
      return null;
   }

   /**
    * Only hands off to the navigator; no user state is cleared here.
    */
   public void onSignOut() {
      getNavigator().startLoginActivity();
   }

   /**
    * Holds the value passed to setup and is false until setup runs.
    */
   public boolean isShowSignOut() {
      return showSignOut;
   }
}
