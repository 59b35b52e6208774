package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** The banner of the user's ongoing orders that a store screen shows at its bottom. */
interface OngoingOrders {
    @Composable
    fun OngoingOrdersBanner(
        scope: BoxScope,
        openStore: (String) -> Unit,
        navigateHome: () -> Unit,
        navigateOrder: (String) -> Unit,
        onHeightChanged: (Int) -> Unit,
        alignment: Alignment,
        bottomPadding: Dp,
    )
}

/** Without a provider there is no ongoing order to show, so the banner shows nothing and takes no height. */
val LocalOngoingOrders = staticCompositionLocalOf<OngoingOrders> {
    object : OngoingOrders {
        @Composable
        override fun OngoingOrdersBanner(
            scope: BoxScope, openStore: (String) -> Unit, navigateHome: () -> Unit, navigateOrder: (String) -> Unit,
            onHeightChanged: (Int) -> Unit, alignment: Alignment, bottomPadding: Dp,
        ) = Unit
    }
}
