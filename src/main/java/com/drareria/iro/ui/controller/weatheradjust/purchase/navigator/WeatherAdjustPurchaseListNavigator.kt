/*
 * Navigation contract the weather-adjust controller list uses to read the formatted price, record
 * the chosen controller id and finish a purchase for it.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface WeatherAdjustPurchaseListNavigator : BaseFragmentNavigator {
    fun getWeatherAdjustPrice(): String?

    fun setWeatherAdjustControllerId(controllerId: String)

    fun completeWeatherAdjustPurchase(controllerId: String)
}
