package com.drareria.iro.framework.navigator

import androidx.navigation.NavHostController

/**
 * Navigator of a Compose screen: the base navigator plus the screen's navigation controller.
 */
interface BaseJetpackComposeNavigator : BaseNavigator {
    /**
     * The controller that this screen's navigation goes through.
     */
    val navController: NavHostController
}
