package com.drareria.iro.ui.help.activity;

import android.content.Context;

import com.drareria.iro.R;
import com.google.common.collect.ImmutableMap;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

/**
 * Resource-backed title for the ticket-submitted interstitial. Zero resource ids and a null keyed
 * map mean that resource is absent.
 */
public enum HelpActivity$$InterstitialState implements EnumWithResourcesUtil.EnumWithResources {
  TICKETSUBMITSUCCESS(R.string.help_interstitialstate_ticketsubmitsuccess, 0, 0, 0, 0, null);

  final int string;

  final int subString;

  final int flags;

  final int drawable;

  final int color;

  final ImmutableMap<String, Integer> keyedResources;

  HelpActivity$$InterstitialState(int string, int subString, int flags, int drawable, int color,
      ImmutableMap<String, Integer> keyedResources) {
    this.string=string;
    this.subString=subString;
    this.flags=flags;
    this.drawable=drawable;
    this.color=color;
    this.keyedResources=keyedResources;
  }

  /**
   * The string resource ID used by default, or zero for none.
   */
  @Override
  public final int getString() {
    return string;
  }

  /**
   * The string used by default, or null for none.
   */
  @Override
  public final String getString(Context context) {
    return EnumWithResourcesUtil.getString(context, this);
  }

  /**
   * The secondary string resource ID used by default, or zero for none.
   */
  @Override
  public final int getSubString() {
    return subString;
  }

  /**
   * The secondary string used by default, or null for none.
   */
  @Override
  public final String getSubString(Context context) {
    return EnumWithResourcesUtil.getSubString(context, this);
  }

  /**
   * Get a drawable resource ID associated with a particular enum.
   */
  @Override
  public final int getDrawable() {
    return drawable;
  }

  /**
   * Get a color resource ID associated with a particular enum.
   */
  @Override
  public final int getColor() {
    return color;
  }

  /**
   * Get a resource ID associated with a particular enum that can vary based on a string key.
   */
  @Override
  public final int getKeyedResource(String key) {
    if (keyedResources != null) {
      int result;
      if (keyedResources.containsKey(key)) {
        result = keyedResources.get(key);
      } else {
        result = 0;
      }
      return result;
    } else {
      return 0;
    }
  }
}
