/*
 * Lists the weather intelligence rows. Only WEATHER_INTELLIGENCE_SOURCE carries the tag flag, and
 * every getter other than the string returns 0.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.content.Context
import com.google.common.collect.ImmutableMap
import com.drareria.iro.R
import com.drareria.iro.util.EnumWithResourcesUtil

enum class `DeviceSettingsActivity$$WeatherParameter` constructor(
  private val string: Int,
  private val subString: Int = 0,
  private val flags: Int = 0,
  private val drawable: Int = 0,
  private val color: Int = 0,
  private val subColor: Int = 0,
  private val drawableSize: Int = 0,
  private val keyedResources: ImmutableMap<String, Int>? = null
) : EnumWithResourcesUtil.EnumWithResources {

  WEATHER_INTELLIGENCE_SOURCE(R.string.weatherintelligence_weathersource_uppercase, flags = FLAG_TAG),
  WEATHER_INTELLIGENCE_THRESHOLDS(R.string.weatherintelligence_weatherthresholds_label);

  /**
   * This is true only for WEATHER_INTELLIGENCE_SOURCE; the thresholds row has flags 0.
   */
  fun hasTagFlag(): Boolean = flags.and(FLAG_TAG) == FLAG_TAG

  /**
   * keyedResources is null for both rows, so this returns 0 for any key.
   */
  override fun getKeyedResource(key: String?): Int = keyedResources?.takeIf { it.containsKey(key) }?.get(key) ?: 0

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
 * This constant is private to this file, so the same value 1 used by FLAG_ONELINE in another file
 * does not clash with it.
 */
private const val FLAG_TAG = 1
