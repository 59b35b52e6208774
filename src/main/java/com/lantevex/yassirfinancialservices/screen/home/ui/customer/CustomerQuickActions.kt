/*
 * Renders the customer home row of up to three action buttons: top up, send and QR. Each button is
 * shown only when its flag in the features object is true. The caller supplies one enabled value
 * for all buttons and a click callback for each. The row keeps no state of its own and passes each
 * click straight to its callback.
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
 * Buttons run left to right as top up, send, QR. The modifier parameter is applied to the row, not
 * to the buttons.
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
    // The row fills the width and each button has weight 1f, so the shown buttons split the width
    // equally. With two flags true each button gets half; with one, that button spans the row;
    // with none, the row has no children.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // Because the check is == true, a false or null flag both hide the button.
        if (featuresFlag.isTopUpVisible == true) {
            // Top up is the only filled button, on the primary surface color with a white icon and
            // label. Its end padding of m spaces it from the next button.
            IconTextButton(
                modifier = Modifier
                    .padding(
                        top = MelrivoTheme2.getSpacing().m,
                        end = MelrivoTheme2.getSpacing().m,
                        bottom = MelrivoTheme2.getSpacing().m
                    )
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
        // Send is outlined, with border and icon in the primary surface color and a neutral label.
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
                iconRes = IconResources.ic_arrow_up,
                enabled = enabled,
                outlined = true,
                borderColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                iconColor = MelrivoTheme2.getColors().surfacePrimaryDefault,
                contentColor = MelrivoTheme2.getColors().labelNeutralDefault,
                onClick = onTransferClick,
            )
        }
        // QR is last, so it has only vertical padding and no end gap.
        if (featuresFlag.isQrVisible == true) {
            IconTextButton(
                modifier = Modifier
                    .padding(vertical = MelrivoTheme2.getSpacing().m)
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
    }
}
