/*
 * Exposes a public composable that forwards its arguments unchanged to the internal
 * TransactionItemContent, which does the drawing. Callers must give the title, preformatted
 * amount, status, type and timestamp. The rest have defaults: a click that does nothing, Medium
 * size, empty third and fourth slots, the locale from currentLocale(), disabled, and no balance or
 * account number.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.TransactionItemContent
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemDate
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import java.time.Instant
import java.util.Locale

// Display list item
@Composable
fun displayTransactionItem(
    title: String,
    formattedAmount: String,
    transactionStatus: ListItemDate,
    transactionType: ListItemAmount,
    transactionDateTime: Instant,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}, // No click action by default
    size: ListItemSize = ListItemSize.Medium,
    slotThree: @Composable RowScope.() -> Unit = {},
    slotFour: @Composable RowScope.() -> Unit = {},
    locale: Locale = currentLocale(),
    enabled: Boolean = false,
    balance: String? = null, // Optional value
    accountNumber: String? = null, // Optional value
) {
    // Each argument is passed by name with no change, so a null balance or accountNumber reaches
    // TransactionItemContent as null.
    TransactionItemContent(
        title = title,
        formattedAmount = formattedAmount,
        transactionStatus = transactionStatus,
        transactionType = transactionType,
        transactionDateTime = transactionDateTime,
        modifier = modifier,
        onClick = onClick,
        size = size,
        slotThree = slotThree,
        slotFour = slotFour,
        locale = locale,
        enabled = enabled,
        balance = balance,
        accountNumber = accountNumber,

    )
}
