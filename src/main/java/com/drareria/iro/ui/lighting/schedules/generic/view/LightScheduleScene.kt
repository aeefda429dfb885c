/*
 * Draws one row of a scene picker: a fixed scene thumbnail at the start, the scene's name in the
 * middle and a checkmark at the end. The row collects the scene's selected flow with lifecycle
 * awareness and uses it to pick the name's color and to set the checkmark's alpha. Both parameters
 * have defaults, so the composable can be rendered with no arguments, using a sample scene.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.animations.fadeInAlpha
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.generic.model.SelectableLightScene
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleTypeScenesViewModel

@Composable
fun LightScheduleScene(
    scene: SelectableLightScene = previewScene(),
    model: LightScheduleTypeScenesViewModel<*> = CreateLightScheduleTypeScenesViewModel()
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DrareriaTheme.dimensions.paddingNormalPlus)
    ) {
        // The text is constrained between icon.end and checkBox.start, so all three references
        // must exist before any child links to them.
        val (icon, text, checkBox) = createRefs()

        val margin = DrareriaTheme.dimensions.paddingNormalPlus
        Image(
            painter = painterResource(id = R.drawable.img_scenes_96px),
            contentDescription = "scene image",
            modifier = Modifier
                .size(48.dp)
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    // The thumbnail is pinned to the top with a start margin, while the text and
                    // checkmark are centered vertically between the parent's top and bottom.
                    start.linkTo(parent.start, margin)
                }
                .clip(RoundedCornerShape(4.dp))
        )

        // A selected scene shows its name in the theme's default blue, and an unselected one in
        // dark navy.
        val textColor = if (scene.selected.collectAsStateWithLifecycle().value) {
            DrareriaTheme.colors.drareriaBlueDefault
        } else {
            DrareriaTheme.colors.drareriaDarkNavy
        }
        Text(
            modifier = Modifier
                .constrainAs(text) {
                    start.linkTo(icon.end)
                    end.linkTo(checkBox.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints limits the text to the space between the thumbnail and the
                    // checkmark, so a long name wraps instead of running under the checkmark.
                    width = Dimension.fillToConstraints
                }
                .padding(
                    start = DrareriaTheme.dimensions.paddingNormalPlus,
                    end = DrareriaTheme.dimensions.paddingHalf
                ),
            text = scene.name,
            color = textColor,
            style = DrareriaTheme.typography.title6
        )
        // The checkmark is always laid out and only its alpha changes, so the name's width stays
        // the same when selection changes. Color.Unspecified keeps the drawable's own colors.
        Icon(
            modifier = Modifier
                .constrainAs(checkBox) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .alpha(fadeInAlpha(scene.selected.collectAsStateWithLifecycle().value))
                .padding(end = DrareriaTheme.dimensions.paddingDouble),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_blue_24dp),
            contentDescription = "Checkmark",
            tint = Color.Unspecified
        )
    }
}

/**
 * The long name gives the default row enough text to show wrapping.
 */
private fun previewScene(): SelectableLightScene {
    return SelectableLightScene(
        "",
        "Test long name to test wrapping and other long name things"
    )
}
