/*
 * Lists the failure contexts the add-location flow records on State.errorLocation just before it
 * pushes a FailureFragment. Each constant carries resource ids. The Context overloads turn those
 * ids into text through EnumWithResourcesUtil. The constant is written into saved state with
 * writeSerializable, and Java serializes enums by name, so renaming a constant breaks restoring a
 * saved wizard.
 */
package com.drareria.iro.ui.location.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum AddLocationActivity$$ErrorLocation implements EnumWithResourcesUtil.EnumWithResources {

    /**
     * onAddressLookUpFailure sets this after a failed device lookup and also after a failed
     * geocode. onLocationUpdateFailure sets the next constant. Both constants pass the same string
     * id, so the visible text does not tell them apart.
     */
    LOOKINGUPLOCATION(2131689599, 0, 0, 0, 0, null),
    UPDATINGLOCATION(2131689599, 0, 0, 0, 0, null),

    ;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    AddLocationActivity$$ErrorLocation(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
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

    /**
     * Returns 0 when there is no map or no entry for the key. Every constant here passes a null
     * map, so for this enum the result is always 0.
     */
    @Override
    public final int getKeyedResource(String key) {
        if (keyedResources != null) {
            if (keyedResources.containsKey(key)) {
                return keyedResources.get(key);
            }
        }
        return 0;
    }
}
