/*
 * Lays out one category of a store: the navigation bar at the top, then the chosen category's
 * products, with the cart bar floating over the bottom. A category without sub-categories shows a
 * flat three-column grid; one with sub-categories shows a row of their names over a list grouped
 * under their titles, and placeholders fill in while loading. The selected category is an index
 * into the view model's category list, and each change of its id asks the view model for a fresh
 * products flow. Tapping a sub-category name scrolls the list to a title position computed from
 * product counts.
 */
package com.melrivo.express_store_details.ui.category_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.ChunkedGrid
import com.melrivo.express_common.ui.common.LocalExpressCart
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.renderRows
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.category_details.header.CategoryDetailsNavigationBar
import com.melrivo.express_store_details.ui.category_details.list.IndexCallback
import com.melrivo.express_store_details.ui.category_details.list.LazyRowContent
import com.melrivo.express_store_details.ui.category_details.list.ProductClickHandler
import com.melrivo.express_store_details.ui.category_details.list.ProductClickSuspend
import com.melrivo.express_store_details.ui.category_details.list.ProductSelectionSuspend
import com.melrivo.express_store_details.ui.category_details.list.ScrollToSubCategoryCoroutine
import com.melrivo.express_store_details.ui.common.CategoryProductBig
import com.melrivo.express_store_details.ui.common.addPlaceholders
import com.melrivo.express_store_details.ui.store_details.list.showCategoryHeader
import kotlinx.coroutines.launch
import unnamed.clickableUnbounded

/**
 * A store's category (written from the navigation's call and the category pieces): the search bar and the store's
 * categories on top, the selected category's products below (under its sub-categories' titles, which the row of
 * sub-category names scrolls to); a product opens its details sheet and its stepper adds to or takes from the cart;
 * the cart bar at the bottom.
 */
@Composable
fun StoreCategoryDetails(
    navigateBack: () -> Unit,
    openInStoreSearch: (String, String) -> Unit,
    openStoreDetails: (String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
    model: StoreCategoryDetailsViewModel = hiltViewModel(),
) {
    val store = model.store.collectAsState()
    val categoriesState = model.categories.collectAsState()
    // Anything but a loaded list counts as no categories, so the indices below fall back.
    val categories = remember { derivedStateOf { (categoriesState.value as? Resource.Success)?.data.orEmpty() } }
    // The category the navigation opened, until another one is picked.
    val picked = remember { mutableStateOf<Int?>(null) }
    // An explicit pick wins; otherwise it is the opened category's position, with -1 (not found,
    // or the list still empty) coerced to 0. Example: categories [a, b, c] opened on b gives 1,
    // and before they load it gives 0.
    val selected = remember { derivedStateOf { picked.value ?: categories.value.indexOfFirst { it.id == model.categoryId }.coerceAtLeast(0) } }
    val topPadding = WindowInsets.systemBars.only(WindowInsetsSides.Vertical).asPaddingValues().calculateTopPadding()
    Box(Modifier.fillMaxSize().background(ExpressTheme.colors.background)) {
        Column(Modifier.fillMaxSize()) {
            CategoryDetailsNavigationBar(openInStoreSearch, navigateBack, topPadding, selected, categories) { picked.value = it }
            // While the list is empty, getOrNull yields null and the id the screen was opened with
            // is used, so products start loading before the categories arrive.
            val categoryId = categories.value.getOrNull(selected.value)?.id ?: model.categoryId
            val scope = rememberCoroutineScope()
            // Keyed on categoryId, so a new flow is requested only when the category changes, not
            // on every recomposition.
            val products = remember(categoryId) { model.getCategoryWithProducts(scope, categoryId) }.collectAsState()
            // Loading or failure passes null, which shows placeholders.
            CategoryProducts(model, store, (products.value as? Resource.Success)?.data)
        }
        // Drawn in the Box after the column, so it sits over the list; the list's 96.dp bottom
        // padding lets its last rows scroll above it.
        LocalExpressCart.current.Content(this, openStoreDetails, navigateHome, navigateOrder, {}, Alignment.BottomCenter, 0.dp)
    }
}

@Composable
private fun CategoryProducts(model: StoreCategoryDetailsViewModel, store: State<StoreDetailsModel?>, category: CategoryWithProductsModel?) {
    val sheetState = LocalScaffoldBottomSheet.current
    val sheetContent = LocalScaffoldBottomSheetContent.current
    val scope = rememberCoroutineScope()
    val cartStoreId = model.cartTotal.observeAsState()
    val listState = rememberLazyListState()
    val openDetails = ProductClickHandler(sheetState, sheetContent, model.storeId, store)
    val increment = ProductClickSuspend(model, sheetContent, cartStoreId, scope, sheetState)
    val decrement = ProductSelectionSuspend(model)
    val currency = category?.currency ?: CurrencyModel()
    // True while the store is unknown; otherwise true unless the store is in coverage and either
    // open or taking scheduled orders. Example: in coverage, not open, scheduling allowed gives
    // false.
    val closed = store.value?.let { !(it.inCoverage && (it.isOpen || it.acceptsScheduleOrders)) } ?: true
    // Each tile collects its own in-cart count state by product id.
    val product: @Composable (ProductModel) -> Unit = { item ->
        CategoryProductBig(closed, currency, item, model.getProductInCartCount(item.id).collectAsState(), openDetails,
            { increment(it, currency) }, { decrement(it, currency) })
    }
    // A sub-category's title sits after the title and rows of those before it.
    val titles = remember(category) {
        var index = 0
        // Each sub-category gets the running index, which is then advanced by its title plus its
        // rows. Example with 4 and 2 products: the first title is 0, the index becomes 0 + 1 + 2 =
        // 3, and the second title is 3.
        mutableStateOf(category?.subcategories.orEmpty().map { sub -> index.also { index += 1 + rows(sub.products) } })
    }
    // Both reset to their defaults when a different category arrives, because remember is keyed on
    // it.
    val subSelected = remember(category) { mutableStateOf(0) }
    val scrolling = remember(category) { mutableStateOf(false) }
    // The name row shows while loading and for categories with sub-categories; a flat category has
    // none.
    if (category == null || category.subcategories.isNotEmpty()) {
        LazyRow(Modifier.fillMaxWidth().padding(16.dp)) {
            // Each name's click launches a scroll to its title's index from titles, passing the
            // selection and scrolling states for that scroll to update.
            if (category == null) LazyRowContent(this) else items(category.subcategories.size) { index ->
                SubCategoryName(category.subcategories[index].name, index == subSelected.value, IndexCallback({ at ->
                    scope.launch { ScrollToSubCategoryCoroutine(listState, titles, at, scrolling, subSelected)() }
                }, index))
            }
        }
    }
    LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = PaddingValues(bottom = 96.dp)) {
        when {
            // No category yet: big placeholder items fill the list.
            category == null -> addPlaceholders(showProducts = true, bigPlaceHolder = true)
            // No sub-categories: the category's own products go in one grid with no titles.
            category.subcategories.isEmpty() -> renderRows(Modifier.padding(horizontal = 16.dp), ChunkedGrid(COLUMNS, category.products, 8.dp), product)
            else -> category.subcategories.forEachIndexed { index, sub ->
                item { showCategoryHeader(Modifier.fillMaxWidth(), sub.name, index == 0) }
                // Emits the grid right after its header, the same title-then-rows order that
                // titles counts.
                renderRows(Modifier.padding(horizontal = 16.dp), ChunkedGrid(COLUMNS, sub.products, 8.dp), product)
            }
        }
    }
}

@Composable
private fun SubCategoryName(name: String, selected: Boolean, onClick: () -> Unit) = Text(
    text = name,
    modifier = Modifier.padding(end = 16.dp).clickableUnbounded(onClick = onClick),
    color = if (selected) ExpressTheme.colors.primary else ExpressTheme.colors.textSecondary,
    style = ExpressTheme.typography.subtitle,
)

/**
 * Shared by the grids and rows(). The title positions stay in step with the list only because both
 * read this value.
 */
private const val COLUMNS = 3

/**
 * Ceiling division: 7 products make (7 + 2) / 3 = 3 rows, 3 make 1, and none make 0.
 */
private fun rows(products: List<ProductModel>) = (products.size + COLUMNS - 1) / COLUMNS
