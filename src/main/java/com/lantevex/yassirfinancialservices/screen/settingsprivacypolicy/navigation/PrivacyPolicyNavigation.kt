/*
 * Registers the privacy policy settings route on a navigation graph. Its content is the lambda
 * held by PrivacyPolicyComposables.instance.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addPrivacyPolicyDestination() {
    composeDestination(
        route = Destination.PrivacyPolicySettings,
        content = PrivacyPolicyComposables.instance.privacyPolicyComposable
    )
}
