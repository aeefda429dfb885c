/*
 * Lists the outcomes of checking a network password, each carrying the resource ids a view needs
 * to show it. Callers get the text through getString and getSubString with a Context, which go
 * through EnumWithResourcesUtil, and get the raw ids through the int getters.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum NetworkPasswordViewModel$$ValidationError implements EnumWithResourcesUtil.EnumWithResources {
    /**
     * NONE sets every id to zero and has no keyed resources; the view model compares against it to
     * decide that input is valid.
     */
    NONE(0, 0, 0, 0, 0, 0, 0, null),
    PASSWORD_INCOMPLETE(R.string.devicesetup_validationerror_password_incomplete, 0, 0, 0, 0, 0, 0, null),
    PASSWORD_BADFORMAT(R.string.devicesetup_validationerror_password_badformat, 0, 0, 0, 0, 0, 0, null),;
    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    NetworkPasswordViewModel$$ValidationError(final int string, final int subString, final int flags, final int drawable, final int color, final int subColor, final int drawableSize, final ImmutableMap keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }

    public final int getString() {
        return this.string;
    }

    @NonNull
    public final String getString(@NonNull final Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    public final int getSubString() {
        return this.subString;
    }

    @Nullable
    public final String getSubString(@NonNull final Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getSubColor() {
        return this.subColor;
    }

    public final int getDrawableSize() {
        return this.drawableSize;
    }

    /**
     * Looks the key up in keyedResources and returns zero when the map is null or lacks the key;
     * every constant here passes null, so the result is always zero. The cast unboxes a value from
     * a raw map, so a stored value must be an Integer or the cast throws.
     */
    public final int getKeyedResource(final String key) {
        if (this.keyedResources != null && this.keyedResources.containsKey(key)) {
            return (int)this.keyedResources.get(key);
        }

        return 0;
    }

}
