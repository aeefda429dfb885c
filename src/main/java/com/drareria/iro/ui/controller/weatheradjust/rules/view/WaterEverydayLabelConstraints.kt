/*
 * Places a label right of the given checkbox, from the checkbox's end to the parent's end, and
 * centres it vertically by linking its top and bottom to the parent.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WaterEverydayLabelConstraints(private val checkbox: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(checkbox.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // fillToConstraints sizes the width to exactly the space between the checkbox's end and
        // the parent's end, so the label stays inside the parent.
        constrainAs.width = Dimension.fillToConstraints
    }
}
