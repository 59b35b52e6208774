package com.lantevex.yassirfinancialservices.ui.designsystem.balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
 * A composable that displays the current wallet balance with visibility toggle
 * and optional currency switching capability.
 *
 * Layout:
 * - Balance amount row with:
 *   - Prefix visibility toggle (closed/open eye)
 *   - Amount text
 *   - Suffix currency chevron (shown only when [onCurrencyClick] is set)
 * - Label ("Current Balance") at the bottom
 *
 * Visual structure:
 * ```
 * ┌──────────────────────────────────────────┐
 * │ [👁] [Balance Amount] [USD ⌄]            │
 * │ Current Balance                          │
 * └──────────────────────────────────────────┘
 * ```
 *
 * @param formattedAmount The pre-formatted balance string (for example "0").
 * @param currencyCode The currency code or symbol (for example "USD").
 * @param isVisible Whether the balance is visible (false shows masked value).
 * @param onVisibilityClick Callback when the eye icon is clicked.
 * @param modifier Modifier for the outer container.
 * @param onCurrencyClick Optional callback for the currency chevron.
 * @param showDecimals Whether to show decimal places. Default is true.
 * @param locale Optional locale for formatting.
 *
 * @see BalanceAmount  For just the amount display.
 * @see BalanceVisibilityToggle For just the visibility toggle.
 */
@Composable
fun BalanceSection(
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
    // Centered layout
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Balance row: [👁 eye] [10,000 USD] [⌄]
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 1) Prefix eye toggle
            VisibilityToggle(
                onVisibilityClick = onVisibilityClick,
                isVisible = isVisible,
            )

            // Spacer between eye and amount
            Spacer(modifier = Modifier.weight(1f))

            // 2) Amount text with currency
            AmountText(
                formattedAmount = formattedAmount,
                currencyCode = currencyCode,
                showSymbol = isVisible,
                localizeSymbol = true,
                locale = locale,
            )

            // 3) Suffix currency chevron
            Spacer(modifier = Modifier.weight(1f))

            // The button is always composed and showChevron alone hides the chevron when
            // onCurrencyClick is null; the click lambda then calls nothing. Because the button is
            // always present, the two weight(1f) spacers always share the row's free width
            // equally, one on each side of the amount.
            ChangeCurrencyIcon(
                onClick = {
                    onCurrencyClick?.invoke()
                },
                isActive = onCurrencyClick != null,
            )
        }

        // The label sits below the balance row here, separated by the large spacing token;
        // CustomerBalanceSection instead puts it above with a small gap.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))

        // 4) Label at the bottom
        Text(
            text = stringResource(StringResourceIds.home_current_balance),
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = MelrivoTheme2.getColors().surfacePrimaryDefault,
        )
    }
}
