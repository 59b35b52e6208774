/*
 * Builds the full mandatory-update screen: a back button at the top, then the shared update
 * message and an update-now button placed between two equal-weight spacers. Back handling, the
 * analytics logger and the Android context come from composition locals, so the screen takes no
 * parameters. On lifecycle start it reports a screen view, handing trackByRole one lambda for a
 * customer event and one for an agent event. The button passes control to openHostStoreListing on
 * the current context.
 */
package com.lantevex.yassirfinancialservices.screen.update.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.update.ui.util.openHostStoreListing
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalBackAction
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun UpdateScreenContent() {
    val analyticsLogger = LocalAnalyticsLogger.current
    val onBack = LocalBackAction.current
    val context = LocalContext.current

    // Both lambdas report the same MANDATORY_UPDATE screen and differ only in the event type,
    // customer or agent, that is built.
    OnLifecycleEvent(
        onStart = {
            analyticsLogger.trackByRole(
                {
                    AnalyticsProcessor.CustomerScreenView(
                        screen = AnalyticsScreen.MANDATORY_UPDATE
                    )
                },
                {
                    AnalyticsProcessor.AgentScreenView(
                        screen = AnalyticsScreen.MANDATORY_UPDATE
                    )
                }
            )
        }
    )

    // The column fills the screen and aligns children to the start, so the back button sits
    // top-left; children that need centering, like the button, opt in with their own align
    // modifier.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back button takes onBack directly from LocalBackAction, so what back does is decided
        // by whichever navigation host provides that local.
        BackButton(
            onClick = onBack,
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().xs
                )
        )

        // This spacer and the one at the end both have weight 1f, so they split the leftover
        // height equally and center the message and button in the space below the back button.
        Spacer(modifier = Modifier.weight(1f))

        UpdateMessage()


        // context::openHostStoreListing is a bound reference that captures the context read during
        // this composition; the click runs with no check or state change.
        Button(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(MelrivoTheme2.getSpacing().m),
            onClick = context::openHostStoreListing,
            text = stringResource(StringResourceIds.mandatory_update_update_now),
            size = ButtonSize.Large
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}
