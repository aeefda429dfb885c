/*
 * Defines two constants, each pairing a string resource id with zeroed sub-string, flag, drawable
 * and color ids and no keyed resources. The constants are exposed through the EnumWithResources
 * accessors, and the Context overloads resolve ids through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.createschedule.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum CreateScheduleActivity$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources
{
	CREATINGSCHEDULE(R.string.createschedule_creatingprogress, 0, 0, 0, 0, null),
	CALCULATINGDURATIONS(R.string.createschedule_calculatingprogress, 0, 0, 0, 0, null),
        ;
       
    final int string;
    final int subString;
    final int flags;
    final int drawable;
    final int color;
    final ImmutableMap<String, Integer> keyedResources;
    
    CreateScheduleActivity$$InterstitialState(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
    {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.keyedResources = keyedResources;
    }
    
    public final int getString()
    { return string; }
    /**
     * The int getString returns the raw id, while this overload passes the constant to
     * EnumWithResourcesUtil to resolve text against the Context.
     */
    public final String getString(Context c)
    { return EnumWithResourcesUtil.getString(c, this); }
    
    public final int getSubString()
    { return subString; }
    public final String getSubString(Context c)
    { return EnumWithResourcesUtil.getSubString(c, this); }

    public final int getDrawable()
    { return drawable; }
    
    public final int getColor()
    { return color; }

    /**
     * Returns 0 both for a null map and for a missing key, so a stored 0 looks the same as
     * absence. Since both constants pass null, every key gives 0 here.
     */
    public final int getKeyedResource(String key)
    {
    	if (keyedResources != null)
	        return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
	    return 0;
	}
}
