package com.drareria.iro.framework.state;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;

/**
 * One part of a form's state (an email, a password, an address) that a view model registers as a
 * child: its fields, their validation, and whether the errors show.
 */
public abstract class BaseStateNugget extends DrareriaBaseObservable implements ValidateableState {
    /**
     * Public, but a direct write skips the property notification; use the setter so bound views
     * update.
     */
    public boolean showValidationErrors;

    @Override
    public boolean getShowValidationErrors() {
        return showValidationErrors;
    }

    public void setShowValidationErrors(boolean showValidationErrors) {
        this.showValidationErrors = showValidationErrors;
        notifyPropertyChanged(BR.showValidationErrors);
    }
}
