/*
 * Composable lambda that emits DrareriaSnackbarHost, called with no arguments.
 */
package com.drareria.iro.ui.lighting.schedules.dashboard.view

import androidx.compose.runtime.Composable

import com.drareria.iro.framework.jetpack.views.DrareriaSnackbarHost

val lightSchedulesSnackbarLambda = @Composable {
    DrareriaSnackbarHost()
}
