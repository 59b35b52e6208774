/*
 * Builds three fixed pieces of receipt list content as LazyItemScope lambdas, the receiver type
 * that lazy lists pass to item content, so each piece can be added as one list item.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.DashedDivider

object ReceiptBottomDialogItems {

    /**
     * Ends with a 10dp gap after the divider, unlike the second item, which leaves space before
     * the next entry.
     */
    val receiptItemFirst: @Composable LazyItemScope.() -> Unit = {
        itemInfoPlaceholderPreview()
        Spacer(Modifier.height(10.dp))
        DashedDivider(
            modifier = Modifier,
        )
        Spacer(Modifier.height(10.dp))
    }
    val receiptItemSecond: @Composable LazyItemScope.() -> Unit = {
        itemInfoPlaceholderPreview()
        Spacer(Modifier.height(10.dp))
        DashedDivider(
            modifier = Modifier,
        )
    }
    /**
     * Puts a 24dp gap above the footer call.
     */
    val receiptSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(24.dp))
            footerPlaceholderPreview(
                modifier = Modifier,
            )
        }
}
