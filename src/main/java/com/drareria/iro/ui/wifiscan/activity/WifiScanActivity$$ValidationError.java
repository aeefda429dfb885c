/*
 * Validation errors for the wifi-scan state. Its single constant, MESSAGEINCOMPLETE, is what
 * State.getValidationError returns when the message is empty. sendMessage proceeds only when that
 * method returns null; otherwise it turns on showValidationErrors. Only the string resource id is
 * set; the other ids are zero and the keyed map is null.
 */
package com.drareria.iro.ui.wifiscan.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum WifiScanActivity$$ValidationError implements EnumWithResourcesUtil.EnumWithResources {
    MESSAGEINCOMPLETE(2131690763, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String,Integer> keyedResources;

    WifiScanActivity$$ValidationError(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.keyedResources = keyedResources;
    }

    public final int getString() {
        return this.string;
    }

    public final String getString(Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    public final int getSubString() {
        return this.subString;
    }

    public final String getSubString(Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final int getColor() {
        return this.color;
    }

    /**
     * Returns 0 when the map is null, as it is for MESSAGEINCOMPLETE, or when the key is missing.
     */
    @Override
    public final int getKeyedResource(String key) {
        if (keyedResources != null) {
            return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
        } else {
            return 0;
        }
    }
}
