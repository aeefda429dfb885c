/*
 * Rx error consumer for a failed request on a valve group. It first clears the group's
 * actionLoading flag, then hands the error to the navigator's generic handling.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.ValveGroup

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles watering error.
 */
internal class StartValveQuickRunErrorConsumer(
    private val valveGroup: ValveGroup,
    private val viewModel: DevicesViewModel
) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(it: Throwable) {
        valveGroup.actionLoading = false
        viewModel.navigator.handleGenericError(it)
    }

}
