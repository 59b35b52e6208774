/*
 * Holds the content lambda that draws the update screen for its route.
 */
package com.lantevex.yassirfinancialservices.screen.update.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.update.ui.UpdateScreenContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object UpdateRouteComposables {

    /**
     * Both the Destination.Update receiver and the back-stack entry are ignored, so the screen
     * takes no navigation arguments.
     */
    val routeContent: @Composable Destination.Update.(NavBackStackEntry) -> Unit = {
        UpdateScreenContent()
    }
}
