/*
 * Lists the kinds of device tiles, one constant for each tile category.
 */
package com.drareria.iro.ui.devices.model

enum class DeviceTileType {
	SMART_HOSE_TIMER,
	OUTDOOR_LIGHTING,
	SPRINKLER_NOZZLES,
	SOIL_HEALTH,
	FERTILIZER,
	IRRIGATION_CONTROLLER,
	WEATHER_DEVICES,
	BUNDLES_AND_REFURB,
	FLOW_METERS,
	PRO_REWARDS
}
