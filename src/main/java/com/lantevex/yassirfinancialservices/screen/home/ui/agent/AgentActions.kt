/*
 * Lays out the agent home's two action buttons side by side in a centred, full-width row with
 * horizontal theme padding. Both buttons share one isLoading flag, so they enter and leave their
 * loading state together. Each button forwards its click straight to the lambda the caller passes
 * in.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.agent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.FabButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ExtendedFabButton
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun ActionButtons(
    isLoading: Boolean,
    onCustomerTopUpClick: () -> Unit,
    onAddFundsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before fillMaxWidth, so the row fills the width left after the side
    // margins. The centred arrangement keeps the pair in the middle when they are narrower than
    // that.
    Row(
        modifier =
            modifier
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                ).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        FabButton(
            onClick = onCustomerTopUpClick,
            icon = IconResources.finance_coins_plus,
            label = stringResource(StringResourceIds.agent_home_customer_top_up),
            elevationLevel = ElevationLevel.Light3,
            isLoading = isLoading,
        )

        // This fixed 28dp gap is the only space between the two buttons, because
        // Arrangement.Center adds no spacing of its own.
        SmallSpacer()

        ExtendedFabButton(
            onClick = onAddFundsClick,
            icon = IconResources.finance_wallet,
            label = stringResource(StringResourceIds.agent_home_add_funds),
            elevationLevel = ElevationLevel.Light3,
            isLoading = isLoading,
        )
    }
}

@Composable
fun SmallSpacer() {
    Spacer(modifier = Modifier.width(28.dp))
}
