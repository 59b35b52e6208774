/*
 * Registers the Login destination in a navigation graph, with LoginNavigation supplying its screen
 * content.
 */
package com.lantevex.yassirfinancialservices.screen.login.navigation


import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

/**
 * Adds the [Destination.Login] destination to the graph.
 */
fun NavGraphBuilder.addLoginRoute() {
    composeDestination(Destination.Login, content = LoginNavigation.content)
}
