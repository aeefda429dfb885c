/*
 * Modifier extensions for a custom slider: one sizes the full-width track, the other sizes the
 * filled part to the slider's current value, with a shared minimum height and clip shape.
 */
package com.drareria.iro.framework.jetpack.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CustomSliderDefaults {

    private val TrackHeight = 8.dp

    fun Modifier.track(
        height: Dp = TrackHeight,
        shape: Shape = CircleShape
    ): Modifier {
        // Clipping comes after sizing so the shape cuts the final bounds.
        return this
            .fillMaxWidth()
            .heightIn(min = height)
            .clip(shape)
    }

    fun Modifier.progress(
        sliderState: SliderState,
        height: Dp = TrackHeight,
        shape: Shape = CircleShape
    ): Modifier {
        val value = sliderState.value
        val min = sliderState.valueRange.start
        val max = sliderState.valueRange.endInclusive
        // The width fraction is the value's position in the range, e.g. value 30 in 20..70 gives
        // 0.2.
        return this
            .fillMaxWidth(
                (value - min) / (max - min)
            )
            .heightIn(min = height)
            .clip(shape)
    }

}
