/*
 * Defines the error values of the flow pairing flow as resource-backed enum constants whose text
 * EnumWithResourcesUtil resolves. UPDATINGFIRMWARE is the only constant; FlowPairingActivity wraps
 * it in an ErrorState when a firmware update reports false. The int getters return stored resource
 * ids, and the Context overloads resolve them through the utility.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum FlowPairingActivity$$Error implements EnumWithResourcesUtil.EnumWithResources {
    UPDATINGFIRMWARE(R.string.flow_pairing_firmwareupdatefailed);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    FlowPairingActivity$$Error(int string) {
        // The one-argument form leaves every other resource at 0 and keyedResources null, so for
        // UPDATINGFIRMWARE getSubString(), getDrawable() and the other int getters all return 0.
        this(string, 0, 0, 0, 0, 0, 0, null);
    }

    FlowPairingActivity$$Error(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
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
    @NonNull
    public final String getString(@NonNull Context context) {
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    public final int getSubString() {
        return subString;
    }

    @Override
    @NonNull
    public final String getSubString(@NonNull Context context) {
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
    public final int getKeyedResource(@NonNull String key) {
        // Returns 0 when the map is null or lacks the key; for UPDATINGFIRMWARE every key gives 0
        // because its map is null. A present value must be an Integer, or the cast throws
        // ClassCastException.
        if ((keyedResources != null) && keyedResources.containsKey(key)) {
            return (Integer)keyedResources.get(key);
        }
        return 0;
    }
}
