package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

/**
 * The busy overlay: while busy is true a spinner sits over the screen and takes every tap;
 * covered also dims what is underneath. Callers also name busy showing, isVisible or visible, and
 * covered dismissible, takeLifespan or isCancelable.
 */
@Composable
fun DrareriaInterstitial(
    busy: State<Boolean?>? = null,
    covered: Boolean = false,
    showing: State<Boolean?>? = busy,
    isVisible: State<Boolean?>? = showing,
    visible: State<Boolean?>? = isVisible,
    dismissible: Boolean = covered,
    takeLifespan: Boolean = dismissible,
    isCancelable: Boolean = takeLifespan
) {
    // A missing state or a null value counts as not busy. Only true shows the overlay.
    if (visible?.value == true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isCancelable) Color.Black.copy(alpha = 0.4f) else Color.Transparent)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = DrareriaTheme.colors.drareriaBlueDefault)
        }
    }
}
