/*
 * Maps each built ValveGroup to true, turning group emissions into plain Boolean signals.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.ValveGroup
import io.reactivex.rxjava3.functions.Function

object ValveGroupToTrue : Function<ValveGroup, Boolean> {
    override fun apply(group: ValveGroup): Boolean {
        return true
    }
}
