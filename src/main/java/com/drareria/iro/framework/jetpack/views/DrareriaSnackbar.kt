/*
 * Draws Material snackbars in the app's colors: DrareriaSnackbarHost shows each snackbar of its
 * SnackbarHostState through DrareriaSnackbar, in dark navy with white text and a light blue
 * action.
 */
package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

/**
 * A snackbar in the app's colors.
 */
@Composable
fun DrareriaSnackbar(snackbarData: SnackbarData) {
    Snackbar(
        snackbarData = snackbarData,
        containerColor = DrareriaTheme.colors.drareriaDarkNavy,
        contentColor = DrareriaTheme.colors.staticDrareriaWhite,
        actionColor = DrareriaTheme.colors.drareriaBlue4
    )
}

/**
 * Shows the snackbars of hostState as DrareriaSnackbars.
 */
@Composable
fun DrareriaSnackbarHost(hostState: SnackbarHostState = remember { SnackbarHostState() }, modifier: Modifier = Modifier) {
    // The default state is remembered here, so nothing outside can post to it; a caller that shows
    // messages must pass its own hostState and call showSnackbar on it.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier.padding(horizontal = DrareriaTheme.dimensions.paddingDouble)
    ) { snackbarData ->
        DrareriaSnackbar(snackbarData = snackbarData)
    }
}
