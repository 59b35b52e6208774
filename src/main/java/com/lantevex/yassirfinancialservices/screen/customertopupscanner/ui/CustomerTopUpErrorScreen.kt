/*
 * Shows a full-screen failure message with a back button at the top and a retry button below. The
 * text comes from `errorDescription` and is drawn by `InvalidQrContent`. The only actions are the
 * back and retry callbacks; the caller decides what each one does.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    errorDescription: String,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit
) {
    // Runs `onLogAnalyticsScreen` each time the lifecycle reports resume, so returning to this
    // screen logs it again.
    OnLifecycleEvent(onResume = {
        onLogAnalyticsScreen()
    })
    Column(
        modifier = modifier.systemBarsPadding().padding(horizontal = MelrivoTheme2.getSpacing().m).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // `align(Start)` overrides the column's centred alignment for this child only.
        BackButton(
            onClick = onBackClick,
            modifier = Modifier
                .padding(top = MelrivoTheme2.getSpacing().m)
                .align(Alignment.Start)
        )

        // The `0.3f` and `0.7f` weights split the leftover height 30/70. With 1000 px free, 300 px
        // go above the message and 700 px go to the button area.
        Spacer(modifier = Modifier.weight(0.3f))
        InvalidQrContent(errorDescription = errorDescription)
        // The `Box` fills its 70% share and centres the retry button inside it. The button sits
        // midway between the message and the bottom edge.
        Box(modifier = Modifier.weight(0.7f), contentAlignment = Alignment.Center) {
            SecondaryButton(
                onClick = onRetryClick,
                text = stringResource(StringResourceIds.error_retry),
                leadingIcon = IconResources.system_refresh,
                fullWidth = false
            )
        }
    }
}
