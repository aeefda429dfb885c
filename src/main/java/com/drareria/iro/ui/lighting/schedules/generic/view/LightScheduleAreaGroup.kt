/*
 * Draws one selectable light area as a row with an image, the area name and a checkmark, then a
 * divider and a clickable "view lights" toggle with a chevron. The row's contents appear only once
 * the view model's lightAreas LiveData holds a non-null value. The name colour and the checkmark
 * opacity both read area.selected as lifecycle-aware state, so they recompose together when the
 * selection changes. The toggle flips area.expanded, and the chevron reads that same state to
 * choose its icon.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.animations.fadeInAlpha
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightArea
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeAreasViewModel

/**
 * Both parameters have defaults, a sample area and a new CreateLightScheduleTypeAreasViewModel, so
 * the preview can render without any caller.
 */
@Preview(showBackground = true)
@Composable
fun LightScheduleAreaGroup(
    area: SelectableLightArea = previewLightArea(),
    model: LightScheduleTypeAreasViewModel<*> = CreateLightScheduleTypeAreasViewModel()
) {
    Column {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = DrareriaTheme.dimensions.paddingNormalPlus
                )
        ) {
            // All three references are created up front because the name's constraints point at
            // the checkbox reference before the checkmark itself is declared.
            val (icon, nameText, checkbox) = createRefs()

            // Only the presence of a value matters here, since the value itself is never used.
            // observeAsState starts as null, so until lightAreas emits, this box is an empty
            // padded row.
            model.lightAreas.observeAsState().value?.let {

                val normalPlusPadding = DrareriaTheme.dimensions.paddingNormalPlus
                Image(
                    painter = painterResource(id = R.drawable.img_areas_96px),
                    contentDescription = "area image",
                    modifier = Modifier
                        .size(48.dp)
                        .constrainAs(icon) {
                            // The image is pinned to the top edge only, while the name and
                            // checkmark are centred between the top and bottom edges.
                            top.linkTo(parent.top)
                            start.linkTo(
                                parent.start,
                                margin = normalPlusPadding
                            )
                        }
                        .clip(RoundedCornerShape(4.dp))
                )

                Text(
                    text = area.name,
                    modifier = Modifier
                        .constrainAs(nameText) {
                            start.linkTo(icon.end)
                            end.linkTo(checkbox.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // The text takes exactly the gap between the image's end and the
                            // checkmark's start. With softWrap off and one line, a long name such
                            // as the preview's is cut with an ellipsis instead of pushing the
                            // checkmark out.
                            width = Dimension.fillToConstraints
                        }
                        .padding(
                            start = DrareriaTheme.dimensions.paddingNormalPlus,
                            end = DrareriaTheme.dimensions.paddingHalf
                        ),
                    color = if (area.selected.collectAsStateWithLifecycle().value) DrareriaTheme.colors.drareriaBlueDefault else DrareriaTheme.colors.drareriaDarkNavy,
                    style = DrareriaTheme.typography.title6,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
                // The checkmark is always laid out, and an unselected area only makes it
                // transparent through fadeInAlpha. Its space stays reserved, so the name's width
                // does not change when the selection toggles.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_blue_24dp),
                    contentDescription = "Checkmark",
                    modifier = Modifier
                        .constrainAs(checkbox) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                        .alpha(fadeInAlpha(area.selected.collectAsStateWithLifecycle().value))
                        .padding(end = DrareriaTheme.dimensions.paddingDouble),
                    tint = Color.Unspecified,
                )
            }
        }

        // The divider and toggle sit outside the ConstraintLayout, so they show even before
        // lightAreas has a value.
        HorizontalDivider(
            thickness = 1.dp,
            color = DrareriaTheme.colors.drareriaGrayMed
        )
        // The click handler writes the negated value back to area.expanded, and the chevron below
        // reads it as state to switch between up and down.
        DrareriaClickableText(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = DrareriaTheme.dimensions.paddingNormal),
            style = DrareriaTheme.typography.body4,
            color = DrareriaTheme.colors.drareriaGray,
            text = stringResource(R.string.light_create_schedules_area_view_lights),
            onClick = {
                area.expanded.value = !area.expanded.value
            },
            imageBlock = {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = if (area.expanded.collectAsStateWithLifecycle().value)
                            R.drawable.ic_chevron_up
                        else
                            R.drawable.ic_chevron_down
                    ),
                    contentDescription = "dropdown",
                    tint = Color.Unspecified,
                    modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingNormal)
                )
            }
        )
    }
}

/**
 * Builds sample data with an empty first argument, a deliberately long name and an empty list.
 */
private fun previewLightArea(): SelectableLightArea {
    return SelectableLightArea(
        "",
        "Test long name to test wrapping and other long name things",
        mutableListOf()
    ).also {
        // Setting the area as selected makes the preview show the blue name and a visible
        // checkmark.
        it.selected.value = true
    }
}
