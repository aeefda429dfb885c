/*
 * Holds the current, new and repeated password and checks them in a fixed order. Each setter
 * announces a change of every property and hides the errors. The rejected-current-password flag is
 * set only by onOldPasswordIncorrect and cleared only by setOldPassword or reset. Until one of
 * those runs, validation keeps giving OLD_PASSWORD_INCORRECT whenever withOldPassword is true.
 */
package com.drareria.iro.framework.state;

import android.content.Context;
import android.text.TextUtils;

import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * A new password typed twice, and with withOldPassword the current one as well. A current
 * password the server turned down counts as an error until it is edited.
 */
public class PasswordState extends BaseStateNugget {
    public enum ValidationError implements EnumWithResourcesUtil.EnumWithResources {
        /**
         * Holds 0 in place of a resource id, so the valid case has no message.
         */
        NONE(0),
        OLD_PASSWORD_INCOMPLETE(R.string.regstration_validationerror_password_incomplete),
        OLD_PASSWORD_INCORRECT(R.string.regstration_validationerror_oldpassword_incorrect),
        /**
         * Uses the same message as OLD_PASSWORD_INCOMPLETE.
         */
        PASSWORD_INCOMPLETE(R.string.regstration_validationerror_password_incomplete),
        PASSWORD_CONFIRMATION(R.string.regstration_validationerror_password_confirmation);

        final int string;

        ValidationError(int string) {
            this.string = string;
        }

        @Override
        public final int getString() {
            return string;
        }
        @Override
        public final String getString(Context context) {
            return EnumWithResourcesUtil.getString(context, this);
        }
        @Override
        public final int getSubString() {
            return 0;
        }
        @Override
        public final String getSubString(Context context) {
            return null;
        }
        @Override
        public final int getDrawable() {
            return 0;
        }
        @Override
        public final int getColor() {
            return 0;
        }
        @Override
        public final int getSubColor() {
            return 0;
        }
        @Override
        public final int getDrawableSize() {
            return 0;
        }
        @Override
        public final int getKeyedResource(String key) {
            return 0;
        }
    }

    public final boolean withOldPassword;
    public String oldPassword;
    public String password;
    public String passwordConfirm;
    /**
     * Checked only when withOldPassword is true, so the server's rejection is ignored on screens
     * without a current-password field.
     */
    private boolean oldPasswordIncorrect;

    public PasswordState(boolean withOldPassword) {
        this.withOldPassword = withOldPassword;
    }

    public void setOldPassword(String value) {
        oldPassword = value;
        // Any new entry of the current password clears the rejection, even the same text, because
        // the value is not compared.
        oldPasswordIncorrect = false;
        changed();
    }

    public void setPassword(String value) {
        password = value;
        changed();
    }

    public void setPasswordConfirm(String value) {
        passwordConfirm = value;
        changed();
    }

    /**
     * The change is announced first and the errors are hidden afterwards, so a message appears
     * only after the screen turns errors on again.
     */
    private void changed() {
        notifyChange();
        setShowValidationErrors(false);
    }

    /**
     * Returns the first failing check: current password empty, then rejected, then new password
     * empty, then a mismatch. Example: with withOldPassword false, password "abc" and a null
     * confirmation, the first two checks are skipped and TextUtils.equals gives false, so the
     * result is PASSWORD_CONFIRMATION.
     */
    public ValidationError getPasswordAndPasswordConfirmValid() {
        if (withOldPassword && TextUtils.isEmpty(oldPassword))
            return ValidationError.OLD_PASSWORD_INCOMPLETE;
        if (withOldPassword && oldPasswordIncorrect)
            return ValidationError.OLD_PASSWORD_INCORRECT;
        if (TextUtils.isEmpty(password))
            return ValidationError.PASSWORD_INCOMPLETE;
        if (!TextUtils.equals(password, passwordConfirm))
            return ValidationError.PASSWORD_CONFIRMATION;
        return ValidationError.NONE;
    }

    @Override
    public EnumWithResourcesUtil.EnumWithResources getValidationError() {
        return getPasswordAndPasswordConfirmValid();
    }

    /**
     * The server turned the current password down.
     */
    public void onOldPasswordIncorrect() {
        // Leaves showValidationErrors as it is, so errors already on show the rejection at once.
        oldPasswordIncorrect = true;
        notifyChange();
    }

    public void reset() {
        // After clearing all three fields the next check gives OLD_PASSWORD_INCOMPLETE with
        // withOldPassword true, and PASSWORD_INCOMPLETE without it.
        oldPassword = password = passwordConfirm = null;
        oldPasswordIncorrect = false;
        changed();
    }
}
