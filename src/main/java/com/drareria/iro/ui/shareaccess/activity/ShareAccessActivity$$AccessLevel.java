/*
 * Defines the three access levels a share can carry, each bundling Android resource ids for its
 * toast text, its accent color and a small keyed map with its blurb string and large icon. The
 * plain getters return the raw ids. The Context overloads pass the enum to EnumWithResourcesUtil
 * to turn those ids into text. getKeyedResource looks up the extra ids by name. Sub-string, flags
 * and drawable are 0 for every constant.
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum ShareAccessActivity$$AccessLevel
	implements EnumWithResourcesUtil.EnumWithResources
{
	/**
	 * Only COMPLETE uses the green color; LIMITED and TRANSFER both use the same blue.
	 */
	COMPLETE(
		R.string.accesslevel_complete_toast,
		0,
		0,
		0,
		R.color.a3_A_green,
		ImmutableMap.of("blurb"   , R.string.accesslevel_complete_blurb,
						"bigicon" , R.drawable.perm_complete)),
	LIMITED(
		R.string.accesslevel_limited_toast,
		0,
		0,
		0,
		R.color.a3_A_blue,
		ImmutableMap.of("blurb"   , R.string.accesslevel_limited_blurb,
						"bigicon" , R.drawable.perm_limited)),
	TRANSFER(
		R.string.accesslevel_transfer_toast,
		0,
		0,
		0,
		R.color.a3_A_blue,
		ImmutableMap.of("blurb"   , R.string.accesslevel_transfer_blurb,
						"bigicon" , R.drawable.perm_transfer));

	ShareAccessActivity$$AccessLevel(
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
		// A missing key gives 0, the same value as an unset slot. For example, COMPLETE with
		// "bigicon" gives R.drawable.perm_complete, while any key other than "blurb" or "bigicon"
		// gives 0.
		if (keyedResources != null)
		{
			return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
		}
		return 0;
	}

	final ImmutableMap<String, Integer> keyedResources;
}
