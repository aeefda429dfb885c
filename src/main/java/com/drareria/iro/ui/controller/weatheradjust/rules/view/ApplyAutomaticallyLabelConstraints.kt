/*
 * Places a label right of the given checkbox, from the checkbox's end to the parent's end, and
 * centres it vertically by linking its top and bottom to the parent.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ApplyAutomaticallyLabelConstraints(private val checkbox: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(checkbox.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // fillToConstraints makes the width exactly the gap between those two links, so the label
        // cannot reach past the parent's end.
        constrainAs.width = Dimension.fillToConstraints
    }
}
