/*
 * Registers the composable for the Congratulations destination and wires its screen together. When
 * the lifecycle reaches start it logs an ONBOARDING_SUCCESS screen view by passing both the
 * customer and the agent event builders to the logger's trackByRole. The open-wallet button sends
 * the user to Home.
 */
package com.lantevex.yassirfinancialservices.screen.congratulations.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.congratulations.ui.CongratulationsContent
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo

object CongratulationsComposables {

    /**
     * The receiver and the back-stack entry are ignored because this screen takes no arguments, so
     * the lambda only calls Content.
     */
    val composable: @Composable Destination.Congratulations.(NavBackStackEntry) -> Unit = {
        CongratulationsDestination.Content()
    }

    object CongratulationsDestination {
        @Composable
        fun Content() {
            // Both locals are read here at the top of the composable. The local functions below
            // are plain callbacks, not composables, so they can only use these captured values and
            // cannot read composition locals themselves.
            val analyticsLogger = LocalAnalyticsLogger.current
            val navController = LocalNavController.current

            // The customer's screen-view event for ONBOARDING_SUCCESS. The agent's comes from the
            // next builder.
            fun getCustomerScreenViewEvent(): AnalyticsEventSource {
                return AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.ONBOARDING_SUCCESS)
            }

            fun getAgentScreenViewEvent(): AnalyticsEventSource {
                return AnalyticsProcessor.AgentScreenView(AnalyticsScreen.ONBOARDING_SUCCESS)
            }

            // The events are passed as lambdas, so only the builder that trackByRole actually
            // invokes is constructed.
            fun onEvent() {
                analyticsLogger.trackByRole(
                    { getCustomerScreenViewEvent() },
                    { getAgentScreenViewEvent() }
                )
            }

            fun navigateToWallet() {
                // Home is reached with popUpAll set in the navigation options, so what remains
                // beneath it on the back stack is decided by that helper.
                navController.navigateTo(Destination.Home.toDirection()) {
                    popUpAll()
                }
            }

            // Logging is tied to the onStart callback rather than to composition, so
            // recompositions alone do not log another screen view.
            OnLifecycleEvent(onStart = {
                onEvent()
            })
            CongratulationsContent(onOpenWalletClick = {
                navigateToWallet()
            })
        }
    }
}
