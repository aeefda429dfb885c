package com.drareria.iro.framework.jetpack.utils

import androidx.navigation.NavController

/**
 * Navigates to route unless it is already the current destination, so a double tap does not
 * stack the same screen twice.
 */
fun navigateOnce(navController: NavController, route: String) {
    if (navController.currentDestination?.route != route) {
        navController.navigate(route)
    }
}
