/*
 * Holds one zone's row for the wire status list, combining the zone's settings with its last wire
 * status and current reading in milliamps.
 */
package com.drareria.iro.ui.controller.wirestatus.list.model

import com.drareria.api.device.WireStatus

data class WireStatusList(val id: String,
                          val name : String,
                          val zoneNumber : Int,
                          val enabled : Boolean,
                          val amperageMonitoringEnabled : Boolean,
                          val wireStatus : WireStatus,
                          val lastCurrentReadingMilliamps : Int)
