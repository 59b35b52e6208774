/*
 * Composable section that draws a localized title above a horizontally scrolling row with one card
 * per store in a fixed list. The instance holds the stores and a selection callback. Each invoke
 * rebuilds the column from that list, and tapping a card passes its store to the callback. The
 * list is read by index both for item keys and for card content, so its size and order must not
 * change while the section is shown.
 */
package com.melrivo.express_store_explore.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.ui.stores.OrderAgainStoreCard

internal class OrderAgainSectionContent(
    private val stores: List<StoreModel>,
    private val onStoreSelected: (StoreModel) -> Unit,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is kept to one ellipsized line; the explicit 20 sp fontSize takes
            // precedence over the size in the theme's title style.
            Text(
                text = stringResource(id = ExpressStoreExploreStrings.home_orderAgain_title),
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp),
                color = ExpressTheme.colors.primaryText,
                fontSize = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.title,
            )

            // With stores present, the row has 16 dp of padding at both ends and 16 dp gaps
            // between cards; scrolling is turned off when the list is empty.
            LazyRow(
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                userScrollEnabled = stores.isNotEmpty(),
            ) {
                // Items are keyed by store id so each card's state follows its store if the list
                // reorders; ids must be unique, since LazyRow throws on duplicate keys. Every item
                // shares the same null content type.
                items(
                    count = stores.size,
                    key = { idx -> stores[idx].id },
                    contentType = { null },
                ) { index ->
                    val store = stores[index]

                    // The lambda captures this row's store, so a tap reports that store even if
                    // the index later holds another.
                    OrderAgainStoreCard(
                        store = store,
                        openStoreDetails = { onStoreSelected(store) },
                    )
                }
            }
        }
    }
}
