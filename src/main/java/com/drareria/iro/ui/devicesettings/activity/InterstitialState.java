/*
 * Lists the messages the device-settings interstitial can show while a rename or removal runs,
 * each holding a string resource id. The one-argument constructor sets every other resource to 0
 * and leaves the keyed map null. As a result, every current constant reports 0 for sub-string,
 * drawable, color and any keyed lookup. The removal dialog picks REMOVING or REMOVINGSHARED.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum InterstitialState implements EnumWithResourcesUtil.EnumWithResources<InterstitialState> {
   UPDATINGNAME(R.string.devicesettings_interstitial_updatingname),
   REMOVING(R.string.devicesettings_interstitial_removing),
   REMOVINGSHARED(R.string.devicesettings_interstitial_removingshared),
   ;

   /**
    * Resource ids, where 0 means none. flags is stored but not read by any method here.
    */
   final int string, subString, drawable, color;
   final ImmutableMap<String, Integer> keyedResources;
   final int flags;

   InterstitialState(int string) {
      // Delegates to the full constructor with zeros and a null map.
      this(string, 0, /*flags*/0, 0, 0, null);
   }

   InterstitialState(int title, int subTitle, int flags, int drawable, int color,
                     ImmutableMap<String, Integer> keyedResources) {
      string = title;
      subString = subTitle;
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

   @Override public final int getKeyedResource(String key) {
      // Returns 0 when there is no map or the key is absent, matching the 0 used for every other
      // missing resource.
      if(keyedResources != null) {
         if(keyedResources.containsKey(key))
            return keyedResources.get(key);
         return 0;
      } else {
         return 0;
      }
   }
}
