/*
 * Renders the same three customer home actions as the standard quick actions row, each button
 * appearing only when its flag is true. Clicks go straight to the caller's callbacks, and the
 * single enabled value switches every shown button. No state is kept here.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeFeaturesFlag
import com.lantevex.yassirfinancialservices.ui.components.buttons.IconTextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import branevan.icons.IconResources

/**
 * Customer home quick actions in reversed order: QR first, then Transfer, with Top Up at the right.
 */
@Composable
fun CustomerReversedQuickActions(
    enabled: Boolean,
    featuresFlag: CustomerHomeFeaturesFlag,
    onTopUpClick: () -> Unit,
    onTransferClick: () -> Unit,
    onQrClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row is full width and each button has weight 1f. For example, with all three flags true
    // each button gets one third of the width, less its padding.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // A null flag counts as hidden, the same as false, because of the == true check.
        if (featuresFlag.isQrVisible == true) {
            // As the first button, QR carries end padding of m to space it from whatever follows.
            // It is outlined in the primary surface color.
            IconTextButton(
                modifier = Modifier
                    .padding(
                        top = MelrivoTheme2.getSpacing().m,
                        end = MelrivoTheme2.getSpacing().m,
                        bottom = MelrivoTheme2.getSpacing().m
                    )
                    .weight(1f),
                text = stringResource(StringResourceIds.home_qr),
                iconRes = IconResources.ic_qr_code,
                enabled = enabled,
                outlined = true,
                borderColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                iconColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                contentColor = MelrivoTheme2.getColors().labelNeutralDefault,
                onClick = onQrClick,
            )
        }
        // Send keeps the same outlined styling as in the standard order; only its position
        // changes.
        if (featuresFlag.isP2PVisible == true) {
            // End padding of m separates it from the top up button on its right.
            IconTextButton(
                modifier = Modifier
                    .padding(
                        top = MelrivoTheme2.getSpacing().m,
                        end = MelrivoTheme2.getSpacing().m,
                        bottom = MelrivoTheme2.getSpacing().m
                    )
                    .weight(1f),
                text = stringResource(StringResourceIds.home_send),
                iconRes = IconResources.ic_arrow_up,
                enabled = enabled,
                outlined = true,
                borderColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                iconColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                contentColor = MelrivoTheme2.getColors().labelNeutralDefault,
                onClick = onTransferClick,
            )
        }
        // Top up is last here, so its padding is vertical only, with no end gap against the row
        // edge.
        if (featuresFlag.isTopUpVisible == true) {
            // It stays the only filled button, with a primary surface container and a white icon
            // and label, so it stands out at the right end.
            IconTextButton(
                modifier = Modifier
                    .padding(vertical = MelrivoTheme2.getSpacing().m)
                    .weight(1f),
                text = stringResource(StringResourceIds.home_top_up),
                iconRes = IconResources.ic_plus,
                enabled = enabled,
                outlined = false,
                containerColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                iconColor = Color.White,
                contentColor = Color.White,
                onClick = onTopUpClick,
            )
        }
    }
}
