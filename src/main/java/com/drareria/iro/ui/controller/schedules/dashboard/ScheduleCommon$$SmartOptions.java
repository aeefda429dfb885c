/*
 * Defines the smart skip and shift options a schedule can offer, each with a label and a flags
 * bitmask that says which flex schedule types may use it. Schedule.setSmartOptions walks these
 * constants and, for a flex schedule, keeps only those whose flag for that type is set. The
 * remaining getters resolve resources through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.controller.schedules.dashboard;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ScheduleCommon$$SmartOptions implements EnumWithResourcesUtil.EnumWithResources {

  /**
   * A flags value of 2 sets only FLAG_VALIDFORFLEXMONTHLY, 3 sets both bits and 0 sets neither, so
   * SEASONALSHIFT is offered only to non-flex schedules.
   */
  RAINSKIP(R.string.createschedule_smartoption_rainskip, 0, 2, 0, 0, 0, 0, null),
  FREEZESKIP(R.string.createschedule_smartoption_freezeskip, 0, 3, 0, 0, 0, 0, null),
  WINDSKIP(R.string.createschedule_smartoption_windskip, 0, 3, 0, 0, 0, 0, null),
  CLIMATESKIP(R.string.createschedule_smartoption_saturationskip, 0, 2, 0, 0, 0, 0, null),
  SEASONALSHIFT(R.string.createschedule_smartoption_seasonalshift, 0, 0, 0, 0, 0, 0, null),;

  /**
   * Single-bit masks, each tested by one has…Flag method. For WINDSKIP, 3 & 1 == 1 and 3 & 2 == 2,
   * so both checks pass.
   */
  static final int FLAG_VALIDFORFLEXDAILY = 1;
  static final int FLAG_VALIDFORFLEXMONTHLY = 2;
  final int string;
  final int subString;
  final int flags;
  final int drawable;
  final int color;
  final int subColor;
  final int drawableSize;
  final ImmutableMap keyedResources;

  ScheduleCommon$$SmartOptions(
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

  public final boolean hasValidforflexdailyFlag() {
    return (flags & FLAG_VALIDFORFLEXDAILY) == FLAG_VALIDFORFLEXDAILY;
  }

  public final boolean hasValidforflexmonthlyFlag() {
    return (flags & FLAG_VALIDFORFLEXMONTHLY) == FLAG_VALIDFORFLEXMONTHLY;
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
    // No constant supplies a keyed map, so this returns 0.
    if (keyedResources != null && keyedResources.containsKey(key)) {
      return (int) keyedResources.get(key);
    }
    return 0;
  }
}
