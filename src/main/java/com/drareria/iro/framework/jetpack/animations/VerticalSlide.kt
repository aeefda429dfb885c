/*
 * Registers a navigation destination whose screen slides vertically: on forward navigation the new
 * screen rises from the bottom while the old one leaves through the top, and on back navigation
 * the motion reverses. Four private transition lambdas, each running a 400 ms tween, are handed
 * together to the Compose Navigation composable builder.
 */
package com.drareria.iro.framework.jetpack.animations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.composable

/**
 * Offset equal to fullHeight starts the entering screen one height below its place, e.g. an 800 px
 * screen moves from y=800 to 0.
 */
private val enterTransition: (
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
) = {
    slideInVertically(
        animationSpec = tween(400),
        initialOffsetY = { fullHeight -> fullHeight }
    )
}

/**
 * Negative offset sends the outgoing screen upward, matching the upward entry.
 */
private val exitTransition: (
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
) = {
    slideOutVertically(
        animationSpec = tween(400),
        targetOffsetY = { fullHeight -> -fullHeight }
    )
}

/**
 * Pop entry mirrors forward entry, coming down from above.
 */
private val popEnterTransition: (
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
) = {
    slideInVertically(
        animationSpec = tween(400),
        initialOffsetY = { fullHeight -> -fullHeight }
    )
}

private val popExitTransition: (
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
) = {
    slideOutVertically(
        animationSpec = tween(400),
        targetOffsetY = { fullHeight -> fullHeight }
    )
}

/**
 * Route and arguments pass through unchanged; arguments default to empty.
 */
fun NavGraphBuilder.verticalSlideComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route = route,
        arguments = arguments,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        content = content
    )
}
