/*
 * Names the supported controller models by generation and zone count, each carrying a display
 * string resource. Every other resource is 0 and the keyed map is null, because every constant
 * uses the one-argument constructor. from converts the API's model type by name.
 * DeviceSettingsActivity switches on these constants to pick a firmware updater.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.device.IrrigationControllerModelType;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum Model implements EnumWithResourcesUtil.EnumWithResources<Model> {
   GENERATION1_8ZONE(R.string.devicesettings_model_gen1_8zone),
   GENERATION1_16ZONE(R.string.devicesettings_model_gen1_16zone),
   GENERATION2_8ZONE(R.string.devicesettings_model_gen2_8zone),
   GENERATION2_16ZONE(R.string.devicesettings_model_gen2_16zone),
   GENERATION3_8ZONE(R.string.devicesettings_model_gen3_8zone),
   GENERATION3_16ZONE(R.string.devicesettings_model_gen3_16zone),
   ;

   /**
    * Resource ids, where 0 means none. flags is stored but not read by any method here.
    */
   final int string, subString, drawable, color;
   final ImmutableMap<String, Integer> keyedResources;
   final int flags;

   Model(int string) {
      // Fills the remaining resources with zeros and a null map.
      this(string, 0, /*flags*/0, 0, 0, null);
   }

   Model(int title, int subTitle, int flags, int drawable, int color,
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
      // Returns 0 both when the map is null and when the key is missing.
      if(keyedResources != null) {
         if(keyedResources.containsKey(key))
            return keyedResources.get(key);
         return 0;
      } else {
         return 0;
      }
   }


   /**
    * Matches by constant name through valueOf, so each IrrigationControllerModelType constant
    * needs a Model constant with exactly the same name. An unmatched name makes valueOf throw
    * IllegalArgumentException, and a null type throws NullPointerException at type.name().
    */
   public static final Model from(IrrigationControllerModelType type) {
      return Model.valueOf(type.name());
   }
}
