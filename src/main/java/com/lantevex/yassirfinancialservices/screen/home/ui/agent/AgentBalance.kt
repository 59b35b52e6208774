package com.lantevex.yassirfinancialservices.screen.home.ui.agent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.screen.home.ui.balance.BalanceAvatar
import com.lantevex.yassirfinancialservices.ui.config.locale.localeOrientation
import com.lantevex.yassirfinancialservices.ui.config.locale.toLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.BalanceSection

@Composable
fun BalanceRow(
    modifier: Modifier = Modifier,
    balance: Currency?,
    isLoading: Boolean,
    isBalanceVisible: Boolean,
    onBalanceVisibilityClick: () -> Unit,
) {
    // While loading, the avatar replaces the balance section, and the caller's modifier and the
    // "balance" test tag are not applied.
    if (isLoading) {
        BalanceAvatar()
    } else {
        BalanceSection(
            amount = balance?.toLocale() ?: "-",
            currencyCode = balance?.code.orEmpty(),
            isVisible = isBalanceVisible,
            modifier = modifier.testTag("balance"),
            onVisibilityClick = onBalanceVisibilityClick,
            orientation = localeOrientation(),
        )
    }
}
