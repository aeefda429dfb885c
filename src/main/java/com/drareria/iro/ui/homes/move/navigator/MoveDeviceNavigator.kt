/*
 * Declares what the move-device screen needs from its host: the resource, the moved device and a
 * pro flag.
 */
package com.drareria.iro.ui.homes.move.navigator

import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface MoveDeviceNavigator : BaseFragmentNavigator {
    fun getResourceId(): ResourceId?
    fun getMovedDeviceId(): String?
    val isMovedFromProProperties: Boolean
}
