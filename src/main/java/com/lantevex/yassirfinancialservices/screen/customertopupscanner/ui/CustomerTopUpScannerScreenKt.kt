/*
 * Renders the customer top-up scanner screen from the view model's screen state and turns the view
 * model's one-off access events into navigation. Screen state is collected with the lifecycle and
 * starts as Loading, so a spinner shows until the first emission. The Idle state wires each user
 * action of the scan or manual-entry content straight to a view model method. The Failure state
 * shows invalid QR content or the shared error screen, and both retry by calling clearAll.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerAccessState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScannerState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.InvalidQrCodeError
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter.CustomerTopUpCodeViewModel
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun CustomerTopUpScannerScreen() {
    val navController = LocalNavController.current
    // The context is used only to resolve the message of an invalid QR error into text.
    val context = LocalContext.current
    // The instance comes from the nearest view model store owner, so recompositions reuse the same
    // view model instead of creating a new one through the factory.
    val viewModel: CustomerTopUpCodeViewModel = viewModel(factory = LocalViewModelFactory.current)

    // Collection follows the lifecycle, so state updates are not collected while the screen is not
    // at least started.
    val stateRef = viewModel.screenState.collectAsStateWithLifecycle(
        initialValue = CustomerTopUpScannerState.Loading
    )

    // Each emitted access result picks exactly one navigation action, handled as an effect rather
    // than as screen state.
    viewModel.events.collectAsEffectWithLifecycle(onEach = { proceedToTopUpEvent ->
        when (proceedToTopUpEvent) {
            is CustomerAccessState.PersonalAccess -> {
                navController.navigateTo(
                    Destination.CustomerTopUp.toDirection(proceedToTopUpEvent.customerInfo)
                )
            }

            is CustomerAccessState.TransactionalAccess -> {
                // Whitespace is stripped from the transaction id before it becomes the route
                // argument, e.g. "AB 12 34" becomes "AB1234".
                navController.navigateTo(
                    Destination.CustomerTopUpTransactionPreview.toDirection(
                        proceedToTopUpEvent.transactionId.value.removeWhitespace()
                    )
                )
            }

            is CustomerAccessState.WalletLocked -> {
                // A locked wallet leads to a screen built from the instant carried in the event.
                navController.navigateToInstant(proceedToTopUpEvent.until)
            }

            CustomerAccessState.Unauthorized -> {
                // An unauthorized customer sends the agent back to the previous screen, asking it
                // to refresh.
                navController.popBackStackWithRefresh()
            }
        }
    })

    // Reading the value into a local val lets the when smart-cast it, so the Idle branch can read
    // fields such as code and confirmButtonEnabled.
    val state = stateRef.value

    when (state) {
        is CustomerTopUpScannerState.Idle -> {
            // Scanning hands the raw link to handleTopUpLink, while losing the code from the frame
            // calls clearAll, the same call that error retries use.
            CustomerTopUpContent(
                onNavigateBack = {
                    navController.popBackStack()
                },
                onCodeInputMethodSelection = viewModel::selectInputMethod,
                onCodeScanned = viewModel::handleTopUpLink,
                onNoCodeInFrame = viewModel::clearAll,
                onConfirmClick = viewModel::submitCode,
                onCodeValueChange = viewModel::onInputChanged,
                onPermissionResult = { viewModel.track(AnalyticsProcessor.CameraPermissionTopUp(it)) },
                code = state.code,
                customerTopUpCodeState = state.customerTopUpCodeState,
                codeInputMethod = state.codeInputMethod,
                isConfirmButtonVisible = state.confirmButtonVisible,
                isConfirmButtonEnabled = state.confirmButtonEnabled,
                onLogAnalyticsScreen = {
                    viewModel.track(
                        AnalyticsProcessor.AgentScreenView(
                            screen = if (state.codeInputMethod == CodeInputMethod.QrCode) {
                                // The view event is attributed to the scan screen only for QR
                                // input. Every other input method counts as the input-code screen.
                                AnalyticsScreen.CUSTOMER_TOP_UP_SCAN
                            } else {
                                AnalyticsScreen.CUSTOMER_TOP_UP_INPUT_CODE
                            }
                        )
                    )
                }
            )
        }

        is CustomerTopUpScannerState.Failure -> {
            // Only InvalidQrCodeError gets dedicated content and its own analytics screen; every
            // other error goes to the shared error screen.
            when (val error = state.error) {
                is InvalidQrCodeError -> {
                    ErrorContent(
                        errorDescription = error.message.resolve(context),
                        onBackClick = { navController.popBackStack() },
                        onRetryClick = {
                            viewModel.clearAll()
                        },
                        onLogAnalyticsScreen = {
                            viewModel.track(AnalyticsProcessor.AgentScreenView(AnalyticsScreen.CUSTOMER_TOP_UP_INVALID_QR))
                        },
                    )
                }

                else -> {
                    showErrorScreen(
                        uiError = error,
                        onRetry = {
                            viewModel.clearAll()
                        }
                    )
                }
            }
        }

        // This is also what shows before the flow's first emission, because Loading is the initial
        // value.
        CustomerTopUpScannerState.Loading -> {
            FullWidthProgressSpinnerContent()
        }
    }
}

/**
 * Removes every whitespace character, including inner ones and line breaks, not only leading and
 * trailing ones; " a b\n" becomes "ab".
 */
private fun String.removeWhitespace(): String = filterNot { it.isWhitespace() }
