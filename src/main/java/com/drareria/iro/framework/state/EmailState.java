package com.drareria.iro.framework.state;

import android.text.TextUtils;
import android.util.Patterns;

import com.drareria.iro.BR;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * An email address field. Subclasses may add their own checks by overriding getEmailValid.
 */
public class EmailState extends BaseStateNugget {
    public String email;

    public String getEmail() {
        return email;
    }

    /**
     * A new address hides the errors; the same one again (a field showing it) changes nothing.
     */
    public void setEmail(String value) {
        // Returning early on an unchanged value keeps a field echoing it back from notifying again
        // and hiding errors.
        if (TextUtils.equals(email, value)) {
            return;
        }
        email = value;
        notifyPropertyChanged(BR.email);
        setShowValidationErrors(false);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(email);
    }

    public EnumWithResourcesUtil.EnumWithResources getEmailValid() {
        // Null or empty counts as invalid and is checked first, since the matcher cannot take a
        // null address.
        if (isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
            return EmailState$$ValidationError.EMAIL_INVALID;
        return EmailState$$ValidationError.NONE;
    }

    @Override
    public EnumWithResourcesUtil.EnumWithResources getValidationError() {
        return getEmailValid();
    }
}
