package com.lantevex.yassirfinancialservices.ui.designsystem.balance.customer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal.AmountText
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal.VisibilityToggle
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal.ChangeCurrencyIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import java.util.Locale

/**
 * A left-aligned customer balance section with a balance label above the amount
 * and a currency chevron shown only when [onCurrencyClick] is set.
 *
 * @param formattedAmount The pre-formatted balance string (for example "10,000").
 * @param currencyCode The currency code or symbol (for example "USD").
 * @param isVisible Whether the balance is visible (false shows masked value).
 * @param onVisibilityClick Callback when the eye icon is clicked.
 * @param modifier Modifier for the outer container.
 * @param onCurrencyClick Optional callback for the currency chevron.
 * @param showDecimals Whether to show decimal places. Default is true.
 * @param locale Optional locale for formatting.
 */
@Composable
fun CustomerBalanceSection(
    formattedAmount: String,
    currencyCode: String,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onVisibilityClick: () -> Unit,
    onCurrencyClick: (() -> Unit)? = null,
    showDecimals: Boolean = true,
    /** Optional locale for formatting. */
    locale: Locale? = null,
) {
    // Alignment.Start keeps the label and the balance row flush left, unlike the centered
    // BalanceSection.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is placed before the amount, so it reads above the balance row.
        Text(
            text = stringResource(StringResourceIds.home_current_balance),
            style = MelrivoTheme2.getTypography().bodyLargeSemiBold,
            color = MelrivoTheme2.getColors().labelNeutralAlternative,
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xs))

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VisibilityToggle(
                onVisibilityClick = onVisibilityClick,
                isVisible = isVisible,
            )

            // A fixed small gap instead of weighted spacers keeps the amount right next to the eye
            // toggle rather than spread across the row.
            Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().xs))

            AmountText(
                formattedAmount = formattedAmount,
                currencyCode = currencyCode,
                showSymbol = isVisible,
                localizeSymbol = true,
                locale = locale,
            )

            Spacer(modifier = Modifier.width(MelrivoTheme2.getSpacing().xxs))

            // The chevron button is composed only when a handler exists, so the row ends at the
            // amount otherwise. The null check smart-casts the parameter, which lets the lambda
            // call onCurrencyClick() directly.
            if (onCurrencyClick != null) {
                ChangeCurrencyIcon(
                    onClick = { onCurrencyClick() },
                )
            }
        }
    }
}
