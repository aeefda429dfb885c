/*
 * Enum constants holding resource ids for the title and blurb shown once a support request has
 * been sent. The activity puts SENT_TITLE and SENT_BLURB on its State when the request callback
 * succeeds. Each constant sets only a string id, leaving subString, drawable and color at zero and
 * the keyed map null. The overloads that take a Context turn the ids into text through
 * EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.wifiscan.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum WifiScanActivity$$InterstitialComplete implements EnumWithResourcesUtil.EnumWithResources {
    SENT_TITLE(2131690775, 0, 0, 0, 0, null),
    SENT_BLURB(2131690774, 0, 0, 0, 0, null);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String,Integer> keyedResources;

    WifiScanActivity$$InterstitialComplete(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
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
     * Returns 0 both when no map was given and when the key is absent; every constant here passes
     * a null map, so any key yields 0.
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
