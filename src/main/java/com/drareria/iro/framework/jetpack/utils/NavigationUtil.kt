package com.drareria.iro.framework.jetpack.utils

import androidx.navigation.NavController

/**
 * Navigates to route unless it is already the current destination, so a double tap does not
 * stack the same screen twice.
 */
fun NavController.navigateOnce(route: String) {
    // A null current destination, e.g. before the graph is set, never equals route, so it
    // navigates.
    if (currentDestination?.route != route) {
        navigate(route)
    }
}

/**
 * navigateOnce for callers that pass the controller (its JVM name differs from the extension's).
 */
@JvmName("navigateOnceWith")
fun navigateOnce(navController: NavController, route: String) = navController.navigateOnce(route)
