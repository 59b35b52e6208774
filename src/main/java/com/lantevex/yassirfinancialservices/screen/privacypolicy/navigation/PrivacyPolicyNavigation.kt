/*
 * Registers the privacy policy destination on a navigation graph, rendering it with the shared
 * screen content lambda.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addPrivacyPolicyDestination() {
    composeDestination(Destination.PrivacyPolicy, content = PrivacyPolicyScreenContent.screenContent)
}
