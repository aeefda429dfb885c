/*
 * Places a composable at the parent's start edge and centres it vertically on the given selector
 * by linking to the selector's top and bottom rather than the parent's.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SelectorRowStartConstraints(private val selector: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(selector.top)
        constrainAs.bottom.linkTo(selector.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
