package com.drareria.iro.framework.jetpack.animations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A destination that slides in from the right going forward and back out to the right going
 * back, the screen it covers sliding the same way.
 */
fun NavGraphBuilder.horizontalSlideComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route = route,
        arguments = arguments,
        enterTransition = { slideInHorizontally(animationSpec = tween(400), initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(animationSpec = tween(400), targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(animationSpec = tween(400), initialOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(animationSpec = tween(400), targetOffsetX = { it }) },
        content = content
    )
}
