/*
 * Stretches a composable from the parent's top down to the given button's top, so it fills the
 * height left above that button.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WeatherAdjustRuleModifyAboveButtonConstraints (private val button: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // fillToConstraints needs both vertical links below it; horizontal placement is left unset
        // here.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(button.top)
    }
}
