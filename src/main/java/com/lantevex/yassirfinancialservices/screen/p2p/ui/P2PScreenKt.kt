/*
 * Drives the peer-to-peer transfer flow for one recipient phone. It starts the view model once,
 * turns the view model's one-shot events into navigation or a share sheet, and crossfades between
 * the loading, recipient-error and amount-entry layouts. State flows from viewModel.state into the
 * crossfade, and user input flows back through view model callbacks such as onAmountChanged,
 * onNoteChanged and onNextClicked, which may in turn emit the events handled here. A private
 * extension at the end turns amount validation hints into the styled error text shown under the
 * amount field.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.AmountValidation
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2pNavigationEvent
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2pScreenState
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.RecipientError
import com.lantevex.yassirfinancialservices.ui.components.amount.maxAmountMessage
import com.lantevex.yassirfinancialservices.ui.components.amount.minAmountMessage
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.rememberShareSheetLauncher
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.shareInvitationLink
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * recipientPhone is read only to build the PIN confirmation destination; every value the layouts
 * display comes from the view model's state.
 */
@Composable
fun P2PScreen(
    recipientPhone: PhoneNumber,
    viewModel: P2PViewModel
) {

    // The context is read during composition so that the share-sheet branch of the event handler
    // can use it, since that handler runs outside composition.
    val context: Context = LocalContext.current

    val navController = LocalNavController.current

    // Besides sharing, the launcher's isLaunching flag feeds the amount screen's loading
    // indicator, so it must outlive recompositions.
    val shareSheetLauncher = rememberShareSheetLauncher()

    // Each read of screenState through the delegate ties recomposition to new state values;
    // collection follows the lifecycle rather than running while the screen is stopped.
    val screenState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the view model, so initState runs when this instance first enters composition, not
    // on every recomposition; the retry buttons call initState again directly.
    LaunchedEffect(viewModel) {
        viewModel.initState()
    }

    // Each event maps to exactly one side effect, and none of them changes state here; any later
    // layout change comes through screenState.
    viewModel.events.collectAsEffectWithLifecycle { event ->
        when (event) {

            is P2pNavigationEvent.GoToPinConfirmEvent -> {
                // The recipient phone comes from the screen argument, while the transaction id and
                // amount come from the event.
                navController.navigateTo(
                    Destination.AuthorizeP2P.toDirection(
                        transactionId = event.transactionId,
                        amount = event.amount,
                        recipientPhone = recipientPhone
                    )
                )
            }

            // This event carries no data, so it is matched as a single object rather than by type.
            P2pNavigationEvent.ShowInsufficientFundsEvent -> {
                navController.navigateTo(
                    Destination.InsufficientFunds.toDirection()
                )
            }

            is P2pNavigationEvent.ShareInvitationLinkEvent -> {
                shareSheetLauncher.shareInvitationLink(
                    context = context,
                    link = event.link
                )
            }

            is P2pNavigationEvent.WalletLockedEvent -> {
                // The lock end time from the event is passed straight on to the navigation helper.
                navController.navigateToInstant(event.until)
            }

            P2pNavigationEvent.UnauthorizedEvent -> {
                // The UnauthorizedRecipientError state below renders nothing because this branch
                // already takes the user away.
                navController.popBackStackWithRefresh()
            }
        }
    }

    // The crossfade is keyed by state class, so editing the amount inside Idle updates the content
    // in place without replaying the fade.
    screenState
        .crossfadeScreenState { state ->
            when (state) {

                is P2pScreenState.Loading -> {
                    LoadingScreenLayout(
                        onBackClick = {
                            navController.popBackStack()
                        }
                    )
                }

                is P2pScreenState.Error -> {
                    // Each recipient error picks its own layout and its own analytics screen name.
                    // Only the generic and no-internet cases offer a retry.
                    when (state.type) {
                        is RecipientError.NotWalletUserError -> {
                            NotWalletUserScreen(
                                name = state.type.name,
                                formattedPhone = state.type.phone.international,

                                onBackClick = {
                                    navController.popBackStack()
                                },

                                onSendInvitationClick = {
                                    viewModel.onInviteClicked()
                                } ,
                                onLogAnalyticsScreen = {
                                    viewModel.track(
                                        AnalyticsProcessor.CustomerScreenView(
                                            AnalyticsScreen.PEER_TO_PEER_NO_WALLET
                                        )
                                    )
                                }
                            )
                        }

                        is RecipientError.InternationalNumberError -> {
                            // Unlike its sibling branches, this error has no action beyond going
                            // back and logging the screen view.
                            showUnsupportedTransfer(
                                name = state.type.name,
                                formattedPhone = state.type.phone.international,
                                onBackClick = {
                                    navController.popBackStack()
                                },
                                onLogAnalyticsScreen = {
                                    viewModel.track(
                                        AnalyticsProcessor.CustomerScreenView(
                                            AnalyticsScreen.PEER_TO_PEER_INTERNATIONAL_NUMBER
                                        )
                                    )
                                }
                            )
                        }

                        is RecipientError.CannotSendToSelfError -> {
                            CannotSendToSelfScreen(
                                name = state.type.name,
                                formattedPhone = state.type.phone.international,
                                onBackClick = {
                                    navController.popBackStack()
                                },
                                onLogAnalyticsScreen = {
                                    viewModel.track(
                                        AnalyticsProcessor.CustomerScreenView(
                                            AnalyticsScreen.PEER_TO_PEER_MY_NUMBER
                                        )
                                    )
                                }
                            )
                        }

                        // A retry reruns initState, the same call used on the first load, so the
                        // state passes through the normal loading path again.
                        RecipientError.GenericRecipientError -> {
                            showErrorScreen(
                                onRetry = { viewModel.initState() },
                                uiError = ErrorType.GenericError
                            )
                        }

                        // The view model has already sent the event that leaves this screen.
                        RecipientError.UnauthorizedRecipientError -> Unit

                        // This mirrors the generic branch and differs only in the error type that
                        // is shown.
                        RecipientError.NoInternetRecipientError -> {
                            showErrorScreen(
                                onRetry = { viewModel.initState() },
                                uiError = ErrorType.NoInternetError
                            )
                        }
                    }
                }

                is P2pScreenState.Idle -> {
                    // The top-up link is enabled only when the hint is InsufficientFundsError, the
                    // same hint whose message underlines the top-up phrase. The loading indicator
                    // shows while the view model reports progress or while the share sheet is
                    // launching. When hintType is null, no error text is shown. Top-up passes
                    // shouldGoBackToHome = true.
                    TransferScreen(
                        recipient = state.recipient,
                        formattedPhone = state.formattedPhone,

                        amount = state.amount.input,
                        onAmountChange = { viewModel.onAmountChanged(it) },

                        note = state.note,
                        onNoteChange = { viewModel.onNoteChanged(it) },

                        currencyCode = state.amount.currency.code,
                        currentBalance = state.balance.currencyWithSymbol(),

                        isTopUpEnabled = state.hintType == AmountValidation.InsufficientFundsError,
                        isLoading = state.showProgressIndicator || shareSheetLauncher.isLaunching,
                        error = state.hintType?.messageText(),

                        isNextEnabled = state.isNextEnabled,
                        onTopUpWalletClick = {
                            viewModel.track(AnalyticsProcessor.CustomerTopUpNowP2PClick)
                            navController.navigateTo(
                                Destination.TopUp.toDirection(
                                    shouldGoBackToHome = true
                                )
                            )
                        },
                        onBackClick = {
                            navController.popBackStack()
                        },
                        onNextClick = viewModel::onNextClicked,
                        onLogAnalyticsScreen = {
                            viewModel.track(
                                AnalyticsProcessor.CustomerScreenView(
                                    AnalyticsScreen.PEER_TO_PEER_INPUT_AMOUNT
                                )
                            )
                        }
                    )
                }
            }

        }
}

// Crossfades between screen states, keyed by the state's class so content only animates when the state type changes.
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun P2pScreenState.crossfadeScreenState(
    modifier: Modifier = Modifier,
    label: String = "TypedCrossfade",
    content: @Composable (P2pScreenState) -> Unit
) {
    // The receiver state is used as the transition target, and its class is the content key. For
    // example, going from Idle with amount "10" to Idle with amount "100" keeps the same key, so
    // there is no fade. Going from Idle to Loading changes the key, so it crossfades.
    updateTransition(targetState = this, label = label).Crossfade(
        modifier = modifier,
        contentKey = { it::class },
        content = content
    )
}

/**
 * This composable only reads string resources, which is why it is read-only. Every branch returns
 * an AnnotatedString, so the underlined variant and plain messages can share one error parameter.
 */
@Composable
@ReadOnlyComposable
private fun AmountValidation.messageText(): AnnotatedString = when (this) {
    // The message is the funds text, a space, then the top-up phrase in underline.
    AmountValidation.InsufficientFundsError -> buildAnnotatedString {

        val funds    = stringResource(StringResourceIds.p2p_transfer_funds_error)
        val topUp    = stringResource(StringResourceIds.p2p_transfer_funds_error_top_up)

        append(funds)
        // A non-breaking space keeps the underlined top-up phrase attached to the preceding word
        // when the text wraps.
        append('\u00A0')

        // Only the top-up phrase is underlined, which marks it as the part tied to the enabled
        // top-up action.
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(topUp)
        }
    }

    // A single plain string is wrapped so that this branch matches the annotated return type.
    AmountValidation.NoInternetAmountError -> buildAnnotatedString {
        append(stringResource(StringResourceIds.error_no_internet))
    }

    is AmountValidation.BelowMinAmountError -> minAmountMessage(
        amount = minAmount.currencyWithSymbol()

    )
    is AmountValidation.ExceedsMaxAmountError -> maxAmountMessage(
        amount = maxAmount.currencyWithSymbol()
    )

    // This is the fallback message for amount validation failures that have no more specific
    // branch.
    AmountValidation.GeneralAmountError -> buildAnnotatedString {
        append(stringResource(StringResourceIds.error_unknown_retry))
    }
}
