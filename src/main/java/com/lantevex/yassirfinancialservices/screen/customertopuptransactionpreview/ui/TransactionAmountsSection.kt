/*
 * Renders the amount block of the preview as three texts: a muted label, the amount in heading
 * style, and the current balance in small text. The texts are emitted without a wrapping layout,
 * so the caller's container decides how they are arranged.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.config.locale.currencyWithSymbol
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
internal fun TransactionAmountsSection(
    amount: Currency,
    currentBalance: Currency,
    isHighlighted: Boolean,
) {
    val colors = MelrivoTheme2.getColors()
    val spacing = MelrivoTheme2.getSpacing()
    val typography = MelrivoTheme2.getTypography()

    Text(
        text = stringResource(StringResourceIds.customer_top_up_amount),
        modifier = Modifier
            .padding(top = spacing.l),
        color = colors.labelNeutralAlternative,
        style = typography.bodyLargeRegular,
    )

    // When isHighlighted is true, both the amount and the balance turn labelNegative, while the
    // label above keeps its muted color.
    Text(
        text = amount.currencyWithSymbol(),
        modifier = Modifier
            .padding(top = spacing.xs),
        color = if (isHighlighted) colors.labelNegative else colors.labelNeutralDefault,
        style = typography.heading3,
    )

    // The formatted balance, with its currency symbol, is passed as the resource's format argument
    // rather than appended to the text.
    Text(
        text = stringResource(
            StringResourceIds.customer_top_up_balance,
            currentBalance.currencyWithSymbol(),
        ),
        modifier = Modifier.padding(top = spacing.xs),
        color = if (isHighlighted) colors.labelNegative else colors.labelNeutralDefault,
        style = typography.bodySmallRegular,
    )
}
