/*
 * Groups reusable item content for the store list: one separator band and two blank gaps. Each is
 * a composable lambda with a LazyItemScope receiver, so it can be handed straight to a lazy list
 * as an item's content.
 */
package com.melrivo.express_store_details.ui.store_details.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

object StoreListComposables {
    /**
     * Because fillMaxWidth is applied, the separator color spans the full row width over a 16dp
     * height.
     */
    val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    ExpressTheme.colors.sectionSeparator
                )
        )
    }

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
    val bottomSpacerFinal: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
