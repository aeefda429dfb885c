/*
 * Picks a zone's alert text from its disabled reason and message banners, in a fixed priority:
 * manual disable first, then high-flow shutoff, then the first banner's type.
 */
package com.drareria.iro.ui.controller.zones.generic.utility

import com.drareria.api.device.AlertType
import com.drareria.api.device.AppMessageBanner
import com.drareria.api.device.ZoneDisabledReason
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication

object ZoneAlertUtility {
    @JvmStatic
    fun getAlert(banners: List<AppMessageBanner>, zoneDisabledReason: ZoneDisabledReason, shortAlert: Boolean): String {
        if (zoneDisabledReason == ZoneDisabledReason.MANUAL) {
            return DrareriaApplication.getInstance().getString(R.string.zone_disabled)
        } else if (zoneDisabledReason == ZoneDisabledReason.HIGH_FLOW) {
            // shortAlert only chooses between the short and long wording of the shutoff alert.
            return DrareriaApplication.getInstance().getString(if (shortAlert) R.string.zone_flow_high_flow_shutoff_alert else R.string.zone_flow_high_flow_shutoff_alert_long)
        } else if (banners.isNotEmpty()) {
            // Only the first banner is examined, so later banners are ignored even if their type
            // matches.
            when (banners[0].type) {
                AlertType.ZONE_LOW_FLOW ->
                    return DrareriaApplication.getInstance().getString(R.string.zone_flow_low_flow_alert)
                AlertType.ZONE_HIGH_FLOW_NO_SHUTOFF ->
                    return DrareriaApplication.getInstance().getString(R.string.zone_flow_high_flow_alert)
                else -> {}
            }
        }
        // Reached for other reasons when there are no banners or the first banner's type is
        // unmatched.
        return ""
    }
}
