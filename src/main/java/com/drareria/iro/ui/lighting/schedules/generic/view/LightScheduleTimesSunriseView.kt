/*
 * Shows the editor for a sunrise-based schedule time. It has a scrollable column with a back
 * button, a heading, the schedule time's label and a tappable card showing the chosen offset, plus
 * an okay button pinned to the bottom. Every user action is forwarded to the view model without
 * arguments beyond a string resource id. The only value observed reactively is savedOffsetIndex,
 * which is mapped through offsetValues and getOffsetLabel into the card's text. ConstraintLayout
 * gives the scrolling content exactly the space left above the bottom card.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimeOfDayViewModel

/**
 * With no argument, the model comes from previewCreateLightScheduleTimeOfDayViewModel. The star
 * projection means only members that don't depend on the type argument are used here.
 */
@Composable
fun LightScheduleTimesSunriseView(
    model: LightScheduleTimeOfDayViewModel<*> = previewCreateLightScheduleTimeOfDayViewModel(),
) {
    ConstraintLayout(
        modifier = Modifier
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .statusBarsPadding()
            .fillMaxSize()
    ) {
        // content is bounded below by bottomButton's top, so both refs are needed before either
        // composable is constrained.
        val (content, bottomButton) = createRefs()
        // One scroll state drives both fadingEdges and verticalScroll, so the faded edges follow
        // the actual scroll position.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    // fillToConstraints makes the column exactly as tall as the gap between the
                    // parent top and the bottom card. Without it, the column would size to its
                    // content and could run under the card.
                    this.height = Dimension.fillToConstraints
                    this.top.linkTo(parent.top)
                    this.bottom.linkTo(bottomButton.top)
                }
                .fadingEdges(scrollState, true)
                .verticalScroll(scrollState)
        ){
            // The back icon only reports the click; what closing does is left to
            // onCloseButtonClicked.
            DrareriaTopAppBar(
                iconId = R.drawable.ic_back_circle,
                onStartIconClicked = { model.onCloseButtonClicked() }
            )

            Text(
                modifier = Modifier
                    .padding(top = DrareriaTheme.dimensions.paddingDouble)
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
                text = stringResource(R.string.light_schedules_sunrise),
                style = DrareriaTheme.typography.heading1
            )

            Box(
                modifier = Modifier
                    .padding(top = DrareriaTheme.dimensions.paddingDouble)
                    .background(DrareriaTheme.colors.drareriaWhite)
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier
                        .padding(DrareriaTheme.dimensions.paddingTriple)
                        .fillMaxWidth()
                ) {
                    // The label is read straight from model.scheduleTime as a plain property,
                    // unlike the offset below, which is observed.
                    Text(
                        modifier = Modifier
                            .padding(bottom = DrareriaTheme.dimensions.paddingTriple),
                        text = model.scheduleTime.label,
                        style = DrareriaTheme.typography.title6
                    )

                    // The side padding is applied before centering and the top padding after it,
                    // so both are included in the row's measured size.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = DrareriaTheme.dimensions.paddingNormalPlus,
                                end = DrareriaTheme.dimensions.paddingNormal
                            )
                            .align(Alignment.CenterHorizontally)
                            .padding(top = DrareriaTheme.dimensions.paddingNormalPlus)
                    ) {
                        // Tapping the card passes the sunrise heading's string resource id to
                        // onTimeClicked.
                        Card(
                            onClick = { model.onTimeClicked(R.string.light_schedules_sunrise) },
                            shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = DrareriaTheme.colors.drareriaWhite
                            ),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = 3.dp
                            )
                        ) {
                            Row(
                                modifier = Modifier
                                    .padding(
                                        start = DrareriaTheme.dimensions.paddingNormalPlus,
                                        end = DrareriaTheme.dimensions.paddingNormal
                                    )
                                    .padding(vertical = DrareriaTheme.dimensions.paddingNormalPlus)
                            ) {
                                // observeAsState is given no initial value, so the state holds
                                // null until the LiveData has a value.
                                val savedOffsetIndex = model.savedOffsetIndex.observeAsState()
                                Text(
                                    modifier = Modifier
                                        .padding(
                                            start = DrareriaTheme.dimensions.paddingNormal,
                                        ),
                                    text = savedOffsetIndex.value?.let {
                                        // The index selects an entry of offsetValues, which is
                                        // converted to Int and formatted by getOffsetLabel. For
                                        // example, index 2 with offsetValues[2] = 30.0 shows
                                        // getOffsetLabel(30). A null index or a null label both
                                        // produce empty text. The index must lie within
                                        // offsetValues.
                                        model.getOffsetLabel(model.offsetValues[it].toInt()) ?: ""
                                    } ?: "",
                                    style = DrareriaTheme.typography.title1,
                                )
                                // Color.Unspecified leaves the drawable's own colors untinted.
                                Icon(
                                    imageVector = ImageVector.vectorResource(R.drawable.ic_dropdown_gray),
                                    contentDescription = "dropdown",
                                    tint = Color.Unspecified
                                )
                            }
                        }
                        // The same sunrise string, lowercased, follows the card and is centered
                        // vertically against it.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = DrareriaTheme.dimensions.paddingDouble),
                            text = stringResource(R.string.light_schedules_sunrise).lowercase(),
                            style = DrareriaTheme.typography.title5,
                        )
                    }
                }
            }
        }
        // The card is pinned to the parent's bottom, and its top is the lower limit of the
        // scrolling content.
        DrareriaBottomCard(
            modifier = Modifier.constrainAs(bottomButton) {
                this.bottom.linkTo(parent.bottom)
            }
        ) {
            // No value is passed on okay; onOkayClicked works from whatever the model already
            // holds.
            DrareriaButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.okay),
                onClick = { model.onOkayClicked() },
            )
        }
    }
}
