/*
 * Constraint block that places an element at the parent's top-start corner and stretches it toward
 * the start edge of the given duration reference.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class WeatherAdjustZoneDurationConstraint(private val duration: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // fillToConstraints makes the width span exactly between the start and end links below, so
        // wide content cannot overlap duration.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(duration.start)
    }
}
