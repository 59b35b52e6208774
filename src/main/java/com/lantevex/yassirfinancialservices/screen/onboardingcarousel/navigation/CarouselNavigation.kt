/*
 * Registers the onboarding carousel destination and wires its screen to navigation, the back
 * action and analytics. The destination reads the nav controller, a view model from the shared
 * factory and the flow-specific step list from composition locals, then hands them to
 * CarouselScreen as plain values and callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.CarouselStep
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.getAgentSteps
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model.getCustomerSteps
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.presenter.OnboardingViewModel
import com.lantevex.yassirfinancialservices.screen.onboardingcarousel.ui.CarouselScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalBackAction
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

fun NavGraphBuilder.addCarouselGraph() {
    composeDestination(Destination.Carousel) {
        val navController = LocalNavController.current
        // Built with the factory from LocalViewModelFactory and scoped to the current
        // ViewModelStoreOwner, so the same instance survives recomposition.
        val viewModel = viewModel<OnboardingViewModel>(factory = LocalViewModelFactory.current)
        val onboardingSteps = rememberCarouselSteps()

        // Exit defers to the shared back action, while next clears the stack; analytics are bound
        // view model references, so the screen decides when to log.
        CarouselScreen(
            steps = onboardingSteps,
            onExitClick = LocalBackAction.current,
            onNextClick = {
                // Leaves the carousel for the privacy policy, clearing the back stack
                navController.navigateTo(Destination.PrivacyPolicy.toDirection()) { popUpAll() }
            },
            onLogAnalyticsScreen = viewModel::logScreenView,
            onLogAnalyticsEvent = viewModel::logDeviceInfo,
        )
    }
}

/**
 * Remembers the onboarding carousel steps for the current flow type.
 *
 * It uses [LocalFlowType] to determine whether to return customer or agent steps.
 *
 * @return A list of [CarouselStep]s for the current flow.
 */
@Composable
private fun rememberCarouselSteps(): List<CarouselStep> {
    val flowType = LocalFlowType.current
    // Keyed on flowType, so the list is built once and rebuilt only when the provided flow type
    // changes.
    return remember(flowType) {
        when (flowType) {
            FlowType.Customer -> getCustomerSteps()
            // Drivers are shown the agent pages; there is no driver-specific list.
            FlowType.Agent, FlowType.Driver -> getAgentSteps()
        }
    }
}
