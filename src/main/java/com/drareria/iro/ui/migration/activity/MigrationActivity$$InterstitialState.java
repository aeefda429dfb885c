/*
 * Enum of intermediate screen states, each carrying string, sub-string, drawable and color
 * resource ids plus an optional map of extra keyed resources. The Context overloads turn the ids
 * into text through EnumWithResourcesUtil.
 */
package com.drareria.iro.ui.migration.activity;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

/**
 * All the interstitial states for a quick intermediate UI
 */
public enum MigrationActivity$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources {
  /**
   * Arguments follow the constructor order string, subString, flags, drawable, color,
   * keyedResources, so only the main string is set here.
   */
  MIGRATINGACCOUNT(R.string.interstitial_state_migration, 0, 0, 0, 0, null);

  final int string;
  final int subString;
  final int drawable;
  final int color;
  final ImmutableMap<String, Integer> keyedResources;
  final int flags;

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

  public final int getKeyedResource(String key) {
    if (keyedResources != null) {
      // A null map or a missing key gives 0, so with MIGRATINGACCOUNT's null map every key returns
      // 0.
      return keyedResources.containsKey(key) ? keyedResources.get(key) : 0;
    }
    return 0;
  }

  MigrationActivity$$InterstitialState(int string, int subString, int flags, int drawable, int color,
                            ImmutableMap<String, Integer> keyedResources) {
    this.string = string;
    this.subString = subString;
    this.flags = flags;
    this.drawable = drawable;
    this.color = color;
    this.keyedResources = keyedResources;
  }
}
