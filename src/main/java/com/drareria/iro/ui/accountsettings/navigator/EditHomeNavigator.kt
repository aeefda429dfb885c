package com.drareria.iro.ui.accountsettings.navigator

import com.drareria.apiv4.core.grpc.Address
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property

/**
 * What the edit home screens ask of their activity: the home being edited and the screens it
 * opens.
 */
interface EditHomeNavigator : BaseFragmentNavigator {
    /**
     * This property is shared by every edit home screen, so a change made by one screen is seen by
     * the others.
     */
    var property: Property

    fun isAnimateFromRight(): Boolean

    fun updateLocation(address: Address)

    fun onEditAddressClicked(address: Address)

    /**
     * Unlike the other launchers, which take plain ids, this one takes a nullable property.
     */
    fun launchWeatherIntelligence(property: Property?)

    fun launchWeatherThresholds(locationId: String)

    fun launchValveWeatherThresholds(baseStationId: String, valves: String)

    fun launchDeviceSelector()
}
