/*
 * Holds a first and last name, both starting empty, and announces a change of every property
 * whenever either is set; it reports no validation error, so no name input fails validation.
 */
package com.drareria.iro.framework.state;

import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * A person's first and last name.
 */
public class NameState extends BaseStateNugget {
    public String firstName = "";
    public String lastName = "";

    public void setFirstName(String value) {
        firstName = value;
        notifyChange();
    }

    public void setLastName(String value) {
        lastName = value;
        notifyChange();
    }

    @Override
    public EnumWithResourcesUtil.EnumWithResources getValidationError() {
        return null;
    }
}
