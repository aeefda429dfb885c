/*
 * Lists the outcomes of email validation as constants carrying a string resource id.
 * getString(Context) resolves that id through EnumWithResourcesUtil, and every other resource
 * getter returns 0 or null, so a constant supplies a message and nothing else.
 */
package com.drareria.iro.framework.state;

import android.content.Context;

import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * Email validation results; NONE carries no message.
 */
public enum EmailState$$ValidationError implements EnumWithResourcesUtil.EnumWithResources {
    /**
     * Holds 0 in place of a resource id, since a valid address has no message to show.
     */
    NONE(0),
    EMAIL_INVALID(R.string.sharedaccess_invalid_email);

    final int string;

    EmailState$$ValidationError(int string) {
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
