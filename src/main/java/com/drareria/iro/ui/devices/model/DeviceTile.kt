/*
 * One device tile: its type, title, drawable resource and optional link.
 */
package com.drareria.iro.ui.devices.model

import androidx.annotation.DrawableRes

class DeviceTile(
	val type: DeviceTileType,
	val title: String,
	@DrawableRes val image: Int,
	val url: String?
)
