/*
 * Lists the messages shown on the busy screen while the wizard waits on work that runs in the
 * background. Each caller sets one of these on State.interstitialState and then pushes an
 * InterstitialFragment. The value goes into saved state with writeSerializable, so the constant
 * names must stay stable for restore to work.
 */
package com.drareria.iro.ui.location.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum AddLocationActivity$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources {

    /**
     * Setters in AddLocationActivity: lookUpUserLocation sets LOOKINGUPLOCATION,
     * correctGeoPointForManualAddress sets CHECKINGLOCATION, createLocation sets CREATINGLOCATION,
     * updateLocation sets UPDATINGLOCATION and weatherStationSelect sets SEARCHINGFORSTATION.
     */
    LOOKINGUPLOCATION(2131689603, 0, 0, 0, 0, null),
    CHECKINGLOCATION(2131689601, 0, 0, 0, 0, null),
    CREATINGLOCATION(2131689602, 0, 0, 0, 0, null),
    UPDATINGLOCATION(2131690066, 0, 0, 0, 0, null),
    SEARCHINGFORSTATION(2131689604, 0, 0, 0, 0, null),

    ;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    AddLocationActivity$$InterstitialState(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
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
     * No constant supplies a keyed-resource map, so every key falls through to 0.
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
