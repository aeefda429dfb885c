/*
 * Describes interstitial states as enum constants, each carrying a string id, sub-string id,
 * flags, drawable id, color and an optional map of extra ids looked up by string key. The int
 * getters return these values directly. The Context overloads pass the constant to
 * EnumWithResourcesUtil, which resolves the text.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum SetupZonesActivity$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources
{
  /**
   * Only the string id is set. The other ints are 0 and keyedResources is null, so
   * getKeyedResource returns 0 for any key.
   */
  SAVINGZONE(2131690518, 0, 0, 0, 0, null);

  final int                           string;
  final int                           subString;
  final int                           flags;
  final int                           drawable;
  final int                           color;
  /**
   * May be null, meaning the constant has no keyed resources at all.
   */
  final ImmutableMap<String, Integer> keyedResources;

  private SetupZonesActivity$$InterstitialState(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
  {
    this.string         = string;
    this.subString      = subString;
    this.flags          = flags;
    this.drawable       = drawable;
    this.color          = color;
    this.keyedResources = keyedResources;
  }

	@Override
	public final int getString()
	{
		return string;
	}

	@SuppressWarnings("deprecation")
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

	@SuppressWarnings("deprecation")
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
	 * Returns 0 when there is no map or the key is absent. Guava's ImmutableMap holds no null
	 * values, so unboxing a found entry cannot fail. For example, a map {"a"→7} gives 7 for "a"
	 * and 0 for "b".
	 */
	@Override
	public final int getKeyedResource(String key)
	{
		if ( keyedResources != null )
		{
			if ( keyedResources.containsKey(key) )
				return keyedResources.get(key);
		}

		return 0;
	}
}
