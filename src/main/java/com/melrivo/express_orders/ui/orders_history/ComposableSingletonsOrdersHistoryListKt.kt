/*
 * Holds fixed composable lambdas for the orders history list: two section headers, skeleton
 * placeholders that stand in for those headers and their order cards, and plain spacers. Each
 * lambda runs as LazyItemScope content and keeps no state, so one instance can be reused on every
 * recomposition. The two indexed placeholder lambdas take the item index and leave out the
 * trailing separator at one fixed index.
 */
package com.melrivo.express_orders.ui.orders_history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.DashedDivider
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings

// Composable lambdas shared by the lazy list in OrdersHistoryList.
internal object ComposableSingletonsOrdersHistoryListKt {
    /**
     * The text fills the width and carries the section background, with 16dp above and 8dp below;
     * oldOrdersHeader repeats this setup with only the string changed, so edit both together to
     * keep the sections alike.
     */
    val inProgressHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(OrdersStrings.orders_history_inProgress),
            modifier = Modifier
                .fillMaxWidth()
                .background(ExpressTheme.colors.sectionBackground)
                .padding(top = 16.dp, bottom = 8.dp),
            color = ExpressTheme.colors.sectionText,
            style = ExpressTheme.typography.sectionTitle
        )
    }

    val oldOrdersHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(OrdersStrings.orders_history_old),
            modifier = Modifier
                .fillMaxWidth()
                .background(ExpressTheme.colors.sectionBackground)
                .padding(top = 16.dp, bottom = 8.dp),
            color = ExpressTheme.colors.sectionText,
            style = ExpressTheme.typography.sectionTitle
        )
    }

    val placeholderTopSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Uses the same string and sectionTitle style as the in-progress header, inProgressHeader.
     */
    val inProgressHeaderPlaceholder: @Composable LazyItemScope.() -> Unit = {
        TextPlaceholder(stringResource(OrdersStrings.orders_history_inProgress), ExpressTheme.typography.sectionTitle)
        Spacer(Modifier.height(8.dp))
    }

    /**
     * The index decides the gap: cards at indices 0 to 3 are followed by a 16dp spacer and the
     * card at index 4 gets none. Any other index, including one above 4, also gets the spacer.
     */
    val activeOrderPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        ActiveOrderCardPlaceholder()
        if (index != 4) {
            Spacer(Modifier.height(16.dp))
        }
    }

    val inProgressPlaceholderSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    val oldOrdersPlaceholderSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Uses the same string and sectionTitle style as the old-orders header, oldOrdersHeader.
     */
    val oldOrdersHeaderPlaceholder: @Composable LazyItemScope.() -> Unit = {
        TextPlaceholder(stringResource(OrdersStrings.orders_history_old), ExpressTheme.typography.sectionTitle)
        Spacer(Modifier.height(8.dp))
    }

    /**
     * For indices 0 to 8, each card is followed by 16dp, a dashed divider, then 16dp, which puts
     * 32dp of space around the line; index 9 ends with the bare card.
     */
    val historyOrderPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        HistoryOrderCardPlaceholder()
        if (index != 9) {
            Spacer(Modifier.height(16.dp))
            DashedDivider()
            Spacer(Modifier.height(16.dp))
        }
    }

    /**
     * Same 16dp height as placeholderTopSpacer.
     */
    val placeholderBottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
