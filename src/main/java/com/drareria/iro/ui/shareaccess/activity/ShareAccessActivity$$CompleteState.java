/*
 * Holds the string ids of the two completion messages, exposed through the same EnumWithResources
 * contract as the other share-access enums. Each constant sets only its string id: sub-string,
 * flags, drawable and color are 0, and the keyed map is null.
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ShareAccessActivity$$CompleteState
	implements EnumWithResourcesUtil.EnumWithResources
{
	COMPLETE_COMPLETE(
		R.string.completestate_complete_complete,
		0,
		0,
		0,
		0,
		null),
	COMPLETE_TRANSFER(
		R.string.completestate_complete_transfer,
		0,
		0,
		0,
		0,
		null);

	ShareAccessActivity$$CompleteState(
		int string,
		int subString,
		int flags,
		int drawable,
		int color,
		ImmutableMap<String, Integer> keyedResources)
	{
		this.string = string;
		this.subString = subString;
		this.flags = flags;
		this.drawable = drawable;
		this.color = color;
		this.keyedResources = keyedResources;
	}

	final int string;

	@Override
	public final int getString()
	{
		return string;
	}


	@Override
	public final String getString(Context context)
	{
		// The text is resolved by EnumWithResourcesUtil from this constant, not read from the
		// field here.
		return EnumWithResourcesUtil.getString(context, this);
	}

	final int subString;

	@Override
	public final int getSubString()
	{
		return subString;
	}

	@Override
	public final String getSubString(Context context)
	{
		return EnumWithResourcesUtil.getSubString(context, this);
	}

	final int drawable;

	@Override
	public final int getDrawable()
	{
		return drawable;
	}

	final int flags;

	@Override
	public final int getColor()
	{
		return color;
	}

	final int color;

	@Override
	public final int getKeyedResource(String key)
	{
		// Both constants pass a null map, so this returns 0 for every key; the null check keeps
		// the lookup from throwing.
		if (keyedResources != null)
		{
			return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
		}
		return 0;
	}

	final ImmutableMap<String, Integer> keyedResources;
}
