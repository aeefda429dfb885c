/*
 * Lists the two linked sensor kinds, rain and flow, as enum constants that carry resource ids for
 * the shared resource-enum helper. Each constant sets only its label string; every other id is 0,
 * and neither has keyed resources. The Context overloads resolve text through the helper, while
 * the int getters return the raw ids.
 */
package com.drareria.iro.ui.controller.accessories.state;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum SensorState$$SensorType implements EnumWithResourcesUtil.EnumWithResources {

  RAIN(R.string.accessories_sensor_type_rain, 0, 0, 0, 0, 0, 0, null),
  FLOW(R.string.accessories_sensor_type_flow, 0, 0, 0, 0, 0, 0, null);

  final int string;

  final int subString;

  final int flags;

  final int drawable;

  final int color;

  final int subColor;

  final int drawableSize;

  final ImmutableMap keyedResources;

  SensorState$$SensorType(final int string, final int subString, final int flags,
      final int drawable, final int color, final int subColor, final int drawableSize,
      final ImmutableMap keyedResources) {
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
  public final String getString(final Context context) {
    return EnumWithResourcesUtil.getString(context, this);
  }

  @Override 
  public final int getSubString() {
    return subString;
  }

  @Override 
  public final String getSubString(final Context context) {
    return EnumWithResourcesUtil.getSubString(context, this);
  }

  @Override 
  public final int getColor() {
    return color;
  }

  @Override 
  public final int getDrawable() {
    return drawable;
  }

  @Override 
  public final int getDrawableSize() {
    return drawableSize;
  }

  @Override 
  public final int getSubColor() {
    return subColor;
  }

  @Override 
  public final int getKeyedResource(final String key) {
    // Returns 0 when the map is null or lacks the key, which for RAIN and FLOW is every key
    // because neither has a map. A value that is present must be an Integer, or the cast throws.
    if (keyedResources != null && keyedResources.containsKey(key)) {
      return (Integer) keyedResources.get(key);
    }
    return 0;
  }
}
