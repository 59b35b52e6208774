/*
 * Shows the maintenance screen, with a back button at the top and a vertically centered notice and
 * go-home button below it. Title and description come from the remote message in the current
 * locale's language and fall back to bundled strings when absent. A role-specific screen-view
 * event is logged from the lifecycle start callback.
 */
package com.lantevex.yassirfinancialservices.screen.maintenance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteMessage
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalBackAction
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun MaintenanceScreen(remoteMessage: RemoteMessage?) {
    // The logger and the back action are taken from composition locals supplied higher up rather
    // than passed as parameters.
    val analyticsLogger = LocalAnalyticsLogger.current
    val onBack = LocalBackAction.current
    val locale = currentLocale()
    // Tracking sits in the onStart callback instead of the composable body, which recomposition
    // can run many times.
    OnLifecycleEvent(onStart = {
        trackScreenView(analyticsLogger)
    })

    // Keyed on locale only, so a language change redoes the lookup by locale.language; a null
    // message, a missing title map or a missing language entry all give null.
    val maintenanceBreakTitle = remember(locale) {
        remoteMessage?.title?.get(locale.language)
    }

    val maintenanceBreakMessage = remember(locale) {
        remoteMessage?.message?.get(locale.language)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top back button and the go-home button both call the same onBack action.
        BackButton(
            onClick = onBack, modifier = Modifier.padding(
                vertical = MelrivoTheme2.getSpacing().xs,
                horizontal = MelrivoTheme2.getSpacing().m
            )
        )

        // This spacer and the last one have equal weight, so leftover height is split evenly and
        // the notice with its button sits vertically centered.
        Spacer(modifier = Modifier.weight(1f))
        // Each text falls back independently: a remote title with no matching message shows the
        // remote title and the default description.
        MaintenanceBreak(
            title = maintenanceBreakTitle
                ?: stringResource(StringResourceIds.maintenance_break_title),
            description = maintenanceBreakMessage
                ?: stringResource(StringResourceIds.maintenance_break_description)
        )

        TextButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(MelrivoTheme2.getSpacing().m),
            onClick = onBack,
            text = stringResource(StringResourceIds.maintenance_break_go_home),
            false,
            size = ButtonSize.Large
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}


/**
 * trackByRole is given two event builders: the customer's view event under onCustomer and the
 * agent's under onAgent.
 */
private fun trackScreenView(
    analyticsLogger: TrackAnalyticsUseCase,
) {
    analyticsLogger.trackByRole(
        onCustomer = ::maintenanceScreenViewEvent,
        onAgent = ::maintenanceAgentScreenViewEvent,
    )
}

/**
 * The customer and agent events differ only in processor type, and both carry the
 * MAINTENANCE_BREAK screen.
 */
private fun maintenanceScreenViewEvent(): AnalyticsEventSource {
    return AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.MAINTENANCE_BREAK)
}

private fun maintenanceAgentScreenViewEvent(): AnalyticsEventSource {
    return AnalyticsProcessor.AgentScreenView(AnalyticsScreen.MAINTENANCE_BREAK)
}
