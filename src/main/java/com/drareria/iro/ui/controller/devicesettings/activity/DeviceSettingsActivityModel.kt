/*
 * Lists the controller models, each tied to a display string resource. The from method maps an
 * IrrigationControllerModelType by name, and DeviceSettingsActivity.updateFirmware picks the
 * firmware updater by generation from these constants.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.content.Context
import com.google.common.collect.ImmutableMap
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.iro.R
import com.drareria.iro.util.EnumWithResourcesUtil

enum class `DeviceSettingsActivity$$Model`  constructor(
  private val string: Int,
  private val subString: Int = 0,
  private val flags: Int = 0,
  private val drawable: Int = 0,
  private val color: Int = 0,
  private val subColor: Int = 0,
  private val drawableSize: Int = 0,
  private val keyedResources: ImmutableMap<String, Int>? = null
) : EnumWithResourcesUtil.EnumWithResources {

   GENERATION1_8ZONE(R.string.device_model_gen1_8zone),
   GENERATION1_16ZONE(R.string.device_model_gen1_16zone),
   GENERATION2_8ZONE(R.string.device_model_gen2_8zone),
   GENERATION2_16ZONE(R.string.device_model_gen2_16zone),
   GENERATION3_4ZONE(R.string.device_model_gen3_4zone),
   GENERATION3_6ZONE(R.string.device_model_gen3_6zone),
   GENERATION3_8ZONE(R.string.device_model_gen3_8zone),
   GENERATION3_12ZONE(R.string.device_model_gen3_12zone),
   GENERATION3_16ZONE(R.string.device_model_gen3_16zone),
   /**
    * The USI and PRO variants reuse the plain gen-3 string for the same zone count.
    * GENERATION3_8ZONE_USI_PRO therefore shows the same label as GENERATION3_8ZONE.
    */
   GENERATION3_4ZONE_USI(R.string.device_model_gen3_4zone),
   GENERATION3_6ZONE_USI(R.string.device_model_gen3_6zone),
   GENERATION3_8ZONE_USI(R.string.device_model_gen3_8zone),
   GENERATION3_12ZONE_USI(R.string.device_model_gen3_12zone),
   GENERATION3_16ZONE_USI(R.string.device_model_gen3_16zone),
   /**
    * LITE is the only gen-3 variant with its own string.
    */
   GENERATION3_8ZONE_LITE(R.string.device_model_gen3_8zone_lite),
   GENERATION3_6ZONE_PRO(R.string.device_model_gen3_6zone),
   GENERATION3_8ZONE_PRO(R.string.device_model_gen3_8zone),
   GENERATION3_16ZONE_PRO(R.string.device_model_gen3_16zone),
   GENERATION3_6ZONE_USI_PRO(R.string.device_model_gen3_6zone),
   GENERATION3_8ZONE_USI_PRO(R.string.device_model_gen3_8zone),
   GENERATION3_16ZONE_USI_PRO(R.string.device_model_gen3_16zone);

   /**
    * No constant passes keyedResources, so this returns 0 for any key.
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

  companion object {
    @JvmStatic
    fun from(type: IrrigationControllerModelType): `DeviceSettingsActivity$$Model` = valueOf(type.name)
  }
}
