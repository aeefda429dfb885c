/*
 * Describes the device name screen's error as resource ids that a shared helper turns into text.
 * Its single constant, GENERIC, sets only a message string, leaving every other id at zero and the
 * keyed map null. The Context overloads delegate to EnumWithResourcesUtil, while the int getters
 * return the raw ids.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum DeviceNameViewModel$$Error implements EnumWithResourcesUtil.EnumWithResources {

  GENERIC(R.string.devicename_error_generic, 0, 0, 0, 0, 0, 0, null);

  final int string;
  final int subString;
  final int flags;
  final int drawable;
  final int color;
  final int subColor;
  final int drawableSize;
  final ImmutableMap keyedResources;

  private DeviceNameViewModel$$Error(int string, int subString, int flags, int drawable, int color, int subColor, int drawableSize, ImmutableMap keyedResources) {
    this.string = string;
    this.subString = subString;
    this.flags = flags;
    this.drawable = drawable;
    this.color = color;
    this.subColor = subColor;
    this.drawableSize = drawableSize;
    this.keyedResources = keyedResources;
  }

  public final int getString() {
    return string;
  }

  public final String getString(Context context) {
    return EnumWithResourcesUtil.getString(context, this);
  }

  public final int getSubString() {
    return subString;
  }

  public final String getSubString(Context context) {
    return EnumWithResourcesUtil.getSubString(context, this);
  }

  public final int getDrawable() {
    return drawable;
  }

  public final int getColor() {
    return color;
  }

  public final int getSubColor() {
    return subColor;
  }

  public final int getDrawableSize() {
    return drawableSize;
  }

  /**
   * Returns 0 when the map is null or lacks the key, so GENERIC yields 0 for any key, such as
   * getKeyedResource("icon").
   */
  public final int getKeyedResource(String s) {
    return (keyedResources != null && keyedResources.containsKey(s)) ? ((Integer) keyedResources.get(s)).intValue() : 0;
  }

}
