/*
 * Wraps a composable lambda as a callable object, and each invocation renders the wrapped content
 * unchanged.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.runtime.Composable

private class WeatherAdjustButtonContent(private val buttonComposable: @Composable () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        buttonComposable()
    }
}
