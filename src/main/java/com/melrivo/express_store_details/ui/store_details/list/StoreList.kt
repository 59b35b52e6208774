/*
 * Fills the store screen's lazy list: the header rows first, then shimmer placeholders until the
 * menu has loaded, then a top spacer, each category's title with its products, and a bottom
 * spacer. The store, menu and cart-store values come from the view model's LiveData. The product
 * tap and stepper callbacks are built once per composition and handed down to every card. While
 * the list is built, the index of each category title is written to model.selectedIndices, so the
 * counting in categoryRows must match the items that addCategory actually adds.
 */
package com.melrivo.express_store_details.ui.store_details.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.ChunkedGrid
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.renderRows
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.common.CategoryProductBig
import com.melrivo.express_store_details.ui.common.CategoryProductNormal
import com.melrivo.express_store_details.ui.product_details.productDetailsBottomSheet
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import com.melrivo.express_store_details.ui.store_details.header.storeDetailsHeader
import kotlinx.coroutines.launch
import unnamed.clickableSingle

/**
 * The store's list: its header rows, then each menu category's title and products (a grid of cards for a store, rows
 * for a restaurant); a product opens its details sheet, and its stepper adds to or takes from the cart.
 */
@Composable
fun StoreList(
    model: StoreDetailsViewModel,
    listState: LazyListState,
    topPadding: Dp,
    bottomPadding: Dp,
    maxWidth: Dp,
    maxHeight: Dp,
    titleAlpha: State<Float>,
    searchAlpha: State<Float>,
    headerItemsCount: Int,
    openInStoreSearch: (String) -> Unit,
    openStoreCategoryDetails: (String, String, String) -> Unit,
    onLoaded: () -> Unit,
) {
    // observeAsState starts at null until the LiveData emits, so store.value is passed on as a
    // nullable store everywhere below.
    val store = model.storeDetails.observeAsState()
    val categories = model.categories.observeAsState()
    val cartStoreId = model.cartStoreId.observeAsState()
    val scope = LocalGlobalScope.current
    val sheetState = LocalScaffoldBottomSheet.current
    val sheetContent = LocalScaffoldBottomSheetContent.current
    val onProductSelected: (ProductModel) -> Unit = { product ->
        productDetailsBottomSheet(sheetState, sheetContent, store.value, product, model.serviceId)
    }
    val onInc: suspend (ProductModel) -> Unit = StoreDetailsCollector(model, sheetContent, cartStoreId, scope, sheetState)::invoke
    val onDec: suspend (ProductModel) -> Unit = StoreDetailsUpdateJob(model)::invoke
    val openCategory = CategorySelectionHandler(openStoreCategoryDetails, model.serviceId, store)
    // Loading, failed and not-yet-emitted menus all give null here, and all of them show the
    // shimmer rows.
    val menu = (categories.value as? Resource.Success)?.data
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = bottomPadding),
    ) {
        storeDetailsHeader(model, titleAlpha, searchAlpha, store.value, openInStoreSearch)
        if (menu == null) {
            addShimmerItems()
        } else {
            item(content = StoreListComposables.topSpacer)
            // Each category's title sits after the header rows, the top spacer and the rows before it.
            var index = headerItemsCount + 1
            // index.also returns the title's index and then moves past the title and its rows.
            // Example: with headerItemsCount 3, the first title is at 4 (the header rows take 0 to
            // 2 and the spacer takes 3); 7 products in a store give 3 rows, so the next title is
            // at 8. This holds only if storeDetailsHeader adds exactly headerItemsCount items.
            model.selectedIndices = menu.map { category -> index.also { index += 1 + categoryRows(store.value, category) } }
            menu.forEachIndexed { position, category ->
                addCategory(position, category, store.value, model, onProductSelected, onInc, onDec, CategoryClickLambda(openCategory, category))
            }
            item(content = StoreListComposables.bottomSpacerFinal)
        }
    }
    // The effect starts when the menu first appears in composition, not on every recomposition.
    if (menu != null) LaunchedEffect(Unit) { onLoaded() }
}

/**
 * Both the grid and the row count in categoryRows use this value, so the two stay in step.
 */
private const val storeColumns = 3

/**
 * Rounds up: 7 products in 3 columns give (7 + 2) / 3 = 3 rows, and 0 products give 0 rows. A null
 * store counts as a restaurant, with one row per product.
 */
private fun categoryRows(store: StoreDetailsModel?, category: CategoryWithProductsModel) =
    if (store?.isStore == true) (category.products.size + storeColumns - 1) / storeColumns else category.products.size

private fun LazyListScope.addCategory(
    position: Int,
    category: CategoryWithProductsModel,
    store: StoreDetailsModel?,
    model: StoreDetailsViewModel,
    onProductSelected: (ProductModel) -> Unit,
    onInc: suspend (ProductModel) -> Unit,
    onDec: suspend (ProductModel) -> Unit,
    openCategory: () -> Unit,
) {
    // This title is the single item that the "1 +" in the index count stands for.
    item {
        // A store's category title opens the whole category (the list shows its first rows).
        Box(if (store?.isStore == true) Modifier.clickableSingle(onClick = openCategory) else Modifier) {
            // A category with an empty name shows the promo label in place of a title.
            if (category.name.isEmpty()) PromoLabelContent(position) else CategoryTitleLambda(category, position)()
        }
    }
    if (store?.isStore == true) {
        // A product counts as unavailable unless the address is in coverage and the store is
        // either open or takes scheduled orders. Example: a store in coverage that is closed but
        // accepts scheduled orders still sells.
        val closed = !(store.inCoverage && (store.isOpen || store.acceptsScheduleOrders))
        // Lays out the products in rows of 3 with 8dp spacing; the number of rows here must equal
        // categoryRows for the indices to hold.
        renderRows(Modifier.padding(horizontal = 16.dp), ChunkedGrid(storeColumns, category.products, 8.dp)) { product ->
            CategoryProductBig(closed, category.currency, product, model.getProductCount(product.id), onProductSelected, onInc, onDec)
        }
    } else {
        // Restaurants get one row per product, which matches categoryRows.
        items(category.products.size) { index ->
            val product = category.products[index]
            CategoryProductNormal(category.currency, product, model.getProductCount(product.id), onProductSelected)
        }
    }
}

/** A category's title in the store's list; the first one sits closer to the header. */
@Composable
fun showCategoryHeader(modifier: Modifier, title: String, isFirst: Boolean) {
    // Only the first title gets 8dp above it; every other title gets 24dp.
    Text(
        text = title,
        modifier = modifier.padding(start = 16.dp, end = 16.dp, top = if (isFirst) 8.dp else 24.dp, bottom = 8.dp),
        color = ExpressTheme.colors.textPrimary,
        style = ExpressTheme.typography.sectionTitle,
    )
}
