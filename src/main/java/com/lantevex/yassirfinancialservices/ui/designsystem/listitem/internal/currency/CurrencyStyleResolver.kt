/*
 * Maps a transaction type and list-item size to a CurrencyStyle in two steps: first type to style
 * set, then size to one entry of that set.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize

private fun selectStyleBySize(
    set: CurrencyStyleSetBySize,
    size: ListItemSize
): CurrencyStyle = when (size) {
    ListItemSize.Small -> set.small
    // Sets hold only small and medium entries, so Large reuses the medium style.
    ListItemSize.Medium, ListItemSize.Large -> set.medium
}

internal fun ListItemAmount.resolveStyle(size: ListItemSize): CurrencyStyle {
    val styleSet = when (this) {
        ListItemAmount.Default -> CurrencyStyles.DefaultStyle
        ListItemAmount.Expense -> CurrencyStyles.ExpenseStyle
        ListItemAmount.Incoming -> CurrencyStyles.IncomingStyle
        ListItemAmount.Pending -> CurrencyStyles.PendingStyle
        ListItemAmount.Cancelled -> CurrencyStyles.CancelledStyle
        // Refund and Unknown have no set of their own and render like Default.
        ListItemAmount.Refund -> CurrencyStyles.DefaultStyle
        ListItemAmount.Unknown -> CurrencyStyles.DefaultStyle
    }
    return selectStyleBySize(styleSet, size)
}
