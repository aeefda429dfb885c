package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * Fades the content out towards the bottom edge while more of it lies below, and with top also
 * towards the top edge once it is scrolled. Without a scrollState (e.g. a lazy list) the edges
 * always fade. Put it before the scroll modifier so it applies to the visible area.
 */
fun Modifier.fadingEdges(scrollState: ScrollState? = null, top: Boolean = false): Modifier = this
    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .drawWithContent {
        // The content is drawn first. Each DstIn rect then keeps it only where the gradient is
        // opaque. The offscreen layer limits that masking to this content, not what lies behind
        // it.
        drawContent()
        // 24dp, e.g. 72px at density 3.
        val edge = 24.dp.toPx()
        if (top && (scrollState == null || scrollState.value > 0)) {
            drawRect(
                brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black), startY = 0f, endY = edge),
                blendMode = BlendMode.DstIn
            )
        }
        // At maxValue the end is reached, so no fade. Content that fits has maxValue 0 and never
        // fades.
        if (scrollState == null || scrollState.value < scrollState.maxValue) {
            drawRect(
                brush = Brush.verticalGradient(listOf(Color.Black, Color.Transparent), startY = size.height - edge, endY = size.height),
                blendMode = BlendMode.DstIn
            )
        }
    }
