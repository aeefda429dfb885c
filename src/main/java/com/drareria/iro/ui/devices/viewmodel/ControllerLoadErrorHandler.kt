package com.drareria.iro.ui.devices.viewmodel

import com.drareria.core.util.DrareriaLog

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * If a [Controller] load returns an error, log the exception and then return an empty
 * observable.
 */
internal class ControllerLoadErrorHandler(private val model: DevicesViewModel) :
    Function<Throwable, ObservableSource<*>> {
    override fun apply(error: Throwable): ObservableSource<*> {
        DrareriaLog.logE(model, error)
        // Completing empty instead of rethrowing ends only this controller's stream, so one failed
        // load does not stop the others.
        return Observable.empty<Any>()
    }
}
