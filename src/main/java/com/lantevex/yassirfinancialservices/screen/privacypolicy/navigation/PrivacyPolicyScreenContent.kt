/*
 * Supplies the composable content drawn when the privacy policy destination is shown on the
 * navigation graph.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.privacypolicy.ui.PrivacyPolicyScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object PrivacyPolicyScreenContent {
    /**
     * The lambda ignores both its destination receiver and the back stack entry, so the screen
     * takes no arguments.
     */
    val screenContent: @Composable Destination.PrivacyPolicy.(backstack: NavBackStackEntry) -> Unit =
        { PrivacyPolicyScreen() }
}
