/*
 * Rx error consumer that hands the throwable to the navigator's generic error handling, then logs
 * it through DrareriaLog.logE with the view model.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.core.util.DrareriaLog

import io.reactivex.rxjava3.functions.Consumer

internal class ValveFirmwareUpdateErrorConsumer(private val viewModel: DevicesViewModel) :
    Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(it: Throwable) {
        viewModel.navigator.handleGenericError(it)
        DrareriaLog.logE(viewModel, it)
    }

}
