/*
 * Supplies the content lambda for the privacy policy settings destination through one shared
 * instance. The lambda ignores both of its arguments and always shows PrivacyPolicySettingsScreen.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.ui.PrivacyPolicySettingsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

internal class PrivacyPolicyComposables private constructor() {
    val privacyPolicyComposable: @Composable (Destination.PrivacyPolicySettings, NavBackStackEntry) -> Unit =
        { _, _ ->
            PrivacyPolicySettingsScreen()
        }

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        val instance = PrivacyPolicyComposables()
    }
}
