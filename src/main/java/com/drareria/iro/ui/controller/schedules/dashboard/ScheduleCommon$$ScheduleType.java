/*
 * Pairs each schedule type from com.drareria.api.schedule.ScheduleType with its UI resources: a
 * title, a description, an icon and a subtitle stored in the keyed map under "subtitle". Constants
 * are matched to the API enum by name in both directions, so getLinkedEnum and from depend on the
 * constant names being identical. Schedule.setUiType uses getLinkedEnum to derive its API type,
 * and Schedule.setType goes the other way through from.
 */
package com.drareria.iro.ui.controller.schedules.dashboard;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ScheduleCommon$$ScheduleType implements EnumWithResourcesUtil.EnumWithResources {

  /**
   * types in this section are copied from com.drareria.api.schedule.ScheduleType
   * enum constant names MUST be the same
   */
  FIXED(R.string.createschedule_type_fixed_title, R.string.createschedule_type_fixed_description, 0, R.drawable.schedules_fixed, 0, 0, 0, ImmutableMap.of("subtitle", R.string.createschedule_type_fixed_subtitle)),
  FLEX_MONTHLY(R.string.createschedule_type_flexmonthly_title, R.string.createschedule_type_flexmonthly_description, 0, R.drawable.schedules_flexmonthly, 0, 0, 0, ImmutableMap.of("subtitle", R.string.createschedule_type_flexmonthly_subtitle)),
  FLEX_DAILY(R.string.createschedule_type_flexdaily_title, R.string.createschedule_type_flexdaily_description, 0, R.drawable.schedules_flexdaily, 0, 0, 0, ImmutableMap.of("subtitle", R.string.createschedule_type_flexdaily_subtitle)),;

  final int string;
  final int subString;
  final int flags;
  final int drawable;
  final int color;
  final int subColor;
  final int drawableSize;
  final ImmutableMap keyedResources;

  ScheduleCommon$$ScheduleType(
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
    // Each constant here maps only "subtitle". getKeyedResource("subtitle") on FLEX_DAILY yields
    // its subtitle string id, and any other key yields 0. The stored value is unboxed to int.
    if (keyedResources != null && keyedResources.containsKey(key)) {
      return (int) keyedResources.get(key);
    }
    return 0;
  }

  /**
   * valueOf throws IllegalArgumentException if the API enum has no constant of the same name.
   */
  public final com.drareria.api.schedule.ScheduleType getLinkedEnum() {
    return com.drareria.api.schedule.ScheduleType.valueOf(name());
  }

  /**
   * A null argument throws NullPointerException. An API constant with no matching UI constant
   * throws IllegalArgumentException.
   */
  public static final ScheduleCommon$$ScheduleType from(com.drareria.api.schedule.ScheduleType e) {
    return ScheduleCommon$$ScheduleType.valueOf(e.name());
  }
}
