/*
 * Three pairing failure reasons that FlowPairingViewModel chooses from when device creation fails
 * and passes to setErrorLocation. Each one carries only a main string resource id: sub-string,
 * flags, drawable and colour are 0, and there is no keyed-resource map. The Context-taking getters
 * resolve text through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.flow.pairing.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum FlowPairingViewModel$$ErrorReasons implements EnumWithResourcesUtil.EnumWithResources
	{
	
		ALREADYACTIVATED(2131690160, 0, 0, 0, 0, null),
		DOESNTEXIST(2131690161, 0, 0, 0, 0, null),
		DOESNTEXIST_MANUAL(2131690162, 0, 0, 0, 0, null);

		FlowPairingViewModel$$ErrorReasons(int string, int subString, int flags, int drawable, int color, ImmutableMap<String, Integer> keyedResources)
		{
			this.string = string;
			this.subString = subString;
			this.flags = flags;
			this.drawable = drawable;
			this.color = color;
			this.keyedResources = keyedResources;
		}

		@Override
		public final int getString() { return string; }

		@Override
		public final String getString(Context context) { return EnumWithResourcesUtil.getString(context, this); }

		@Override
		public final int getSubString() { return subString; }

		@Override
		public final String getSubString(Context context) { return EnumWithResourcesUtil.getSubString(context, this); }

		@Override
		public final int getDrawable() { return drawable; }

		@Override
		public final int getColor() { return color; }

		/**
		 * Returns 0 both when no map is attached, which holds for every constant here, and when
		 * the key is missing, so a caller cannot tell the two cases apart.
		 */
		@Override
		public final int getKeyedResource(String key)
		{
			if (keyedResources != null)
			{
				return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
			}
			else
			{
				return 0;
			}
		}

		final int string;
		final int subString;
		final int flags;
		final int drawable;
		final int color;
		final ImmutableMap<String, Integer> keyedResources;
}
