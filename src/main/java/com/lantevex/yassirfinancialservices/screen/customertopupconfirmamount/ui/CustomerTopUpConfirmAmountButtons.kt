/*
 * Wraps the design-system buttons into two stateless composables with fixed labels and large size:
 * a primary confirm button and a text-style decline button. The caller supplies the click handlers
 * and, for confirm only, whether the button is enabled.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun confirmButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The enabled flag is passed straight through, so the caller alone decides when confirming is
    // allowed.
    Button(
        text = stringResource(id = StringResourceIds.customer_top_up_confirm_button_title),
        size = ButtonSize.Large,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun declineButton(
    onClick: () -> Unit,
) {
    // The top padding uses the theme's medium spacing and the bottom uses its extra-small spacing.
    TextButton(
        text = stringResource(StringResourceIds.general_decline),
        size = ButtonSize.Large,
        onClick = onClick,
        modifier = Modifier.padding(
            top = MelrivoTheme2.getSpacing().m,
            bottom = MelrivoTheme2.getSpacing().xs,
        ),
    )
}
