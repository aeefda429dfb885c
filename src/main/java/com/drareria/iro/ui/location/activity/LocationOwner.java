/*
 * Two location owner kinds, each carrying fixed resource ids for a label, sub-label, flags, icon,
 * colour and keyed extras, exposed through the EnumWithResources interface; string lookups that
 * need a Context are delegated to EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.location.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum LocationOwner implements EnumWithResourcesUtil.EnumWithResources
{
	/**
	 * Zero fills each slot a constant does not use; SHARED has a label and an icon, OWNER only a
	 * label.
	 */
	SHARED(  R.string.locations_shared_location, 0,0, R.drawable.location_picker_shared, 0, null),
	OWNER(	 R.string.locations_your_location, 0,0, 0, 0, null);

	final int   string;
	final int   subString;
	final int   flags;
	final int   drawable;
	final int   color;
	final ImmutableMap<String,Integer> keyedResources;

	LocationOwner(int string, int subString, int flags, int drawable, int color, ImmutableMap<String,Integer> keyedResources)
	{
		this.string        = string;
		this.subString     = subString;
		this.flags         = flags;
		this.drawable      = drawable;
		this.color         = color;
		this.keyedResources = keyedResources;
	}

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

	@Override
	public final int getDrawable()
	{
		return drawable;
	}

	@Override
	public final int getColor()
	{
		return color;
	}

	/**
	 * Returns 0 when there is no map or the id is absent; since both constants pass null, it
	 * returns 0 for every id.
	 */
	@Override
	public final int getKeyedResource(String id)
	{
		if(keyedResources != null)
		{
			return keyedResources.containsKey(id) ? keyedResources.get(id) : 0;
		}
		else
		{
			return 0;
		}
	}
}
