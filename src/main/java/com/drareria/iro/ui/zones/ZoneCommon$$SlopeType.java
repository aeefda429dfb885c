/*
 * Gives each slope choice a fixed label id and drawable id for lists and pickers built on
 * EnumWithResourcesUtil. It has no link to the API slope enum, because the names differ.
 * ZoneCommon.getSlopeType converts in both directions with explicit switches instead.
 */
package com.drareria.iro.ui.zones;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ZoneCommon$$SlopeType implements EnumWithResourcesUtil.EnumWithResources
{
	/**
	 * Every constant passes 0 for subString, flags and color and null for the map. Only the label
	 * and drawable ids differ, so getSubString returns 0 for all four.
	 */
	FLAT(2131690568,
			0,
			0,
			2131231149,
			0,
			null),

	SLIGHT(2131690572,
			0,
			0,
			2131231151,
			0,
			null),

	MODERATE(2131690570,
			0,
			0,
			2131231150,
			0,
			null),

	STEEP(2131690574,
			0,
			0,
			2131231152,
			0,
			null);

	final int string;
	final int subString;
	final int flags;
	final int drawable;
	final int color;
	final ImmutableMap<String, Integer> keyedResources;

	ZoneCommon$$SlopeType(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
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
		// The map is null for every constant, so this always returns 0.
		if (this.keyedResources != null)
		{
			if (this.keyedResources.containsKey(key))
			{
				return this.keyedResources.get(key);
			}
		}

		return 0;
	}
}
