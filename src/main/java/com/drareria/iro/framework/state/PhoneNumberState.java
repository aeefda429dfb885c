/*
 * Holds a phone number and announces a change of every property when it is set; it reports no
 * validation error, so any value, null included, passes.
 */
package com.drareria.iro.framework.state;

import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * A phone number.
 */
public class PhoneNumberState extends BaseStateNugget {
    public String phoneNumber;

    public void setPhoneNumber(String value) {
        phoneNumber = value;
        notifyChange();
    }

    @Override
    public EnumWithResourcesUtil.EnumWithResources getValidationError() {
        return null;
    }
}
