package com.drareria.iro.ui.controller.wirestatus.firmware.util

import com.drareria.prov.FirmwareParser

object WireStatusFirmwareUtility
{
    /**
     * Returns whether the Controller's firmware supports WireStatus.
     *
     * @param firmwareVersion the Controller's firmware version string.
     * @return true if WireStatus is supported, false otherwise.
     */
    @JvmStatic
    fun isWireStatusSupported(firmwareVersion: String): Boolean
    {
        val firmware = FirmwareParser.from(firmwareVersion)
        // Only chip types 5 and 14 qualify, each with its own minimum. For example, version 638
        // passes on chip 14 but fails on chip 5.
        val chipType = firmware.chipType

        // Minimum firmware version per chip type
        return (chipType == 5 &&
                firmware.version >= 640) ||
               (chipType == 14 &&
                firmware.version >= 638)
    }//endfun
}
