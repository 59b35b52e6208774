/*
 * Supplies the content for the P2P intro destination: a composable lambda that takes
 * Destination.P2PIntro as receiver and a NavBackStackEntry, ignores both, and renders
 * P2pIntroRoute.
 */
package com.lantevex.yassirfinancialservices.screen.p2pintro.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.p2pintro.ui.P2pIntroRoute
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object P2pIntroComposableSingletons {
    val content: (@Composable Destination.P2PIntro.(NavBackStackEntry) -> Unit) = {
        P2pIntroRoute()
    }
}
