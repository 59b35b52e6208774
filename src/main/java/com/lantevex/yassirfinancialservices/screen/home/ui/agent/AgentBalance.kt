/*
 * Shows the agent's balance, or a placeholder avatar while loading, and chooses between the two on
 * the isLoading flag alone.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.agent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.screen.home.ui.balance.BalanceAvatar
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.formatAmount
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.BalanceSection

@Composable
fun BalanceRow(
    modifier: Modifier = Modifier,
    balance: Currency?,
    isLoading: Boolean,
    isBalanceVisible: Boolean,
    onBalanceVisibilityClick: () -> Unit,
) {
    // While loading, the balance is ignored and the caller's modifier is not applied to the
    // placeholder.
    if (isLoading) {
        BalanceAvatar()
    } else {
        // A null balance still renders the section: the amount falls back to "-" and the currency
        // code to an empty string, so a null balance shows "-" with no code.
        BalanceSection(
            formattedAmount = balance?.formatAmount(currentLocale()) ?: "-",
            currencyCode = balance?.code.orEmpty(),
            isVisible = isBalanceVisible,
            modifier = modifier.testTag("balance"),
            onVisibilityClick = onBalanceVisibilityClick,
            locale = currentLocale(),
        )
    }
}
