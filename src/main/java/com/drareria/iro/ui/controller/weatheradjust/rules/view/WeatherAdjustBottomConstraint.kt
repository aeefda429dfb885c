/*
 * Pins a composable's bottom edge to its parent's bottom edge when used as a ConstraintLayout
 * constrainAs block.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope

private object WeatherAdjustBottomConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
