/*
 * Lists the cycle-and-soak choices for a schedule as enum constants that EnumWithResourcesUtil can
 * turn into text. Each constant sets only its label string id. Every other resource int is 0 and
 * keyedResources is null. Schedule.resetCycleAndSoak picks SMART, and Schedule.isCycleAndSoakValid
 * asks for valid cycle and soak durations only when the mode is MANUAL.
 */
package com.drareria.iro.ui.controller.schedules.dashboard;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ScheduleCommon$$CycleAndSoakMode implements EnumWithResourcesUtil.EnumWithResources {

  MANUAL(R.string.createschedule_cycleandsoak_manual, 0, 0, 0, 0, 0, 0, null),
  SMART(R.string.createschedule_cycleandsoak_smart, 0, 0, 0, 0, 0, 0, null),
  NONE(R.string.createschedule_cycleandsoak_none, 0, 0, 0, 0, 0, 0, null),
  DELAY(R.string.createschedule_cycleandsoak_delay, 0, 0, 0, 0, 0, 0, null),;

  final int string;
  final int subString;
  final int flags;
  final int drawable;
  final int color;
  final int subColor;
  final int drawableSize;
  final ImmutableMap keyedResources;

  /**
   * Arguments are assigned in declaration order, so each constant's eight values must follow
   * string, subString, flags, drawable, color, subColor, drawableSize, keyedResources.
   */
  ScheduleCommon$$CycleAndSoakMode(
    int string,
    int subString,
    int flags,
    int drawable,
    int color,
    int subColor,
    int drawableSize,
    ImmutableMap keyedResources) {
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
    // Every constant passes a null map, so this returns 0 for any key.
    if (keyedResources != null && keyedResources.containsKey(key)) {
      return (int) keyedResources.get(key);
    }
    return 0;
  }
}
