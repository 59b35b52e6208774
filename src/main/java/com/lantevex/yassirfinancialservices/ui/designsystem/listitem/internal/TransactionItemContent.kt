/*
 * Adapts transaction data to the general ListItem by renaming its arguments. The two row-scoped
 * slots become titleContent and secondaryContent, and balance and accountNumber become subtitle
 * and caption.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemDate
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import java.time.Instant
import java.util.Locale

/** A transaction row: the list item with its amount, status line and the two slots around the text. */
@Composable
internal fun TransactionItemContent(
    title: String,
    formattedAmount: String,
    transactionStatus: ListItemDate,
    transactionType: ListItemAmount,
    transactionDateTime: Instant,
    modifier: Modifier,
    onClick: () -> Unit,
    size: ListItemSize,
    slotThree: @Composable RowScope.() -> Unit,
    slotFour: @Composable RowScope.() -> Unit,
    locale: Locale,
    enabled: Boolean,
    balance: String?,
    accountNumber: String?,
) {
    // Mapping goes by type, not by name. transactionStatus, a ListItemDate, fills date;
    // transactionType, a ListItemAmount, fills amount; and the formattedAmount string fills
    // currency. Null balance or accountNumber is passed on as is.
    ListItem(
        title = title,
        modifier = modifier,
        onClick = onClick,
        size = size,
        titleContent = slotThree,
        secondaryContent = slotFour,
        locale = locale,
        date = transactionStatus,
        currency = formattedAmount,
        enabled = enabled,
        amount = transactionType,
        instant = transactionDateTime,
        subtitle = balance,
        caption = accountNumber,
    )
}
