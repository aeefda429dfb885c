/*
 * Builds the screen where the user picks what a new light schedule applies to: lights, areas or
 * scenes. The entry composable stacks a back bar, a heading and the option list in one scrolling
 * column. Every tap is handed to a click handler on the view model, which decides what happens
 * next. The default argument builds a view model through the preview helper at the bottom, so the
 * screen can be rendered without a model being passed in.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.snippets.SingleLineChevron
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.DrareriaCard
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeViewModel

@Composable
fun CreateLightScheduleTypeView(model: CreateLightScheduleTypeViewModel = previewCreateLightScheduleTypeViewModel()) {
    // The scroll state is remembered so it survives recomposition, and the same instance drives
    // both verticalScroll and fadingEdges, so the fade follows the real scroll position.
    val scrollState = rememberScrollState()
    // Background comes before statusBarsPadding, so the light gray also fills the status bar area
    // while the content itself starts below it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(color = DrareriaTheme.colors.drareriaGrayLight)
            .statusBarsPadding()
            .fadingEdges(scrollState, true)

    ) {
        // The back-circle icon serves as the close control, and its tap goes only to
        // onCloseButtonClicked.
        DrareriaTopAppBar(
            imageResourceId = R.drawable.ic_back_circle,
            onClick = { model.onCloseButtonClicked() }
        )

        Text(
            text = stringResource(id = R.string.light_create_schedules_type),
            modifier = Modifier.padding(
                horizontal = DrareriaTheme.dimensions.paddingTriple,
                vertical = DrareriaTheme.dimensions.paddingDouble
            ),
            style = DrareriaTheme.typography.heading1
        )

        // The options sit inside the same scrolling column as the heading, so they scroll together
        // with it.
        ScheduleTypeOptions(model)
    }
}

/**
 * Draws three cards in a fixed order: lights, areas, scenes. Each card holds one chevron row whose
 * tap calls the matching view model handler. All three rows currently show the back-circle
 * drawable as their icon.
 */
@Composable
private fun ScheduleTypeOptions(viewModel: CreateLightScheduleTypeViewModel) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                DrareriaCard {
                    // TODO: Replace image with real thing
                    SingleLineChevron(
                        onClick = { viewModel.onLightsClicked() },
                        title = stringResource(id = R.string.lighting_lights_label),
                        { TypeIcon(R.drawable.ic_back_circle) }
                    )
                }
                DrareriaCard {
                    // TODO: Replace image with real thing
                    SingleLineChevron(
                        onClick = { viewModel.onAreasClicked() },
                        title = stringResource(id = R.string.lighting_areas_label),
                        { TypeIcon(R.drawable.ic_back_circle) }
                    )
                }
                DrareriaCard {
                    // TODO: Replace image with real thing
                    SingleLineChevron(
                        onClick = { viewModel.onScenesClicked() },
                        title = stringResource(id = R.string.lighting_scenes_label),
                        { TypeIcon(R.drawable.ic_back_circle) }
                    )
                }
    }

}


/**
 * Loads resId with ImageVector.vectorResource, so resId must name a vector drawable resource. It
 * is internal so other code in the module can reuse the same 48dp icon style.
 */
@Composable
internal fun TypeIcon(resId: Int) {
    // Clip comes after size, so the 4dp rounded corners are cut from the final 48dp box.
    Image(
        imageVector = ImageVector.vectorResource(id = resId),
        contentDescription = "icon Image",
        Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(4.dp))
    )
}


/*
 *  PREVIEWS
 *  ------------------------------------------------------------------------------------------------------------------
 */
private fun previewCreateLightScheduleTypeViewModel() = CreateLightScheduleTypeViewModel(
)
