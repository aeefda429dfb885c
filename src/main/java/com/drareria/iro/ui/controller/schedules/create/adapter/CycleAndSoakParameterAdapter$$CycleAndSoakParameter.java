/*
 * Defines the three rows of the cycle-and-soak parameter list, each pairing a name string resource
 * with a description string resource. Every constant goes through the two-argument constructor, so
 * flags, drawable, colours and drawable size are all zero and keyedResources is null. The getters
 * hand these values to EnumWithResourcesUtil, which resolves the resource ids against a Context.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * The description of the various parameters that can be set for Create Schedule.
 */
public enum CycleAndSoakParameterAdapter$$CycleAndSoakParameter implements EnumWithResourcesUtil.EnumWithResources
{
    /**
     * Declaration order matters: the adapter in this package picks constants by position from
     * values(), index 0 for the cycle row, 1 for soak and 2 for the delay-only row.
     */
    CYCLE(R.string.createschedule_cycleandsoakparameter_cycle_name, R.string.createschedule_cycleandsoakparameter_cycle_description),
    SOAK(R.string.createschedule_cycleandsoakparameter_soak_name, R.string.createschedule_cycleandsoakparameter_soak_description),
    DELAY(R.string.createschedule_cycleandsoakparameter_delay_name, R.string.createschedule_cycleandsoakparameter_delay_description);

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final int subColor;
    final int drawableSize;
    final ImmutableMap keyedResources;

    CycleAndSoakParameterAdapter$$CycleAndSoakParameter(int string, int subString) { this(string, subString, 0, 0, 0, 0, 0, null); }

    CycleAndSoakParameterAdapter$$CycleAndSoakParameter(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources)
    {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }

    @Override public final int getString() { return string; }
    @Override public final String getString(Context ctx) { return EnumWithResourcesUtil.getString(ctx, this); }
    @Override public final int getSubString() { return subString; }
    @Override public final String getSubString(Context ctx) { return EnumWithResourcesUtil.getSubString(ctx, this); }
    @Override public final int getDrawable() { return drawable; }
    @Override public final int getColor() { return color; }
    @Override public final int getSubColor() { return subColor; }
    @Override public final int getDrawableSize() { return drawableSize; }
    /**
     * Yields 0 when the map is null or lacks the key; since every constant here has a null map, it
     * always yields 0.
     */
    @Override public final int getKeyedResource(String key) { return keyedResources != null && keyedResources.containsKey(key) ? (Integer) keyedResources.get(key) : 0; }
}
