package com.drareria.iro.ui.lighting.schedules.dashboard.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.lighting.schedules.dashboard.model.Schedule
import com.drareria.iro.ui.lighting.schedules.dashboard.viewmodel.LightSchedulesViewModel

/**
 * One schedule of the list: its colour icon, name, days and times, and its overflow menu; a tap
 * opens the schedule's settings.
 */
@Composable
fun LightScheduleCardView(schedule: Schedule, viewModel: LightSchedulesViewModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DrareriaTheme.dimensions.paddingDouble, vertical = DrareriaTheme.dimensions.paddingHalf)
            .clickable { viewModel.onScheduleClicked(schedule) },
        colors = CardDefaults.cardColors(containerColor = DrareriaTheme.colors.drareriaWhite)
    ) {
        ConstraintLayout(Modifier.fillMaxWidth().padding(DrareriaTheme.dimensions.paddingDouble)) {
            ScheduleCardConstraintContent(this, {}, schedule, viewModel).invoke()
        }
    }
}

/** The colour icon, at the card's top start. */
val ScheduleIconConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}

/** The name, days and times, between the icon and the overflow menu. */
class ScheduleRowConstraint(private val icon: ConstrainedLayoutReference, private val toggle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * fillToConstraints makes the width exactly the space between the icon's end and the menu's
     * start, so a long name cannot overlap either of them.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(icon.end)
        end.linkTo(toggle.start)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
}

/** The overflow menu, at the card's top end. */
val ScheduleToggleConstraint: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}

/** Opens the schedule's enable / disable and delete sheet. */
class ScheduleToggleClick(private val viewModel: LightSchedulesViewModel, private val schedule: Schedule) : () -> Unit {
    /**
     * Only opens the sheet; the card's own tap goes to onScheduleClicked instead.
     */
    override fun invoke() = viewModel.onOverflowMenuClicked(schedule)
}

val ToggleIconContent = lightScheduleCardViewLambda
