/*
 * Three duration parameters, CYCLE, SOAK and DELAY, each carrying resource ids for a title and a
 * subtitle; flags, drawable and color are zero and none has keyed resources. Strings are resolved
 * through EnumWithResourcesUtil. CycleAndSoakParameterAdapter picks constants by index 0, 1 and 2,
 * so their order matters.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum CycleAndSoakParameterAdapter$$CycleAndSoakParameter implements EnumWithResourcesUtil.EnumWithResources {
  CYCLE(2131689702, 2131689701, 0, 0, 0, null),
  SOAK(2131689706, 2131689705, 0, 0, 0, null),
  DELAY(2131689704, 2131689703, 0, 0, 0, null);

  final int string;

  final int subString;

  final int flags;

  final int drawable;

  final int color;

  final ImmutableMap<String, Integer> keyedResources;

  CycleAndSoakParameterAdapter$$CycleAndSoakParameter(int string, int subString, int flags,
      int drawable, int color, ImmutableMap<String, Integer> keyedResources) {
    this.string = string;
    this.subString = subString;
    this.flags = flags;
    this.drawable = drawable;
    this.color = color;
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
  public final int getKeyedResource(String key) {
    // A null map or a missing key gives 0. Every constant passes a null map, so this always
    // returns 0.
    if(keyedResources != null) {
      if(keyedResources.containsKey(key)) {
        // The boxed Integer from the map is unboxed on return.
        return keyedResources.get(key);
      }
    }
    return 0;
  }
}
