/*
 * Lists the unit systems the preference screen offers. Each constant carries a title and a
 * subtitle string resource, zero for flags, drawable and color, and no keyed resources. The enum
 * maps one-to-one onto UserState.UnitSystem by constant name. getLinkedEnum and from both go
 * through valueOf(name()), so if the two enums stop sharing names, valueOf throws
 * IllegalArgumentException.
 */
package com.drareria.iro.ui.unitpreferences.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum UnitPreferencesActivity$$UnitSystem implements EnumWithResourcesUtil.EnumWithResources
{
    US(R.string.unit_system_us, R.string.unit_system_us_subtext, 0, 0, 0, null),
    METRIC(R.string.unit_system_metric, R.string.unit_system_metric_subtext, 0, 0, 0, null)
    ;

    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;

    private UnitPreferencesActivity$$UnitSystem(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
    {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.keyedResources = keyedResources;
    }

    public final int getString() { return string; }
    /**
     * The Context overloads turn the stored resource ids into text through EnumWithResourcesUtil.
     */
    public final String getString(Context context) { return EnumWithResourcesUtil.getString(context, this); }

    public final int getSubString() { return subString; }
    public final String getSubString(Context context) { return EnumWithResourcesUtil.getSubString(context, this); }

    public final int getDrawable() { return drawable; }

    public final int getColor() { return color; }

    /**
     * Returns 0 when no map was given, as for both constants here, or when the key is absent, so 0
     * stands for no resource.
     */
    public final int getKeyedResource(String key)
    {
        return keyedResources != null && keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
    }

    public final UserState.UnitSystem getLinkedEnum() { return UserState.UnitSystem.valueOf(name()); }

    public final static UnitPreferencesActivity$$UnitSystem from(UserState.UnitSystem unitSystem) { return UnitPreferencesActivity$$UnitSystem.valueOf(unitSystem.name()); }
}
