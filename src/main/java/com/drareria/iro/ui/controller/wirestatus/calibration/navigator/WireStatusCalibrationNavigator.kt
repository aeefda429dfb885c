package com.drareria.iro.ui.controller.wirestatus.calibration.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Zones are returned untyped, so callers must cast each element themselves.
 */
interface WireStatusCalibrationNavigator : BaseFragmentNavigator
{
    /**
     * Returns the list of Zones (models of view).
     *
     * @return the list of Zones.
     */
    fun getZones(): List<*>?

    /**
     * Called when calibration is complete.
     */
    fun onCalibrationComplete()
}
