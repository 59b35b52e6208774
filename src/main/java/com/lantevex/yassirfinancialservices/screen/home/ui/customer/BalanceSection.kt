/*
 * Renders the customer balance area of the home screen. While loading it shows a BalanceAvatar
 * placeholder for the customer flow. Otherwise it passes CustomerBalanceSection the balance
 * formatted for the current locale, its currency code and the visibility state.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.home.ui.balance.BalanceAvatar
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.formatAmount
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.customer.CustomerBalanceSection

@Composable
fun BalanceSection(
    modifier: Modifier = Modifier,
    balance: Currency?,
    isLoading: Boolean,
    isBalanceVisible: Boolean,
    onBalanceVisibilityClick: () -> Unit
) {
    // The same caller modifier goes to whichever branch renders, so outer padding applies to both
    // the placeholder and the loaded section.
    if (isLoading) {
        BalanceAvatar(
            modifier = modifier,
            flowType = FlowType.Customer
        )
    } else {
        // A null balance shows "-" with an empty currency code. The "balance" test tag lets UI
        // tests find this section.
        CustomerBalanceSection(
            formattedAmount = balance?.formatAmount(currentLocale()) ?: "-",
            currencyCode = balance?.code ?: "",
            isVisible = isBalanceVisible,
            modifier = modifier
                .testTag("balance"),
            onVisibilityClick = onBalanceVisibilityClick,
            locale = currentLocale()
        )
    }
}
