/*
 * Turns a base station into a valve group, taking its connection flag from the reported state and
 * using a fixed icon.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.apiv4.valve.grpc.BaseStation
import com.drareria.iro.R
import com.drareria.iro.ui.pro.model.ValveGroup
import io.reactivex.rxjava3.functions.Function

object BaseStationValveGroup : Function<BaseStation, ValveGroup> {
    override fun apply(t: BaseStation) =
        ValveGroup(t.id, t.name, R.drawable.ic_het_24px, t.reportedState.connected, t.shared)
}
