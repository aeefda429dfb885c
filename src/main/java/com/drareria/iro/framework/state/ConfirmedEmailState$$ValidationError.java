/*
 * Lists the validation results for the email confirmation field, each carrying the resource ids
 * that EnumWithResourcesUtil reads to present it. EMAIL_NONE passes zero for every id and null for
 * keyed resources, and EMAIL_CONFIRMATION sets only the main string. The int getters return the
 * stored ids, and the Context overloads pass this constant to EnumWithResourcesUtil to resolve
 * text.
 */
package com.drareria.iro.framework.state;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ConfirmedEmailState$$ValidationError implements EnumWithResourcesUtil.EnumWithResources {

    EMAIL_NONE(0, 0, 0, 0, 0, 0, 0, null),
    EMAIL_CONFIRMATION(R.string.regstration_validationerror_email_confirmation, 0, 0, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    /**
     * May be null, and getKeyedResource then treats every key as absent.
     */
    final ImmutableMap keyedResources;

    ConfirmedEmailState$$ValidationError(int stringId, int subStringId, int flags, int drawableResource, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
        this.string = stringId;
        this.subString = subStringId;
        this.flags = flags;
        this.drawable = drawableResource;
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
    public final int getKeyedResource(String key) {
        // Returns 0 when the map is null or lacks the key. A present value is cast to Integer, so
        // the map must hold Integer values.
        if (keyedResources != null && keyedResources.containsKey(key))
            return (Integer) keyedResources.get(key);
        return 0;
    }
    
}
