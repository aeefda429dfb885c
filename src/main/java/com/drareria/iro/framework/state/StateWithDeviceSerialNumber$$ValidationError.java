/*
 * Four constants, NONE, SERIAL_INCOMPLETE, SERIAL_LENGTH and SERIAL_BADFORMAT, each exposing a
 * fixed set of resource ids through the EnumWithResources interface. Each constant holds the same
 * placeholder string id, zero for every other id and a null keyed-resource map, so they differ
 * only by identity. Text is resolved by handing the constant itself to EnumWithResourcesUtil.
 */
package com.drareria.iro.framework.state;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum StateWithDeviceSerialNumber$$ValidationError implements EnumWithResourcesUtil.EnumWithResources {
    NONE (
        R.string.regstration_validationerror_placeholder,
        0,
        0,
        0,
        0,
        0,
        0,
        null),

    SERIAL_INCOMPLETE (
        R.string.regstration_validationerror_placeholder,
        0,
        0,
        0,
        0,
        0,
        0,
        null),

    SERIAL_LENGTH (
        R.string.regstration_validationerror_placeholder,
        0,
        0,
        0,
        0,
        0,
        0,
        null),

    SERIAL_BADFORMAT (
        R.string.regstration_validationerror_placeholder,
        0,
        0,
        0,
        0,
        0,
        0,
        null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    /**
     * Raw map from subject string to resource id; null for each constant here.
     */
    final ImmutableMap keyedResources;

    StateWithDeviceSerialNumber$$ValidationError(int string,
                                int subString,
                                int flags,
                                int drawable,
                                int color,
                                int subColor,
                                int drawableSize,
                                ImmutableMap keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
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
        return subString;
    }

    @Override
    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    @Override
    public final int getDrawable() {
        return drawable;
    }

    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final int getSubColor() {
        return subColor;
    }

    @Override
    public final int getDrawableSize() {
        return drawableSize;
    }

    @Override
    public final int getKeyedResource(String subject) {
        // With a null map or an absent subject the result is 0; a present value must be an
        // Integer, or the cast throws ClassCastException.
        if(keyedResources != null && keyedResources.containsKey(subject)) {
            return (Integer) keyedResources.get(subject);
        }
        return 0;
    }
}
