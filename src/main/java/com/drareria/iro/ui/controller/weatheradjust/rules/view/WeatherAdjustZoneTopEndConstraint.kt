/*
 * Constraint block that anchors an element to the parent's top-end corner and leaves its width and
 * height at their defaults.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope

private object WeatherAdjustZoneTopEndConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
