/*
 * Lists the three in-progress message ids, for granting complete access, granting limited access
 * and transferring, behind the EnumWithResources contract used by the sibling enums. Each constant
 * supplies a string id only. Its sub-string, flags, drawable and color are 0, and it has no keyed
 * map.
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ShareAccessActivity$$InterstitialState
	implements EnumWithResourcesUtil.EnumWithResources
{
	GRANTING_COMPLETE(
		R.string.interstitialstate_granting_complete,
		0,
		0,
		0,
		0,
		null),
	GRANTING_LIMITED(
		R.string.interstitialstate_granting_limited,
		0,
		0,
		0,
		0,
		null),
	TRANSFERRING(
		R.string.interstitialstate_transferring,
		0,
		0,
		0,
		0,
		null);

	ShareAccessActivity$$InterstitialState(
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
		// The lookup is delegated to EnumWithResourcesUtil with this constant as the source of
		// ids.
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
		// With no map on any constant, every key lookup ends in the 0 fallback.
		if (keyedResources != null)
		{
			return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
		}
		return 0;
	}

	final ImmutableMap<String, Integer> keyedResources;
}
