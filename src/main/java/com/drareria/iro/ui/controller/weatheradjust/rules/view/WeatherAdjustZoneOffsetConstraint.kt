/*
 * Constraint block that puts an element at the parent's top, with its end edge against the start
 * of the given offset reference.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WeatherAdjustZoneOffsetConstraint(private val offset: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        // With no start link and the default wrap-content width, the element hugs offset's start
        // edge instead of stretching.
        constrainAs.end.linkTo(offset.start)
    }
}
