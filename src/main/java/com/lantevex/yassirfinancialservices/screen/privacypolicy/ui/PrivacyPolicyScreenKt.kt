/*
 * Hosts the privacy policy screen. It gets its view model from the shared factory, passes it the
 * current locale's language and screen-view analytics, and turns the view model's state into a
 * spinner, an error screen, the policy content or a navigation step. How the screen is exited
 * depends on the flow: customers pop the nav stack and other flows call the host's exit handler.
 * Once the state reports the policy accepted, navigateByFlowType moves on to a destination chosen
 * by flow type.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.ui

import androidx.navigation.NavController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyState
import com.lantevex.yassirfinancialservices.screen.privacypolicy.presenter.PrivacyPolicyViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.localExitHandling
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@Composable
fun PrivacyPolicyScreen() {
    val onExitRequest = localExitHandling.current
    val flowType = LocalFlowType.current
    val navController = LocalNavController.current

    val viewModel = viewModel<PrivacyPolicyViewModel>(factory = LocalViewModelFactory.current)
    // State is collected only while the lifecycle is at least STARTED, so updates stop while the
    // screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val resolvedLanguage = currentLocale().language

    // Keyed on the language, so setLanguage runs on first composition and runs again each time the
    // locale's language changes, for example from fr to ar.
    LaunchedEffect(resolvedLanguage) {
        viewModel.setLanguage(resolvedLanguage)
    }

    // Every lifecycle event hands trackByRole both the customer and the agent view event builders
    // for the same screen.
    OnLifecycleEvent(
        onStart = { viewModel.trackByRole({
            AnalyticsProcessor.CustomerScreenView(
                screen = AnalyticsScreen.ONBOARDING_PRIVACY_POLICY
            )
        }, {
            AnalyticsProcessor.AgentScreenView(
                screen = AnalyticsScreen.ONBOARDING_PRIVACY_POLICY
            )
        }) }
    )

    when (val state = uiState) {
        UiState.Loading -> {
            FullWidthProgressSpinnerContent()
        }

        is UiState.Failure -> {
            showErrorScreen(
                uiError = state.error,
                onRetry = { viewModel.loadPolicy() }
            )
        }

        is UiState.Success -> {
            when (state.value) {
                is PrivacyPolicyState.PolicyReceived -> {
                    // The is check on state.value smart-casts it, so content can be read from
                    // policyState.
                    val policyState = state.value

                    PrivacyPolicyContent(
                        flowType = flowType,
                        privacyPolicy = policyState.content,
                        onExitRequest = {
                            if (flowType == FlowType.Customer) {
                                // Customers leave through the nav controller. Other flows hand the
                                // exit to the host through localExitHandling.
                                navController.popBackStack()
                            } else {
                                onExitRequest()
                            }
                        },
                        onSetUpClick = viewModel::acceptPrivacyPolicy,
                        onRetry = viewModel::fetchPrivacyPolicy
                    )
                }
                PrivacyPolicyState.PolicyAccepted -> {
                    // Keyed on Unit, so navigation starts once when this branch enters composition
                    // and not on every recomposition. The effect is cancelled if the state leaves
                    // PolicyAccepted before it runs.
                    LaunchedEffect(Unit) {
                        navigateByFlowType(navController, flowType)
                    }
                }
            }
        }
    }
}

fun navigateByFlowType(
    navController: NavController,
    flowType: FlowType
) {
    // Used as an expression, this when must cover every FlowType to compile. Driver and Agent
    // share the pin code step, while Customer goes to phone number confirmation.
    val direction = when (flowType) {
        FlowType.Customer -> Destination.ConfirmPhoneNumber.toDirection()
        FlowType.Driver -> Destination.CreatePinCode.toDirection()
        FlowType.Agent -> Destination.CreatePinCode.toDirection()
    }

    // popUpAll is set in the navigateTo options block, so this move also pops entries off the back
    // stack instead of only pushing the new destination.
    navController.navigateTo(direction) {
        popUpAll()
    }
}
