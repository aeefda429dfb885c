/*
 * Shows the light zones for a schedule as a scrolling list. The list has a back bar and a header,
 * then the enabled zones as selectable cards, then a toggle row that shows or hides the disabled
 * zones. Zones come from the model's LiveData, and the expanded state comes from its StateFlow.
 * Taps on a card or its image go back to the model. The toggle writes the model's showDisabled
 * value, so this view recomposes and adds or drops the disabled cards.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.ui.lighting.generic.view.LightZoneSelectableCardView
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeZonesViewModel
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeZonesViewModel

/**
 * The model's type argument is a star projection, so any LightScheduleTypeZonesViewModel subtype
 * can drive this list.
 */
@Composable
fun LightScheduleTypeZonesView(
    modifier: Modifier = Modifier,
    model: LightScheduleTypeZonesViewModel<*> = CreateLightScheduleTypeZonesViewModel(),
    header: String = "test"
) {
    // This stays null until the LiveData emits, and while it is null both zone sections are
    // skipped and only the header item shows.
    val lightZones by model.lightZones.observeAsState()
    // This is collected only while the lifecycle is at least STARTED, and the value picks both the
    // chevron icon and whether the disabled cards are emitted.
    val showDisabled by model.showDisabled.collectAsStateWithLifecycle()

    LazyColumn(
        modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = DrareriaTheme.dimensions.paddingTriple)
    ) {
        // The back bar and title sit in the first lazy item, so they scroll away with the zones.
        item {
            DrareriaTopAppBar(R.drawable.ic_back_circle)
            Text(
                text = header,
                modifier = Modifier
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple)
                    .padding(vertical = DrareriaTheme.dimensions.paddingDouble),
                style = DrareriaTheme.typography.heading1,
            )
        }

        // The filter runs again on each recomposition. Each card fades in over 400 ms after index
        // × 100 ms, so the card at index 2 starts at 200 ms and is fully shown at 600 ms.
        lightZones?.filter { it.enabled }?.let { zones ->
            itemsIndexed(zones) { index, zone ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItem(
                            fadeInSpec = tween(
                                durationMillis = 400,
                                delayMillis = index * 100,
                                easing = LinearEasing
                            )
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A tap on the image passes its argument to onImageClick, and a tap on the
                    // card reports this zone to onLightingZoneClicked.
                    LightZoneSelectableCardView(zone, model.coreService, false, { model.onImageClick(it) }) {
                        model.onLightingZoneClicked(zone)
                    }
                }
            }
        }

        // filter yields an empty list rather than null, so the toggle row is still added when
        // every zone is enabled.
        lightZones?.filter { !it.enabled }?.let { zones ->
            item {
                // uppercase() with no argument uses the device's default locale.
                val text = stringResource(R.string.lighting_disabled_zones).uppercase()
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This is pinned to the end of the full-width box. Its click flips the model's
                    // showDisabled value in place, and the state collected above then recomposes
                    // this list.
                    DrareriaClickableText(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = DrareriaTheme.dimensions.paddingNormal),
                        color = DrareriaTheme.colors.drareriaGray2,
                        textStyle = DrareriaTheme.typography.buttonLg1,
                        text = text,
                        trailingIcon = {
                            Icon(
                                imageVector = ImageVector.vectorResource(if (showDisabled) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
                                contentDescription = "dropdown",
                                modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingNormal),
                                tint = Color.Unspecified
                            )
                        },
                        onClick = {
                            model.showDisabled.value = !model.showDisabled.value
                        }
                    )
                }
            }

            // Disabled cards fade in faster, over 200 ms, with the same 100 ms step, so index 3
            // starts at 300 ms and ends at 500 ms.
            if (showDisabled) {
                itemsIndexed(zones) { index, zone ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateItem(
                                fadeInSpec = tween(
                                    durationMillis = 200,
                                    delayMillis = index * 100,
                                    easing = LinearEasing
                                )
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Disabled zones get the same click handlers as enabled ones, so they can
                        // still be selected once shown.
                        LightZoneSelectableCardView(zone, model.coreService, false, { model.onImageClick(it) }) {
                            model.onLightingZoneClicked(zone)
                        }
                    }
                }
            }
        }
    }
}
