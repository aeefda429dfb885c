/*
 * Holds the email confirmation text and checks it against the email in the linked EmailState,
 * which must be non-null because every check reads it.
 */
package com.drareria.iro.framework.state;

import android.text.TextUtils;

import com.drareria.iro.util.EnumWithResourcesUtil;

public class ConfirmedEmailState extends BaseStateNugget {
    public String emailConfirmation;
    private final EmailState emailState;

    public ConfirmedEmailState(EmailState emailState) {
        this.emailState = emailState;
    }

    public ConfirmedEmailState$$ValidationError getEmailConfirmationValid() {
        // TextUtils.equals counts two nulls as a match, but null against an empty string is a
        // mismatch.
        boolean emailsMatch = TextUtils.equals(emailState.email, emailConfirmation);
        if (!emailsMatch)
            return ConfirmedEmailState$$ValidationError.EMAIL_CONFIRMATION;
        return ConfirmedEmailState$$ValidationError.EMAIL_NONE;
    }

    @Override
    public EnumWithResourcesUtil.EnumWithResources getValidationError() {
        EnumWithResourcesUtil.EnumWithResources emailValidationError = emailState.getValidationError();
        // While the email itself has an error this returns EMAIL_NONE, and only a valid email
        // leads to comparing the confirmation.
        if (emailValidationError != EmailState$$ValidationError.NONE)
            return ConfirmedEmailState$$ValidationError.EMAIL_NONE;
        return getEmailConfirmationValid();
    }

    public String getEmailConfirmation() {
        return emailConfirmation;
    }
    public void setEmailConfirmation(String value) {
        emailConfirmation = value;
        notifyPropertyChanged(158);
        notifyPropertyChanged(160);
        setShowValidationErrors(false);
    }
}
