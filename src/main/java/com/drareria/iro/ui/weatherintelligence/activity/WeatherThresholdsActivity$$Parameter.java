/*
 * Lists the skip parameters used by the thresholds screens and the resources each carries, which
 * EnumWithResourcesUtil reads through the getters here. Every entry has flags equal to
 * FLAG_THRESHOLD, zero for every resource id and no keyed map.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum WeatherThresholdsActivity$$Parameter implements EnumWithResourcesUtil.EnumWithResources {
  /**
   * Arguments run string, sub-string, flags, drawable, color, sub-color, size, keys, which is not
   * the field order. The 1 is therefore the flags value.
   */
  RAINSKIP(0,0, 1 ,0,0,0,0,null),
  WINDSKIP(0,0, 1 ,0,0,0,0,null),
  FREEZESKIP(0,0, 1 ,0,0,0,0,null),
  ;

  static final int FLAG_THRESHOLD = 0x1;

  final int string;
  final int subString;
  final int drawable;
  final int color;
  final int subColor;
  final int drawableSize;
  final int flags;
  final ImmutableMap keyedResources;

  private WeatherThresholdsActivity$$Parameter(
      int stringResId,int subStringResId, int flags, int drawableResId, int colorResId,
      int subColorResId,
      int drawableSizeResId, ImmutableMap keyedResources) {

    this.string = stringResId;
    this.subString = subStringResId;
    this.flags = flags;
    this.drawable = drawableResId;
    this.color = colorResId;
    this.subColor = subColorResId;
    this.drawableSize = drawableSizeResId;
    this.keyedResources = keyedResources;
  }

  @Override
  public final int getString() {
    return string;
  }

  @Override
  public final String getString(Context c) {
    return EnumWithResourcesUtil.getString(c,this);
  }

  @Override
  public final int getSubString() {
    return subString;
  }

  @Override
  public final String getSubString(Context c) {
    return EnumWithResourcesUtil.getSubString(c,this);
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
    // Returns 0 when there is no map or no such key. With the entries above every key gives 0: for
    // example, RAINSKIP.getKeyedResource("icon") finds keyedResources null. A stored value that is
    // not an Integer would throw ClassCastException.
    if (keyedResources != null && keyedResources.containsKey(key)) {
      return (Integer) keyedResources.get(key);
    }
    return 0;
  }
}
