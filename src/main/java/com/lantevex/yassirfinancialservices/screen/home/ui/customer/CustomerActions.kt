/*
 * Lays out one horizontal row of up to three home-screen action buttons: top up, send and QR. A
 * button is drawn only when its flag in CustomerHomeFeaturesFlag equals true. Visible buttons
 * share the row width through Row weights, so hiding one lets the others grow. The same isLoading
 * value sets every button's loading state, and each button passes its tap to the matching
 * callback.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeFeaturesFlag
import com.lantevex.yassirfinancialservices.ui.components.buttons.IconTextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import branevan.icons.IconResources

/**
 * The composable keeps no state of its own, so visibility and loading change only when the caller
 * recomposes it with new flags or a new isLoading value.
 */
@Composable
fun CustomerActions(
    isLoading: Boolean,
    featuresFlag: CustomerHomeFeaturesFlag,
    onTopUpClick: () -> Unit,
    onTransferClick: () -> Unit,
    onQrClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Weights 1.3, 1 and 0.7 split the width that remains after padding. With all three shown the
    // total is 3.0, giving about 43%, 33% and 23%. With only send and QR the total is 1.7, giving
    // about 59% and 41%.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Top Up Action
        if (featuresFlag.isTopUpVisible == true) {
            // Padding is 0 at the start and s at the top, end and bottom, so each gap between
            // buttons comes from the left button's end padding. This button uses the primary
            // surface colour with white text and icon.
            IconTextButton(
                modifier = Modifier
                    .padding(
                        0.dp,
                        MelrivoTheme2.getSpacing().s,
                        MelrivoTheme2.getSpacing().s,
                        MelrivoTheme2.getSpacing().s
                    )
                    .weight(1.3f),
                text = stringResource(StringResourceIds.home_top_up),
                iconRes = IconResources.ic_plus,
                loading = isLoading,
                outlined = false,
                containerColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                contentColor = Color.White,
                iconColor = Color.White,
                onClick = onTopUpClick,
            )
        }

        // Send Action
        if (featuresFlag.isP2PVisible == true) {
            // Uses the same padding as top up, but with the neutral alternative surface and the
            // neutral label colour for both text and icon.
            IconTextButton(
                modifier = Modifier
                    .padding(
                    0.dp,
                    MelrivoTheme2.getSpacing().s,
                    MelrivoTheme2.getSpacing().s,
                    MelrivoTheme2.getSpacing().s
                )
                    .weight(1f),
                text = stringResource(StringResourceIds.home_send),
                iconRes = IconResources.ic_send,
                loading = isLoading,
                outlined = false,
                containerColor = MelrivoTheme2.getColors().surfaceNeutralAlternative,
                contentColor = MelrivoTheme2.getColors().labelNeutralDefault,
                iconColor = MelrivoTheme2.getColors().labelNeutralDefault,
                onClick = onTransferClick,
            )
        }

        // QR Action
        if (featuresFlag.isQrVisible == true) {
            // End padding is 0 here, so when QR is shown the row ends flush with the parent's
            // edge.
            IconTextButton(
                modifier = Modifier
                    .padding(0.dp, MelrivoTheme2.getSpacing().s, 0.dp, MelrivoTheme2.getSpacing().s)
                    .weight(0.7f),
                text = stringResource(StringResourceIds.home_qr),
                iconRes = IconResources.ic_qr_code,
                loading = isLoading,
                outlined = false,
                containerColor = MelrivoTheme2.getColors().surfaceNeutralAlternative,
                contentColor = MelrivoTheme2.getColors().labelNeutralDefault,
                iconColor = MelrivoTheme2.getColors().labelNeutralDefault,
                onClick = onQrClick,
            )
        }

    }
}
