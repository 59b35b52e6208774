/*
 * Supplies ready-made item content for a LazyList: a fixed 8.dp spacer, HomeSectionLoading rows, a
 * one-line title and StoreCardLoading cards. Each lambda is a val in an object, so it is created
 * once, and every list that uses it gets the same instance on every recomposition.
 */
package com.melrivo.express_store_explore.ui.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.ui.sections.HomeSectionLoading
import com.melrivo.express_store_explore.ui.stores.StoreCardLoading

object HomeScreenComposables {

    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(
                8.dp,
            ),
        )
    }

    /**
     * The Int index is ignored, so every index renders an identical HomeSectionLoading.
     */
    val sectionItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
        HomeSectionLoading()
    }

    /**
     * The explicit fontSize of 20.sp takes precedence over the size in titleMedium. A long title
     * is cut to one line ending in an ellipsis.
     */
    val titleItemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(ExpressStoreExploreStrings.home_restaurantsList_title),
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                ),
            color = ExpressTheme.colors.onSurface,
            fontSize = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ExpressTheme.typography.titleMedium,
        )
    }

    /**
     * The card is inset 16.dp on both sides, with 16.dp above and 8.dp below. Two stacked cards
     * are therefore 8 + 16 = 24.dp apart. The index is ignored.
     */
    val storesItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
        StoreCardLoading(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(
                    top = 16.dp,
                    bottom = 8.dp,
                ),
        )
    }

    /**
     * Uses the same modifier chain and spacing as storesItemsLambda and also ignores the index.
     */
    val storesItemsAltLambda: @Composable LazyItemScope.(Int) -> Unit = {
        StoreCardLoading(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(
                    top = 16.dp,
                    bottom = 8.dp,
                ),
        )
    }
}
