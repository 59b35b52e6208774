/*
 * Renders the in-store search screen as one lazy column whose content depends on the state of the
 * search results: nothing, recent keywords, an empty-state item, loading placeholders or a product
 * list. InStoreSearchList picks the branch and hands off to private LazyListScope extensions that
 * emit the list items. Product rows read their cart count from the view model while composing.
 * Every user action leaves through the passed callbacks. Recent keywords appear only when the
 * results are Resource.Empty and the keyword list is non-empty.
 */
package com.melrivo.express_store_details.ui.in_store_search.list

import unnamed.clickableUnbounded
import unnamed.clickableSingle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.R
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.common.CategoryProductBigSearch
import com.melrivo.express_store_details.ui.common.CategoryProductNormal
import com.melrivo.express_store_details.ui.common.addPlaceholders
import com.melrivo.express_store_details.ui.in_store_search.InStoreSearchViewModel
import com.melrivo.uicommon.R as UiCommonR

/**
 * Draws the results between topPadding and bottomPadding, with 16dp of extra space under the last
 * item. The store may be null.
 */
@Composable
fun InStoreSearchList(
    model: InStoreSearchViewModel,
    listState: LazyListState,
    topPadding: Dp,
    bottomPadding: Dp,
    store: StoreDetailsModel?,
    list: List<String> = listOf(),
    searchResults: Resource<List<ProductModel>>? = null,
    onClearRecent: (String) -> Unit,
    onClearRecents: () -> Unit,
    onRecentSelected: (String) -> Unit,
    openStoreItemDetails: (ProductModel) -> Unit,
    onInc: (ProductModel) -> Unit,
    onDec: (ProductModel) -> Unit
) {
    // A null store counts as not a store, so the placeholders and product rows use the normal
    // layout instead of the big one.
    val isStore = store?.isStore ?: false
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(
            start = 0.dp,
            top = topPadding,
            end = 0.dp,
            bottom = bottomPadding + 16.dp
        ),
    ) {
        // With null results the column has no items, though its content padding still applies.
        when (searchResults) {
            null -> {}
            is Resource.Empty -> {
                // With no recent keywords, one EmptyStateList item takes the place of the keyword
                // section.
                if (list.isEmpty()) addLoadingState()
                else addRecentKeywords(
                    recentKeywords = list,
                    onClearRecent = onClearRecent,
                    onClearRecents = onClearRecents,
                    onRecentSelected = onRecentSelected
                )
            }
            is Resource.Error, is Resource.Failure -> addEmptyState()
            is Resource.Loading -> addPlaceholders(
                showProducts = true,
                bigPlaceHolder = isStore
            )
            is Resource.Success -> {
                // A successful search with zero products shows the same empty item as an error or
                // failure.
                if (searchResults.data.isEmpty()) addEmptyState()
                else {
                    // Products are disabled unless the store exists, is in coverage, and is open
                    // or accepts scheduled orders. For example, inCoverage true, isOpen false and
                    // acceptsScheduleOrders true gives isClosed false. With inCoverage false, the
                    // products are closed whatever the other flags are.
                    val isClosed =
                        !(store != null && store.inCoverage && (store.isOpen || store.acceptsScheduleOrders))
                    // Every row shows prices in the store's single currency.
                    addStoreItems(
                        isClosed = isClosed,
                        isStore = isStore,
                        currency = store!!.currency,
                        products = searchResults.data,
                        model = model,
                        openStoreItemDetails = openStoreItemDetails,
                        onInc = onInc,
                        onDec = onDec,
                    )
                }
            }
        }
    }
}

/**
 * Emits one EmptyResultsList item of the EMPTY type with empty text.
 */
private fun LazyListScope.addEmptyState() {
    item {
        EmptyResultsList(InStoreSearchTypes.EMPTY, "")
    }
}

/**
 * Emits one EmptyStateList item of the EMPTY type. It is used only for Empty results when there
 * are no recent keywords.
 */
private fun LazyListScope.addLoadingState() {
    item {
        EmptyStateList(InStoreSearchTypes.EMPTY)
    }
}

private fun LazyListScope.addRecentKeywords(
    recentKeywords: List<String>,
    onClearRecent: (String) -> Unit,
    onClearRecents: () -> Unit,
    onRecentSelected: (String) -> Unit
) {
    // In the header row, the title's weight takes all the free width, which pushes the uppercased
    // clear-all label to the end of the row.
    item {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.shop_search_recent_title),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.sectionTitle
            )
            Text(
                text = stringResource(R.string.shop_search_recent_clear).uppercase(),
                modifier = Modifier.clickableSingle { onClearRecents() },
                color = ExpressTheme.colors.primary,
                style = ExpressTheme.typography.button
            )
        }
    }
    // Items are addressed by index with no keys, so rows are matched to keywords by position.
    // Removing a keyword shifts every row after it.
    items(recentKeywords.size) { index ->
        val item = recentKeywords[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding comes after clickableSingle in the chain, so the 19dp vertical space
                // falls inside the tappable area that selects the keyword.
                Text(
                    text = item,
                    modifier = Modifier
                        .weight(1f)
                        .clickableSingle { onRecentSelected(item) }
                        .padding(vertical = 19.dp),
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.body
                )
                // The close icon removes only this keyword. Its description reuses the clear
                // label's string.
                Icon(
                    painter = painterResource(UiCommonR.drawable.ic_close_circle),
                    contentDescription = stringResource(R.string.shop_search_recent_clear),
                    modifier = Modifier
                        .size(24.dp)
                        .clickableUnbounded { onClearRecent(item) },
                    tint = ExpressTheme.colors.iconSecondary,
                )
            }
            // Every keyword row ends with a divider, the last row included.
            Divider(color = ExpressTheme.colors.divider)
        }
    }
}

/**
 * Emits a top spacer and then one row per product, choosing the row style from isStore.
 */
private fun LazyListScope.addStoreItems(
    isClosed: Boolean,
    isStore: Boolean,
    currency: CurrencyModel,
    products: List<ProductModel>,
    model: InStoreSearchViewModel,
    openStoreItemDetails: (ProductModel) -> Unit,
    onInc: (ProductModel) -> Unit,
    onDec: (ProductModel) -> Unit
) {
    // Adds 24dp of space between the top padding and the first product.
    item(content = { Spacer(modifier = Modifier.padding(top = 24.dp)) })

    if (isStore)
        items(products.size) { index ->
            val product = products[index]
            // The cart count is read from the view model at composition time for each visible
            // product, by its id.
            val state = model.getProductCount(product.id)
            CategoryProductBigSearch(
                disabled = isClosed,
                currency = currency,
                product = product,
                inCartCount = state,
                onOpenDetails = openStoreItemDetails,
                onInc = {
                    onInc(it)
                },
                onDec = {
                    onDec(it)
                }
            )
        }
    else
        items(products.size) { index ->
            val product = products[index]
            // Normal rows get only the count and the details callback. isClosed, onInc and onDec
            // are not passed to them.
            val state = model.getProductCount(product.id)
            CategoryProductNormal(currency, product, state, openStoreItemDetails)
        }
}
