package com.drareria.iro.framework.state;

import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * A state that validates its input and knows whether its errors are shown.
 */
public interface ValidateableState {
    /**
     * Whether the error from getValidationError should be displayed now.
     */
    boolean getShowValidationErrors();

    /**
     * The error to show, or null (or the state's NONE) when the input is valid.
     */
    EnumWithResourcesUtil.EnumWithResources getValidationError();
}
