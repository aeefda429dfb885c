/*
 * Enumerates the watering-interval choices a schedule can hold: weekdays, hourly steps, odd or
 * even days and every-N-days counts. Each choice has a label and a flags bitmask that classifies
 * it. The has…Flag methods read that mask, so callers can tell which family a choice belongs to
 * and whether it is marked exclusive. Schedule keeps the selected constants in its intervals list.
 * ScheduleCommon.describeWaterIntervals turns such a list into display text through
 * getString(Context).
 */
package com.drareria.iro.ui.controller.schedules.dashboard;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ScheduleCommon$$WateringInterval implements EnumWithResourcesUtil.EnumWithResources {

  /**
   * Weekdays use 4, which is FLAG_DAYOFWEEK alone, so they are the only constants without
   * FLAG_EXCLUSIVE.
   */
  MONDAY(R.string.createschedule_interval_monday, 0, 4, 0, 0, 0, 0, null),
  TUESDAY(R.string.createschedule_interval_tuesday, 0, 4, 0, 0, 0, 0, null),
  WEDNESDAY(R.string.createschedule_interval_wednesday, 0, 4, 0, 0, 0, 0, null),
  THURSDAY(R.string.createschedule_interval_thursday, 0, 4, 0, 0, 0, 0, null),
  FRIDAY(R.string.createschedule_interval_friday, 0, 4, 0, 0, 0, 0, null),
  SATURDAY(R.string.createschedule_interval_saturday, 0, 4, 0, 0, 0, 0, null),
  SUNDAY(R.string.createschedule_interval_sunday, 0, 4, 0, 0, 0, 0, null),
  /**
   * Hourly choices use 3, which is FLAG_EXCLUSIVE plus FLAG_HOURLY.
   */
  EVERYHOUR(R.string.createschedule_interval_everyhour, 0, 3, 0, 0, 0, 0, null),
  EVERYTWOHOURS(R.string.createschedule_interval_everytwohours, 0, 3, 0, 0, 0, 0, null),
  EVERYFOURHOURS(R.string.createschedule_interval_everyfourhours, 0, 3, 0, 0, 0, 0, null),
  EVERYSIXHOURS(R.string.createschedule_interval_everysixhours, 0, 3, 0, 0, 0, 0, null),
  /**
   * Odd and even days use 17, which is FLAG_EXCLUSIVE plus FLAG_EVENODD.
   */
  ODDDAYS(R.string.createschedule_interval_odddays, 0, 17, 0, 0, 0, 0, null),
  EVENDAYS(R.string.createschedule_interval_evendays, 0, 17, 0, 0, 0, 0, null),
  /**
   * Every-N-days choices from here through EVERYTWENTYONEDAYS use 9, which is FLAG_EXCLUSIVE plus
   * FLAG_DAILY.
   */
  EVERYDAY(R.string.createschedule_interval_everyday, 0, 9, 0, 0, 0, 0, null),
  EVERYTWODAYS(R.string.createschedule_interval_everytwodays, 0, 9, 0, 0, 0, 0, null),
  EVERYTHREEDAYS(R.string.createschedule_interval_everythreedays, 0, 9, 0, 0, 0, 0, null),
  EVERYFOURDAYS(R.string.createschedule_interval_everyfourdays, 0, 9, 0, 0, 0, 0, null),
  EVERYFIVEDAYS(R.string.createschedule_interval_everyfivedays, 0, 9, 0, 0, 0, 0, null),
  EVERYSIXDAYS(R.string.createschedule_interval_everysixdays, 0, 9, 0, 0, 0, 0, null),
  EVERYSEVENDAYS(R.string.createschedule_interval_everysevendays, 0, 9, 0, 0, 0, 0, null),
  EVERYEIGHTDAYS(R.string.createschedule_interval_everyeightdays, 0, 9, 0, 0, 0, 0, null),
  EVERYNINEDAYS(R.string.createschedule_interval_everyninedays, 0, 9, 0, 0, 0, 0, null),
  EVERYTENDAYS(R.string.createschedule_interval_everytendays, 0, 9, 0, 0, 0, 0, null),
  EVERYELEVENDAYS(R.string.createschedule_interval_everyelevendays, 0, 9, 0, 0, 0, 0, null),
  EVERYTWELVEDAYS(R.string.createschedule_interval_everytwelvedays, 0, 9, 0, 0, 0, 0, null),
  EVERYTHIRTEENDAYS(R.string.createschedule_interval_everythirteendays, 0, 9, 0, 0, 0, 0, null),
  EVERYFOURTEENDAYS(R.string.createschedule_interval_everyfourteendays, 0, 9, 0, 0, 0, 0, null),
  EVERYFIFTEENDAYS(R.string.createschedule_interval_everyfifteendays, 0, 9, 0, 0, 0, 0, null),
  EVERYSIXTEENDAYS(R.string.createschedule_interval_everysixteendays, 0, 9, 0, 0, 0, 0, null),
  EVERYSEVENTEENDAYS(R.string.createschedule_interval_everyseventeendays, 0, 9, 0, 0, 0, 0, null),
  EVERYEIGHTEENDAYS(R.string.createschedule_interval_everyeighteendays, 0, 9, 0, 0, 0, 0, null),
  EVERYNINETEENDAYS(R.string.createschedule_interval_everynineteendays, 0, 9, 0, 0, 0, 0, null),
  EVERYTWENTYDAYS(R.string.createschedule_interval_everytwentydays, 0, 9, 0, 0, 0, 0, null),
  EVERYTWENTYONEDAYS(R.string.createschedule_interval_everytwentyonedays, 0, 9, 0, 0, 0, 0, null);

  /**
   * Each flag is a distinct power of two, so several fit in one int without clashing. A constant's
   * flags value is the sum of the bits it sets.
   */
  static final int FLAG_EXCLUSIVE = 1;
  static final int FLAG_HOURLY = 2;
  static final int FLAG_DAYOFWEEK = 4;
  static final int FLAG_DAILY = 8;
  static final int FLAG_EVENODD = 16;
  final int string;
  final int subString;
  final int flags;
  final int drawable;
  final int color;
  final int subColor;
  final int drawableSize;
  final ImmutableMap keyedResources;

  /**
   * Field assignments follow the argument order of the constant declarations, so the third
   * argument always lands in flags.
   */
  ScheduleCommon$$WateringInterval(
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

  /**
   * True for every constant except the seven weekdays, since only their flags value 4 lacks bit 1.
   */
  public final boolean hasExclusiveFlag() {
    return (flags & FLAG_EXCLUSIVE) == FLAG_EXCLUSIVE;
  }

  /**
   * Masks bit 2. For EVERYSIXHOURS, 3 & 2 == 2 gives true, while a weekday's 4 & 2 == 0 gives
   * false.
   */
  public final boolean hasHourlyFlag() {
    return (flags & FLAG_HOURLY) == FLAG_HOURLY;
  }

  public final boolean hasDayofweekFlag() {
    return (flags & FLAG_DAYOFWEEK) == FLAG_DAYOFWEEK;
  }

  /**
   * True only for EVERYDAY through EVERYTWENTYONEDAYS, whose value 9 contains bit 8. For ODDDAYS,
   * 17 & 8 == 0.
   */
  public final boolean hasDailyFlag() {
    return (flags & FLAG_DAILY) == FLAG_DAILY;
  }

  /**
   * True only for ODDDAYS and EVENDAYS, as 17 is the only flags value here that contains bit 16.
   */
  public final boolean hasEvenoddFlag() {
    return (flags & FLAG_EVENODD) == FLAG_EVENODD;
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
    // No constant here passes a keyed map, so the lookup yields 0 for any key.
    if (keyedResources != null && keyedResources.containsKey(key)) {
      return (int) keyedResources.get(key);
    }
    return 0;
  }
}
