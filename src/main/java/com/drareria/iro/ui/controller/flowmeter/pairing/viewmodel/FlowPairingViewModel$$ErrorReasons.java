/*
 * Error reasons shown when creating a flow device fails, each carrying a string resource plus the
 * optional extra resources that EnumWithResources exposes. The view model wraps one in an
 * ErrorState, and the Context overloads resolve ids through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum FlowPairingViewModel$$ErrorReasons implements EnumWithResourcesUtil.EnumWithResources {
   ALREADYACTIVATED(R.string.flow_pairing_error_alreadyactivated),
   DOESNTEXIST(R.string.flow_pairing_error_doesntexist),
   DOESNTEXIST_MANUAL(R.string.flow_pairing_error_doesntexist_manual),
   ;


   final int string;
   final int subString;
   final int flags;
   final int drawable;
   final int color;
   final int subColor;
   final int drawableSize;
   final ImmutableMap keyedResources;

   /**
    * Every constant uses this form, so each other resource id is 0 and keyedResources is null.
    */
   FlowPairingViewModel$$ErrorReasons(int string) {
      this(string, 0, 0, 0, 0, 0, 0, null);
   }

   FlowPairingViewModel$$ErrorReasons(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
      this.string = string;
      this.subString = subString;
      this.flags = flags;
      this.drawable = drawable;
      this.color = color;
      this.subColor = subColor;
      this.drawableSize = drawableSize;
      this.keyedResources = keyedResources;
   }

   @Override
   public final int getString() {
      return string;
   }

   @Override
   public final String getString(Context context) {
      return EnumWithResourcesUtil.getString(context, this);
   }

   @Override
   public final int getSubString() {
      return subString;
   }

   @Override
   public final String getSubString(Context context) {
      return EnumWithResourcesUtil.getSubString(context, this);
   }

   @Override
   public final int getDrawable() {
      return drawable;
   }

   @Override
   public final int getColor() {
      return color;
   }

   @Override
   public final int getSubColor() {
      return subColor;
   }

   @Override
   public final int getDrawableSize() {
      return drawableSize;
   }

   @Override
   public final int getKeyedResource(String key) {
      // Returns 0 when the map is null, as for all three constants, or when it lacks the key;
      // otherwise the stored value is cast to int.
      return keyedResources != null && keyedResources.containsKey(key) ? (int) keyedResources.get(key) : 0;
   }

}
