/*
 * Fills a lazy list with three fixed items from the shared ReceiptBottomDialogItems instance,
 * always added in the order first, second, then spacer.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.lazy.LazyListScope

internal object OrderReceiptListBuilder :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        with(ReceiptBottomDialogItems.instance) {
            lazyColumn.item(content = receiptItemFirst)
            lazyColumn.item(content = receiptItemSecond)
            lazyColumn.item(content = receiptSpacer)
        }
    }
}
