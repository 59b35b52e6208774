/*
 * Builds a peer-to-peer intro screen in Jetpack Compose: a title, a description and an image above
 * two actions, top up now or do it later. P2pIntroRoute connects the screen to navigation and to
 * P2PIntroViewModel, and records a screen-view analytics event through OnLifecycleEvent's onCreate
 * callback. P2pIntroScreen stacks P2pIntroText and the image in a Box, then uses a weighted spacer
 * to push the P2pNoMoneyIntro buttons down. Both actions navigate forward and remove the intro
 * entry from the back stack.
 */
package com.lantevex.yassirfinancialservices.screen.p2pintro.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.p2pintro.presenter.P2PIntroViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateTo
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Holds no state and takes only callbacks, so the caller decides what each button does; the
 * caller's modifier supplies the outer padding.
 */
@Composable
fun P2pNoMoneyIntro(
    modifier: Modifier,
    onTopUpNowClick: () -> Unit,
    onDoItLaterClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            onClick = onTopUpNowClick,
            text = stringResource(StringResourceIds.p2p_no_money_intro_cta_button_title),
            size = ButtonSize.Large,
        )

        // The width(IntrinsicSize.Max) modifier sizes the text button to its content's widest
        // intrinsic width instead of stretching it across the column; the spacing is l above, to
        // separate it from the primary button, and m below.
        TextButton(
            modifier = Modifier
                .padding(
                    top = MelrivoTheme2.getSpacing().l,
                    bottom = MelrivoTheme2.getSpacing().m,
                )
                .width(IntrinsicSize.Max),
            onClick = onDoItLaterClick,
            text = stringResource(StringResourceIds.p2p_no_money_intro_secondary_button_title),
        )
    }
}

/**
 * Has no state of its own; every user action leaves through the two lambdas, which keeps
 * navigation out of the layout.
 */
@Composable
private fun P2pIntroScreen(onTopUpNowClick: () -> Unit, onDoItLaterClick: () -> Unit) {
    // The navigationBarsPadding modifier keeps the bottom buttons clear of the system navigation
    // bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xl))
        // Both children are aligned to the bottom centre, and the image is declared later, so it
        // draws on top of the text wherever they overlap.
        Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) {
            P2pIntroText(
                modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
            )

            // A null contentDescription marks the image as decorative for accessibility; FillWidth
            // scales it to the full width while keeping its aspect ratio.
            Image(
                painter = painterResource(IconResources.p2p_intro_image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MelrivoTheme2.getSpacing().m),
                contentScale = ContentScale.FillWidth,
            )
        }
        // The weight(1f) modifier takes the leftover vertical space in the Column, which pushes
        // the action block toward the bottom of the height the parent allows.
        Spacer(modifier = Modifier.weight(1f))
        P2pNoMoneyIntro(
            modifier = Modifier
                .padding(top = MelrivoTheme2.getSpacing().l)
                .padding(horizontal = MelrivoTheme2.getSpacing().m),
            onTopUpNowClick = onTopUpNowClick,
            onDoItLaterClick = onDoItLaterClick,
        )
    }
}

@Composable
fun P2pIntroRoute() {
    val mainNavigationController = LocalNavController.current
    // The view model is created through the factory provided by LocalViewModelFactory instead of
    // the default one.
    val viewModel: P2PIntroViewModel = viewModel(factory = LocalViewModelFactory.current)

    // Tracking hangs off the onCreate callback and not the composable body, which would run again
    // on every recomposition.
    OnLifecycleEvent(
        onCreate = {
            viewModel.track(
                AnalyticsProcessor.CustomerScreenView(
                    AnalyticsScreen.PEER_TO_PEER_INTRO,
                ),
            )
        },
    )

    P2pIntroScreen(
        onTopUpNowClick = {
            mainNavigationController.navigateTo(
                Destination.TopUp.toDirection(
                    openedFromP2pIntro = true,
                ),
            ) {
                // With inclusive = true, popUpTo also removes the P2PIntro entry, so pressing Back
                // from top-up does not return here; openedFromP2pIntro tells the top-up
                // destination where it came from.
                popUpTo(Destination.P2PIntro, inclusive = true)
            }
        },
        onDoItLaterClick = {
            mainNavigationController.navigateTo(
                Destination.TransferMoney.toDirection(),
            ) {
                // Uses the same back-stack handling for the transfer path, so pressing Back from
                // transfer also skips the intro.
                popUpTo(Destination.P2PIntro, inclusive = true)
            }
        },
    )
}

@Composable
fun P2pIntroText(modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(StringResourceIds.p2p_no_money_intro_title),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().heading5,
        )
        // Only the description sets TextAlign.Center, so multi-line description text stays
        // centred; the title relies on the column's horizontal alignment alone.
        Text(
            text = stringResource(StringResourceIds.p2p_no_money_intro_description),
            modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().xs),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            textAlign = TextAlign.Center,
        )
    }
}
