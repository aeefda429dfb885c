package com.drareria.iro.framework.jetpack.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Fades the content in when visible (also named initialVisibility) becomes true, also on first
 * composition, and out when false.
 */
@Composable
fun FadeInAnimation(
    visible: Boolean = false,
    initialVisibility: Boolean = visible,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Starts false so that content visible from the first composition still fades in.
    val state = remember { MutableTransitionState(false) }
    // Set on every recomposition. Only initialVisibility is read; it equals visible unless a
    // caller passes it separately.
    state.targetState = initialVisibility
    AnimatedVisibility(
        visibleState = state,
        enter = fadeIn(animationSpec),
        exit = fadeOut(animationSpec),
        content = content
    )
}

/**
 * An alpha that fades between 0 and 1 as visible changes, e.g. for a check mark.
 */
@Composable
fun fadeInAlpha(visible: Boolean): Float =
    animateFloatAsState(targetValue = if (visible) 1f else 0f, label = "fadeInAlpha").value
