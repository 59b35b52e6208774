/*
 * Shows a prompt telling the user they lack the money for a peer-to-peer payment, offering a
 * top-up or a way to leave. InsufficientFundsRoute takes the nav controller and analytics logger
 * from composition locals and logs a screen view on the lifecycle start event. It then renders
 * InsufficientFundsContent, which keeps no state and reports both buttons only through its two
 * lambdas. The top-up action navigates to the TopUp destination, and the secondary action pops
 * this screen off the back stack.
 */
package com.lantevex.yassirfinancialservices.screen.insufficientfunds.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.navigation.NavHostController
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
public fun InsufficientFundsContent(
  onTopUpNowClick: () -> Unit,
  onDoItLaterClick: () -> Unit,
) {
  // Fills the width and adds navigation bar padding so the bottom button stays clear of the system
  // bar, with horizontal spacing m on both sides. Children stack from the top and are centered
  // horizontally.
  Column(
    modifier = Modifier.fillMaxWidth(1.0F).navigationBarsPadding()
      .padding(horizontal = MelrivoTheme2.getSpacing().m),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    SheetPlaceholder()
    // A null contentDescription makes accessibility services treat this icon as decorative, so the
    // title text below carries the message.
    Image(
        painter = painterResource(id = IconResources.insufficient_funds_warning),
        contentDescription = null,
        modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m).width(48.dp),
      )

    Text(
      text = stringResource(id = StringResourceIds.p2p_no_money_intro_backdrop_title),
      modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m),
      color = MelrivoTheme2.getColors().labelNeutralDefault,
      style = MelrivoTheme2.getTypography().heading5,
    )

    // Only the description is center-aligned, because it can wrap over several lines while the
    // title is one heading.
    Text(
      text = stringResource(id = StringResourceIds.p2p_no_money_intro_backdrop_description),
      modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().xs),
      color = MelrivoTheme2.getColors().labelNeutralDefault,
      style = MelrivoTheme2.getTypography().bodyLargeRegular,
      textAlign = TextAlign.Center,
    )

    // Primary action; the caller decides what a top-up means through onTopUpNowClick.
    Button(
      modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m),
      size = ButtonSize.Large,
      onClick = onTopUpNowClick,
      text = stringResource(id = StringResourceIds.p2p_no_money_intro_backdrop_cta_button_title),
    )

    // IntrinsicSize.Max sizes the text button to its label instead of the full column width, and
    // its bottom spacing m closes the sheet layout.
    TextButton(
      modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().s,
          bottom = MelrivoTheme2.getSpacing().m).width(IntrinsicSize.Max),
      onClick = onDoItLaterClick,
      text = stringResource(id =
          StringResourceIds.p2p_no_money_intro_backdrop_secondary_button_title),
    )
  }
}

@Composable
public fun InsufficientFundsRoute() {
  // Both locals are read during composition, so an enclosing provider must supply them or this
  // route cannot build its callbacks.
  val navController: NavHostController = LocalNavController.current
  val analyticsLogger: TrackAnalyticsUseCase = LocalAnalyticsLogger.current
  // The screen view is logged from the start lifecycle callback rather than from composition, so
  // recompositions alone do not log it again.
  OnLifecycleEvent(onStart = {
    logScreenView(analyticsLogger)
  })
  InsufficientFundsContent(
      onTopUpNowClick = {
        navigateToTopUp(navController)
      },
      onDoItLaterClick = navController::popBackStack,
    )
}

private fun logScreenView(analyticsLogger: TrackAnalyticsUseCase) {
  // Sends one CustomerScreenView event tagged with the peer-to-peer insufficient-funds screen.
  analyticsLogger.track(AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.PEER_TO_PEER_INSUFFICIENT_FUNDS))
}

private fun navigateToTopUp(navController: NavHostController) {
  // Builds the direction from Destination.TopUp and hands it to the project's navigateTo
  // extension.
  navController.navigateTo(Destination.TopUp.toDirection())
}
