/*
 * Declares a fragment navigator that can look up a schedule's name from its id.
 */
package com.drareria.iro.ui.controller.remote.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface RemoteNavigator : BaseFragmentNavigator {
    fun getScheduleName(scheduleId: String): String
}
