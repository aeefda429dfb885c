/*
 * Shows a full-screen editor for the sunset time of a light schedule, driven entirely by the
 * passed view model. A scrollable column holds a back bar, a heading, and a white panel with the
 * schedule time's label and a tappable card showing the saved sunset offset, followed by the word
 * for sunset. The offset text is read from the model's savedOffsetIndex LiveData. User actions go
 * back to the model: close, tapping the offset card, and okay. ConstraintLayout pins the okay
 * button card to the bottom and stretches the scroll area over the space above it.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.drareria.iro.framework.jetpack.views.fadingEdges
import com.drareria.iro.framework.jetpack.views.DrareriaBottomCard
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaTopAppBar
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTimeOfDayViewModel

/**
 * When no model is passed, the one built by previewCreateLightScheduleTimeOfDayViewModel() is
 * used. The star projection means this view never depends on the model's type argument.
 */
@Composable
fun LightScheduleTimesSunsetView(
    model: LightScheduleTimeOfDayViewModel<*> =
        previewCreateLightScheduleTimeOfDayViewModel()
) {
    // The background comes before statusBarsPadding, so the grey also fills the area behind the
    // status bar while the content starts below it.
    ConstraintLayout(
        modifier = Modifier
            .background(DrareriaTheme.colors.drareriaGrayLight)
            .statusBarsPadding()
            .fillMaxSize()
    ) {

        // These two references let the scroll column be placed relative to the bottom card instead
        // of the whole screen.
        val (scroll, bottomCard) = createRefs()
        // The same remembered scroll state feeds both fadingEdges and verticalScroll, so the top
        // fade follows the real scroll position across recompositions.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .constrainAs(scroll) {
                    // With fillToConstraints the column gets exactly the height between its two
                    // links, so long content scrolls instead of growing past the bottom card.
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    // This link ends the scroll area at the card's top edge; without it the
                    // content could slide underneath the button.
                    bottom.linkTo(bottomCard.top)
                }
                .fadingEdges(scrollState, top = true)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back icon only forwards the close event; how the screen is closed is decided by
            // the model.
            DrareriaTopAppBar(
                closeIcon = R.drawable.ic_back_circle,
                onCloseClicked = model::onCloseButtonClicked,
            )
            Text(
                modifier = Modifier
                    .padding(top = DrareriaTheme.dimensions.paddingDouble)
                    .padding(horizontal = DrareriaTheme.dimensions.paddingTriple),
                text = stringResource(id = R.string.light_schedules_sunset),
                style = DrareriaTheme.typography.heading1
            )
            // Top padding is applied before the background, so the gap above the panel stays grey
            // and only the panel itself is white.
            Box(
                modifier = Modifier
                    .padding(top = DrareriaTheme.dimensions.paddingDouble)
                    .background(color = DrareriaTheme.colors.drareriaWhite)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .padding(DrareriaTheme.dimensions.paddingTriple)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier
                            .padding(bottom = DrareriaTheme.dimensions.paddingTriple),
                        text = model.scheduleTime.label,
                        style = DrareriaTheme.typography.title6
                    )
                    // The first padding wraps the row before it is centred, and the top padding is
                    // then added outside that.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = DrareriaTheme.dimensions.paddingNormalPlus,
                                end = DrareriaTheme.dimensions.paddingNormal
                            )
                            .align(Alignment.CenterHorizontally)
                            .padding(top = DrareriaTheme.dimensions.paddingNormalPlus),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The card passes the sunset string's resource id, not its text, to
                        // onTimeClicked.
                        Card(
                            onClick = {
                                model.onTimeClicked(R.string.light_schedules_sunset)
                            },
                            shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = DrareriaTheme.colors.drareriaWhite
                            ),
                            border = BorderStroke(1.dp, DrareriaTheme.colors.drareriaGray3)
                        ) {
                            Row(
                                modifier = Modifier
                                    .padding(
                                        start = DrareriaTheme.dimensions.paddingNormalPlus,
                                        end = DrareriaTheme.dimensions.paddingNormal
                                    )
                                    .padding(vertical = DrareriaTheme.dimensions.paddingNormalPlus),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // observeAsState recomposes this row whenever savedOffsetIndex
                                // emits, and its value is null until the LiveData holds a value.
                                val selected = model.savedOffsetIndex.observeAsState()
                                // The elvis operator applies only to the else branch. A null index
                                // shows empty text; otherwise the index selects an entry of
                                // offsetValues and getOffsetLabel turns it into text, with a null
                                // label also shown as empty. For example, index 2 reads
                                // offsetValues[2] and shows its label.
                                val text =
                                    if (selected.value == null) "" else model.getOffsetLabel(
                                        model.offsetValues[selected.value!!]
                                    ) ?: ""
                                Text(
                                    modifier = Modifier
                                        .padding(start = DrareriaTheme.dimensions.paddingNormal),
                                    text = text,
                                    style = DrareriaTheme.typography.title1
                                )
                                // Color.Unspecified leaves the drawable's own colours untouched
                                // instead of tinting them with the content colour.
                                androidx.compose.material3.Icon(
                                    imageVector = ImageVector.vectorResource(
                                        id = R.drawable.ic_dropdown_gray
                                    ),
                                    tint = Color.Unspecified,
                                    contentDescription = "dropdown"
                                )
                            }
                        }
                        // The same sunset string is lowercased here so it reads as the words after
                        // the offset. It is centred vertically against the taller card.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = DrareriaTheme.dimensions.paddingDouble),
                            text = stringResource(
                                id = R.string.light_schedules_sunset
                            ).lowercase(),
                            style = DrareriaTheme.typography.title5
                        )
                    }
                }
            }
        }
        // Only the bottom edge is linked, so the card keeps its own height, and its top edge
        // becomes the anchor that limits the scroll column.
        DrareriaBottomCard(
            modifier = Modifier
                .constrainAs(bottomCard) {
                    bottom.linkTo(parent.bottom)
                }
        ) {
            // The full-width button forwards okay to onOkayClicked; saving or leaving the screen
            // is left to the model.
            DrareriaButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.okay),
                onClick = model::onOkayClicked
            )
        }
    }
}
