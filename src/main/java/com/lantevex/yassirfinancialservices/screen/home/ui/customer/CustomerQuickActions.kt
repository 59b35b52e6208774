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
import branevan.icons.ImagesVectors

/**
 * Shows up to three quick actions, left to right: Top Up, Send and QR. Each button appears only
 * when its flag is true, and `enabled` turns all shown buttons on or off together.
 */
@Composable
fun CustomerQuickActions(
    enabled: Boolean,
    featuresFlag: CustomerHomeFeaturesFlag,
    onTopUpClick: () -> Unit,
    onTransferClick: () -> Unit,
    onQrClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // If the flag is nullable, `== true` treats null the same as false, so the button stays
        // hidden. weight(1f) splits the row equally among the shown buttons. For example, with two
        // shown, each gets half of the width that remains after padding.
        if (featuresFlag.isTopUpVisible == true) {
            // End padding keeps a gap between this button and the next one.
            IconTextButton(
                modifier = Modifier
                    .padding(
                        top = MelrivoTheme2.getSpacing().m,
                        end = MelrivoTheme2.getSpacing().m,
                        bottom = MelrivoTheme2.getSpacing().m
                    )
                    .weight(1f),
                text = stringResource(StringResourceIds.home_top_up),
                leadingIcon = ImagesVectors.TOP_UP,
                enabled = enabled,
                onClick = onTopUpClick,
                isSolidButton = false,
                solidBackgroundColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                solidIconForegroundColor = Color.White
            )
        }
        if (featuresFlag.isP2PVisible == true) {
            IconTextButton(
                modifier = Modifier
                    .padding(
                        top = MelrivoTheme2.getSpacing().m,
                        end = MelrivoTheme2.getSpacing().m,
                        bottom = MelrivoTheme2.getSpacing().m
                    )
                    .weight(1f),
                text = stringResource(StringResourceIds.home_send),
                strokeColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                leadingIcon = ImagesVectors.ARROW_UP,
                enabled = enabled,
                onClick = onTransferClick,
                isSolidButton = true,
                background = MelrivoTheme2.getColors().surfaceNeutralDefault,
                solidIconForegroundColor = MelrivoTheme2.getColors().surfacePrimaryDefault
            )
        }
        // This is the rightmost slot, so it gets vertical padding only and the row ends without a
        // trailing gap.
        if (featuresFlag.isQrVisible == true) {
            IconTextButton(
                modifier = Modifier
                    .padding(vertical = MelrivoTheme2.getSpacing().m)
                    .weight(1f),
                text = stringResource(StringResourceIds.home_qr),
                strokeColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                leadingIcon = ImagesVectors.QRCODE_ICON,
                enabled = enabled,
                onClick = onQrClick,
                isSolidButton = true,
                background = MelrivoTheme2.getColors().surfaceNeutralDefault,
                solidIconForegroundColor = MelrivoTheme2.getColors().surfacePrimaryDefault
            )
        }
    }
}
