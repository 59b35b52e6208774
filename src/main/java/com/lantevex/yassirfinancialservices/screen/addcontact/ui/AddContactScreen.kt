package com.lantevex.yassirfinancialservices.screen.addcontact.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactEffect
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactState
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactViewModel
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.NotAWalletUser
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.ShareSheetLauncher
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.rememberShareSheetLauncher
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.shareInvitationLink
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.resolveText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.navigation.utils.popBackStackWithRefresh
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Screen for entering a new contact's phone number. Observes [AddContactViewModel.state] for the
 * inline hint and routes effects via [NavController]:
 * - [AddContactEffect.GoToP2P]: navigates to the P2P destination for the found user.
 * - [AddContactEffect.ShareInvitationLink]: launches the share sheet with the invitation link;
 *   the invite CTA is only active for [NotAWalletUser].
 * - [AddContactEffect.WalletLocked]: navigates via [navigateToInstant].
 * - [AddContactEffect.Unauthorized]: pops the back stack with a refresh.
 */
@Composable
fun AddContactScreen() {
  val context = LocalContext.current
  val shareSheetLauncher = rememberShareSheetLauncher()
  val navController = LocalNavController.current
  val viewModel: AddContactViewModel = viewModel(factory = LocalViewModelFactory.current)
  val state by viewModel.state.collectAsStateWithLifecycle()

  // Runs on every start, so coming back from the background or from a later screen logs another
  // screen view.
  OnLifecycleEvent(onStart = { trackScreenView(viewModel) })
  // Each one-shot effect is routed once through handleEvent. Navigation and the share sheet are
  // not driven from state.
  viewModel.events.collectAsEffectWithLifecycle {
    handleEvent(navController, shareSheetLauncher, context, it)
  }

  // With no error, the plain default hint is shown.
  val hint =
    state.error?.errorText()
      ?: AnnotatedString(stringResource(StringResourceIds.p2p_new_contact_hint))

  AddContactContent(
    nextEnabled = state.nextEnabled,
    showProgressIndicator = state.showProgressIndicator || shareSheetLauncher.isLaunching,
    isInputLocked = state.error != null,
    hint = hint,
    onPhoneChange = viewModel::onPhoneNumberChanged,
    onHintClick = { onHintClicked(viewModel, state) },
    onBackClick = navController::popBackStack,
    onNextClick = viewModel::onNextClicked,
  )
}

/** Tracks the screen view of the new-number screen. */
private fun trackScreenView(viewModel: AddContactViewModel) {
  viewModel.track(AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.PEER_TO_PEER_SEND_NEW_NUMBER))
}

/** Routes a one-shot [AddContactEffect]. */
private fun handleEvent(
  navController: NavController,
  shareSheetLauncher: ShareSheetLauncher,
  context: Context,
  event: AddContactEffect,
) {
  when (event) {
    is AddContactEffect.GoToP2P ->
      navController.navigateTo(Destination.P2P.toDirection(event.user.phoneNumber, event.user.userName.getFullName()))
    is AddContactEffect.ShareInvitationLink -> shareSheetLauncher.shareInvitationLink(context, event.link)
    is AddContactEffect.WalletLocked -> navController.navigateToInstant(event.until)
    // Unauthorized leaves this screen and asks the previous one to refresh.
    AddContactEffect.Unauthorized -> navController.popBackStackWithRefresh()
  }
}

/** Starts the invite flow when the not-found hint (not a regular error) is tapped. */
private fun onHintClicked(viewModel: AddContactViewModel, state: AddContactState) {
  // Only the not-a-wallet-user error starts the invite. Taps on any other error hint, or on the
  // default hint, are ignored.
  if (state.error is NotAWalletUser) viewModel.onInviteClick()
}

/**
 * The inline hint shown under the phone input for the recipient-lookup error. For
 * [NotAWalletUser], the trailing verb is underlined; otherwise the error's message is
 * rendered plainly.
 */
@Composable
@ReadOnlyComposable
private fun UiError.errorText(): AnnotatedString =
  if (this == NotAWalletUser) {
    buildAnnotatedString {
      append(stringResource(StringResourceIds.p2p_new_contact_not_melrivo_user))
      // A non-breaking space keeps the underlined invitation text from wrapping away from the
      // sentence before it.
      append('\u00A0')
      withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
        append(stringResource(StringResourceIds.p2p_new_contact_send_invitation))
      }
    }
  } else {
    // Other errors are shown as their resolved message with no styling, and the hint does not
    // react to taps.
    AnnotatedString(message.resolveText())
  }
