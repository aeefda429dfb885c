/*
 * Anchors a composable to the top-end corner of its ConstraintLayout parent and leaves its size to
 * the composable itself.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.constraintlayout.compose.ConstrainScope

internal object SelectorRowEndConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
