/*
 * Maps a property to an iterable of its devices, keeping only the entries that are Device
 * instances.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.model.ProProperty

import io.reactivex.rxjava3.functions.Function

internal object PropertyDevicesMapper : Function<ProProperty, Iterable<Device>> {
  override fun apply(it: ProProperty) = it.devices.filterIsInstance<Device>()
}
