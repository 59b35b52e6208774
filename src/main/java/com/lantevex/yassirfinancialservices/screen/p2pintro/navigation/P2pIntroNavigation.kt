/*
 * Registers the P2P intro screen in a navigation graph by passing Destination.P2PIntro and the
 * shared content lambda to composeDestination.
 */
package com.lantevex.yassirfinancialservices.screen.p2pintro.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addP2pIntroGraph() {
    composeDestination(Destination.P2PIntro, content = P2pIntroComposableSingletons.content)
}
