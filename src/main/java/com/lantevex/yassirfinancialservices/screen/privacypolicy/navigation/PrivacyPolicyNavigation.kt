package com.lantevex.yassirfinancialservices.screen.privacypolicy.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Registers the privacy policy destination, reusing the shared screen content lambda.
 */
fun NavGraphBuilder.addPrivacyPolicyDestination() {
    composable(Destination.PrivacyPolicy, content = PrivacyPolicyScreenContent.screenContent)
}
