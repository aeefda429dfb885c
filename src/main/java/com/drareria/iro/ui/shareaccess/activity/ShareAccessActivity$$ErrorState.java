/*
 * Enumerates the two error states of an access transfer, mapping each to its message string id
 * through the EnumWithResources contract shared with the other state enums. Only the string id is
 * set; the other ids are 0 and the keyed map is null, so these constants carry no color, icon or
 * extra resources.
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ShareAccessActivity$$ErrorState
	implements EnumWithResourcesUtil.EnumWithResources
{
	TRANSFER_USERDOESNTEXIST(
		R.string.errorstate_transfer_userdoesntexist,
		0,
		0,
		0,
		0,
		null),
	TRANSFER_TOSELF(
		R.string.errorstate_transfer_toself,
		0,
		0,
		0,
		0,
		null);

	ShareAccessActivity$$ErrorState(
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
		// Because both constants pass a null map, every key returns 0 instead of throwing.
		if (keyedResources != null)
		{
			return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
		}
		return 0;
	}

	final ImmutableMap<String, Integer> keyedResources;
}
