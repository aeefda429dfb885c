/*
 * Resource-backed states for the editor's interstitial screen; updateLocation sets SAVINGLOCATION
 * while a save request is in flight. Each constant carries resource ids and an optional map of
 * keyed extras behind the EnumWithResources interface, and the Context overloads leave the actual
 * lookup to EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.location.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum EditLocationActivity$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources {
	SAVINGLOCATION(2131690068, 0, 0, 0, 0, null),
	LOOKINGUPLOCATION(2131689603, 0, 0, 0, 0, null);
	final ImmutableMap<String, Integer> keyedResources;
	final int string, subString, drawable, color, flags;

	/**
	 * Parameters come in the order flags, drawable, color, which is not the order the fields are
	 * declared in. Both constants pass zero for every id but the first and null for the map.
	 */
	EditLocationActivity$$InterstitialState(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
		this.string = string;
		this.subString = subString;
		this.flags = flags;
		this.drawable = drawable;
		this.color = color;
		this.keyedResources = keyedResources;
	}

	@Override public final int getString() {
		return string;
	}

	@Override public final String getString(Context context) {
		return EnumWithResourcesUtil.getString(context, this);
	}

	@Override public final int getSubString() {
		return subString;
	}

	@Override public final String getSubString(Context context) {
		return EnumWithResourcesUtil.getSubString(context, this);
	}

	@Override public final int getDrawable() {
		return drawable;
	}

	@Override public final int getColor() {
		return color;
	}

	/**
	 * Yields 0 when there is no map or the key is absent, so with both constants' null maps every
	 * key gives 0.
	 */
	@Override public final  int getKeyedResource(String s) {
		if (keyedResources != null) {
			return keyedResources.containsKey(s) ? keyedResources.get(s) : 0;
		}
		return 0;
	}
}
