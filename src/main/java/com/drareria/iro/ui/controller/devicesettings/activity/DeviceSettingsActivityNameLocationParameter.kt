/*
 * Holds the single name row for the name and location section. Only its string resource is set, so
 * every other getter returns 0.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.content.Context
import com.google.common.collect.ImmutableMap
import com.drareria.iro.R
import com.drareria.iro.util.EnumWithResourcesUtil

enum class `DeviceSettingsActivity$$NameLocationParameter` constructor(private val string: Int, private val subString: Int = 0, private val flags: Int = 0, private val drawable: Int = 0, private val color: Int = 0, private val subColor: Int = 0, private val drawableSize: Int = 0, private val keyedResources: ImmutableMap<String, Int>? = null) : EnumWithResourcesUtil.EnumWithResources {

  NAME(R.string.devicesettings_name);

  /**
   * keyedResources is always null here. A null map or a missing key both fall through to 0.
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
