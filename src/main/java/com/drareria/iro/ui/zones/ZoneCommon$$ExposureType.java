/*
 * Gives each sun-exposure choice a fixed set of integer resource ids and converts to and from the
 * API's ExposureType by matching constant names. The Context overloads pass the enum itself to
 * EnumWithResourcesUtil, which reads the ids back through the int getters. getLinkedEnum and from
 * only work while both enums keep identical constant names.
 */
package com.drareria.iro.ui.zones;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.device.ExposureType;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ZoneCommon$$ExposureType implements EnumWithResourcesUtil.EnumWithResources
{
	/**
	 * Arguments are, in order, string, subString, flags, drawable, color and the keyed map. All
	 * four constants pass 0 for flags and color and null for the map.
	 */
	LOTS_OF_SUN(2131690607,
			2131690606,
			0,
			2131231059,
			0,
			null),

	SOME_SHADE(2131690611,
			2131690610,
			0,
			2131231061,
			0,
			null),

	LOTS_OF_SHADE(2131690605,
			2131690604,
			0,
			2131231058,
			0,
			null),

	MOSTLY_SHADE(2131690609,
			2131690608,
			0,
			2131231060,
			0,
			null);

	final int string;
	final int subString;
	final int flags;
	final int drawable;
	final int color;
	final ImmutableMap<String, Integer> keyedResources;

	ZoneCommon$$ExposureType(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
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
		// The null check matters because every constant here passes a null map, so this method
		// returns 0 for any key.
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
	 * Enum.valueOf throws IllegalArgumentException if the API enum has no constant with this exact
	 * name.
	 */
	public final ExposureType getLinkedEnum(){
		return ExposureType.valueOf(name());
	}

	/**
	 * A null type throws NullPointerException at name(), and an API constant with no match here,
	 * such as an extra one, throws IllegalArgumentException.
	 */
	public static final ZoneCommon$$ExposureType from(ExposureType type){
		return ZoneCommon$$ExposureType.valueOf(type.name());
	}
}
