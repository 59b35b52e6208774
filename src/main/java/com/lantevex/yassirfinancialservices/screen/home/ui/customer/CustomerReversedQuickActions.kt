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
    // Every shown button has weight 1f, so the row divides its width equally: one button fills it,
    // three get a third each. Each callback stays tied to its own action whatever the position, so
    // QR always calls onQrClick.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // The `== true` check hides the button when the flag is false, or null if the flag is
        // nullable. QR now sits leftmost, so it takes end padding to separate it from the button
        // on its right.
        if (featuresFlag.isQrVisible == true) {
            IconTextButton(
                modifier = Modifier
                    .padding(
                        top = MelrivoTheme2.getSpacing().m,
                        end = MelrivoTheme2.getSpacing().m,
                        bottom = MelrivoTheme2.getSpacing().m
                    )
                    .weight(1f),
                text = stringResource(StringResourceIds.home_qr),
                leadingIcon = ImagesVectors.QRCODE_ICON,
                enabled = enabled,
                onClick = onQrClick,
                isSolidButton = true,
                solidIconForegroundColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                strokeColor = MelrivoTheme2.getColors().surfacePrimaryDefault
            )
        }
        // Send stays in the middle slot in both layouts, with the same end padding and colours.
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
        // Top Up is now the rightmost slot, so it gets vertical padding only, unlike the forward
        // layout where it carries end padding.
        if (featuresFlag.isTopUpVisible == true) {
            IconTextButton(
                modifier = Modifier
                    .padding(vertical = MelrivoTheme2.getSpacing().m)
                    .weight(1f),
                text = stringResource(StringResourceIds.home_top_up),
                leadingIcon = ImagesVectors.TOP_UP,
                enabled = enabled,
                onClick = onTopUpClick,
                isSolidButton = false,
                background = MelrivoTheme2.getColors().surfaceNeutralDefault,
                solidBackgroundColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                solidIconForegroundColor = Color.White,
            )
        }
    }
}
