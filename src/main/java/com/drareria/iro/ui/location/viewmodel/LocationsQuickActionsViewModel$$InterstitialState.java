/*
 * Lists the interstitial messages shown while the quick-actions screen deletes a location: one for
 * an owned location and one for a shared location. Each constant carries the resource values
 * required by the EnumWithResources contract. Only the main string id is set; every other int is 0
 * and the keyed map is null. The getters that take a Context delegate to EnumWithResourcesUtil to
 * turn the ids into text.
 */
package com.drareria.iro.ui.location.viewmodel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum LocationsQuickActionsViewModel$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources {

  DELETINGLOCATION(R.string.locations_interstitialstate_deleting,0,0,0,0,0,0,null),
  DELETINGSHAREDLOCATION(R.string.locations_interstitialstate_deletingshared,0,0,0,0,0
      ,0,null);

  final int string;

  final int subString;

  final int flags;

  final int drawable;

  final int color;

  final int subColor;

  final int drawableSize;

  final ImmutableMap keyedResources;

  /**
   * Arguments follow field order: string, subString, flags, drawable, color, subColor,
   * drawableSize, keyedResources.
   */
  LocationsQuickActionsViewModel$$InterstitialState(int string_, int subString_, int flags_,
      int drawable_, int color_, int subColor_, int drawableSize_, ImmutableMap keyedResources
      ) {
    string = string_;
    subString = subString_;
    flags = flags_;
    drawable = drawable_;
    color = color_;
    subColor = subColor_;
    drawableSize = drawableSize_;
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
    // Returns 0 for a null map or an absent key, and because both constants pass null, every
    // lookup here returns 0.
    if (keyedResources == null || !keyedResources.containsKey(key)) {
      return 0;
    }
    return (int) keyedResources.get(key);
  }
}
