/*
 * Lists the rows of the controller settings overview. Each row has a string resource and optional
 * bit flags that the has-flag checks read. The EnumWithResources getters return the stored
 * resource ids, with 0 for anything not given.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.content.Context
import com.google.common.collect.ImmutableMap
import com.drareria.iro.R
import com.drareria.iro.util.EnumWithResourcesUtil

enum class `DeviceSettingsActivity$$DeviceSettingsParameter` constructor(
  private val string: Int,
  private val subString: Int = 0,
  private val flags: Int = 0,
  private val drawable: Int = 0,
  private val color: Int = 0,
  private val subColor: Int = 0,
  private val drawableSize: Int = 0,
  private val keyedResources: ImmutableMap<String, Int>? = null
) : EnumWithResourcesUtil.EnumWithResources {

  ACCESSORIES(R.string.accessories_label, flags = FLAG_ONELINE),
  LIGHTBAR(R.string.devicesettings_lightbar_title, flags = FLAG_LIGHTBAR),
  WATERHAMMER(R.string.devicesettings_waterhammer, R.string.devicesettings_waterhammer_description, FLAG_INSTANTSWITCH),
  MASTERVALVE(R.string.devicesettings_mastervalve),
  FLOW_SETTINGS(R.string.devicesettings_flow_settings, flags = FLAG_ONELINE),
  TECHNICALINFO(R.string.devicesettings_technicalinfo, flags = FLAG_ONELINE);

  /**
   * Flags form a bit set of the constants at the end of this file. WATERHAMMER passes
   * FLAG_INSTANTSWITCH as its third positional argument, so hasInstantswitchFlag is true only for
   * that row; MASTERVALVE has no flags at all.
   */
  fun hasOnelineFlag(): Boolean = flags.and(FLAG_ONELINE) == FLAG_ONELINE

  fun hasInstantswitchFlag(): Boolean = flags.and(FLAG_INSTANTSWITCH) == FLAG_INSTANTSWITCH

  fun hasLightbarFlag(): Boolean = flags.and(FLAG_LIGHTBAR) == FLAG_LIGHTBAR

  /**
   * No row here passes keyedResources, so the map is null and this returns 0 for any key.
   */
  override fun getKeyedResource(key: String?): Int = keyedResources?.takeIf { it.containsKey(key) }?.get(key)?:0

  override fun getString(): Int = string

  override fun getString(context: Context): String = EnumWithResourcesUtil.getString(context, this)

  override fun getSubString(): Int = subString

  override fun getSubString(context: Context): String = EnumWithResourcesUtil.getSubString(context, this)

  override fun getDrawable(): Int = drawable

  override fun getColor(): Int = color

  override fun getSubColor(): Int = subColor

  override fun getDrawableSize(): Int = drawableSize
}

/**
 * These are distinct powers of two, so several can be combined in one flags value and tested with
 * and. For example, flags 5 would set both ONELINE (1) and LIGHTBAR (4). They are private to this
 * file.
 */
private const val FLAG_ONELINE = 1
private const val FLAG_INSTANTSWITCH = 2
private const val FLAG_LIGHTBAR = 4
