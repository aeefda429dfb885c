/*
 * Gives each soil choice integer resource ids for display and converts to and from the API's
 * SoilType by constant name. Only SAND, LOAM and CLAY carry a subString and drawable id. Callers
 * reading those for the other four constants get 0, so they must treat 0 as no resource.
 */
package com.drareria.iro.ui.zones;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.device.SoilType;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ZoneCommon$$SoilType implements EnumWithResourcesUtil.EnumWithResources
{
	SAND(2131690583,
			2131690582,
			0,
			2131231153,
			0,
			null),

	/**
	 * This constant and SANDY_LOAM, CLAY_LOAM and SILTY_CLAY pass 0 for subString and drawable, so
	 * only their label id is usable.
	 */
	LOAMY_SAND(2131690581,
			0,
			0,
			0,
			0,
			null),

	SANDY_LOAM(2131690584,
			0,
			0,
			0,
			0,
			null),

	LOAM(2131690580,
			2131690579,
			0,
			2131231155,
			0,
			null),

	CLAY_LOAM(2131690577,
			0,
			0,
			0,
			0,
			null),

	SILTY_CLAY(2131690585,
			0,
			0,
			0,
			0,
			null),

	CLAY(2131690576,
			2131690575,
			0,
			2131231154,
			0,
			null);

	final int string;
	final int subString;
	final int flags;
	final int drawable;
	final int color;
	final ImmutableMap<String, Integer> keyedResources;

	ZoneCommon$$SoilType(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
	{
		this.string = string;
		this.subString = subString;
		this.flags = flags;
		this.drawable = drawable;
		this.color = color;
		this.keyedResources = keyedResources;
	}

	@Override
	public final int getString()
	{
		return this.string;
	}

	@Override
	public final String getString(final Context context)
	{
		return EnumWithResourcesUtil.getString(context, this);
	}

	@Override
	public final int getSubString()
	{
		return this.subString;
	}

	@Override
	public final String getSubString(final Context context)
	{
		return EnumWithResourcesUtil.getSubString(context, this);
	}

	@Override
	public final int getDrawable()
	{
		return this.drawable;
	}

	@Override
	public final int getColor()
	{
		return this.color;
	}

	@Override
	public final int getKeyedResource(final String key)
	{
		// Every constant passes a null map, so this falls through and returns 0 for any key.
		if (this.keyedResources != null)
		{
			if (this.keyedResources.containsKey(key))
			{
				return this.keyedResources.get(key);
			}
		}

		return 0;
	}

	/**
	 * Relies on SoilType having a constant of the same name, otherwise valueOf throws
	 * IllegalArgumentException.
	 */
	public final SoilType getLinkedEnum(){
		return SoilType.valueOf(name());
	}

	/**
	 * Null throws NullPointerException, and a SoilType name absent here throws
	 * IllegalArgumentException. Both are reachable through ZoneCommon.updateDefaults.
	 */
	public static final ZoneCommon$$SoilType from(SoilType type){
		return ZoneCommon$$SoilType.valueOf(type.name());
	}

}
