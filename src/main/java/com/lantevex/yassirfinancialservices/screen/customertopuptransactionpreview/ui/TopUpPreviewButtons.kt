/*
 * Provides three large action buttons for the top-up preview. Each is a design-system button whose
 * label comes from a string resource and whose click is passed straight to the caller's lambda.
 * They differ in emphasis: primary for Next, standard for topping up the wallet, and text-only for
 * Decline. All three use the theme's m spacing as horizontal padding.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.PrimaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.StandardButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
internal fun NextButton(onClick: () -> Unit) {
    PrimaryButton(
        modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
        onClick = onClick,
        text = stringResource(StringResourceIds.top_up_title_next),
        size = ButtonSize.Large,
    )
}

@Composable
internal fun DeclineButton(onClick: () -> Unit) {
    // Decline is the only button with vertical padding, using l spacing on top and m below, while
    // the other two pad only horizontally.
    TextButton(
        modifier = Modifier.padding(
            start = MelrivoTheme2.getSpacing().m,
            end = MelrivoTheme2.getSpacing().m,
            top = MelrivoTheme2.getSpacing().l,
            bottom = MelrivoTheme2.getSpacing().m,
        ),
        onClick = onClick,
        text = stringResource(StringResourceIds.general_decline),
        size = ButtonSize.Large,
    )
}

@Composable
internal fun TopUpWalletButton(onClick: () -> Unit) {
    StandardButton(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m),
        onClick = onClick,
        text = stringResource(StringResourceIds.customer_top_up_top_up_your_wallet),
        size = ButtonSize.Large,
    )
}
