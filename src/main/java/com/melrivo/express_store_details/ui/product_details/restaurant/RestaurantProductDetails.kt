/*
 * Renders a restaurant product's detail screen as a lazy list of picture, header, offers, pack and
 * addon configuration and special instructions, with an add-to-cart bar floating over its bottom.
 * The public composable gets the Hilt view model and hands everything to the content composable.
 * That composable tells the view model the store and product once per product id, then draws from
 * the view model's LiveData streams. Configuration sections appear only after both options and
 * offers load successfully. Expanding a section, or tapping a bar shortcut, scrolls the shared
 * list state, and the private LazyListState extensions work out how far to scroll so a keyed item
 * fits above the bar.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import com.melrivo.express_store_details.domain.models.ProductConfigurationOptionsModel
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import unnamed.observeAsStateNotNull
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.product_details.ProductPicture
import com.melrivo.express_store_details.ui.product_details.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Item keys are used both as LazyColumn item keys and by the scroll helpers, which look items up
 * by key in the visible layout info, so each must stay unique within the list.
 */
private const val TYPE_PACK = "TypePacksItemKey"
private const val BASE_PACK = "BasePacksItemKey"
private const val ADDONS = "AddonsItemKey"
private const val SPECIAL_INSTRUCTION = "SpecialInstructionsItemKey"

/**
 * Entry point that obtains the view model through Hilt and delegates. The bottom bar writes its
 * height in pixels into listBottomContentPadding, and alpha is passed through to the add-to-cart
 * bar.
 */
@Composable
internal fun RestaurantProductDetails(
    listState: LazyListState,
    listBottomContentPadding: MutableState<Int>,
    alpha: State<Float>,
    store: StoreDetailsModel,
    product: ProductModel,
    productId: String?,
) {
    RestaurantProductDetailsContent(
        hiltViewModel(), listState, listBottomContentPadding, alpha,
        store, product, productId
    )
}

/**
 * Takes the view model as a parameter so the whole screen reads from one instance; state kept by
 * remember is keyed on product.id and resets when a different product is shown.
 */
@Composable
private fun RestaurantProductDetailsContent(
    viewModel: ProductDetailsViewModel,
    listState: LazyListState,
    listBottomContentPadding: MutableState<Int>,
    alpha: State<Float>,
    store: StoreDetailsModel,
    product: ProductModel,
    productId: String?,
) {
    // scopes ----------------------------------------------
    val globalScope = LocalGlobalScope.current

    // effects ---------------------------------------------
    LaunchedEffect(product.id) {
        // Runs on first composition and again whenever product.id changes, but not when other
        // fields of store or product change.
        viewModel.setShopAndProduct(store, product, productId)
    }
    Snackbar(viewModel.screenState)

    // views -----------------------------------------------

    BoxWithConstraints(Modifier) {
        // values ----------------------------------------------
        val bottomPadding: Dp = with(LocalDensity.current) { listBottomContentPadding.value.toDp() }

        // states ----------------------------------------------
        val optionsLive by viewModel.optionsLive.observeAsStateNotNull(Resource.Loading<ProductConfigurationOptionsModel>())
        val offersLive by viewModel.offersLive.observeAsStateNotNull(Resource.Loading<ProductDetailsOfferModel>())
        // Any non-Success state of either stream, including a failure, counts as loading, so
        // placeholders keep showing and the configuration sections stay empty.
        val isLoading = !(optionsLive is Resource.Success && offersLive is Resource.Success)
        val productAvailableLive by viewModel.isProductAvailableLive.observeAsStateNotNull(false)
        val shopAvailableLive by viewModel.isShopAvailableLive.observeAsStateNotNull(false)
        val shopOpenLive by viewModel.isShopOpenLive.observeAsStateNotNull(false)
        val canAddToCartLive by viewModel.canAddToCartLive.observeAsStateNotNull(false)
        // The view model's flags block: product unavailable, shop closed (without scheduled
        // orders), restaurant busy; shopOpenLive is the shop's coverage.

        val (isCollapsed, setCollapsed) = remember(product.id) { mutableStateOf(false) }
        // Both flags are reset when the product changes; the base-pack and addon sections and the
        // bar's shortcuts set them.
        val (isPromoReminderVisible, setPromoReminderVisible) = remember(product.id) {
            mutableStateOf(false)
        }

        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = bottomPadding)
        ) {
            // schedule order
            if (!store.isOpen && store.acceptsScheduleOrders) {
                // Shown only when the store is closed but takes scheduled orders; this extra first
                // item shifts every later index by one, which is why the bar's shortcuts count
                // from the end of the list.
                item(content = ProductDetailsComposables.itemLambda)
            }

            // picture
            item {
                ProductPicture(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    product = product,
                    contentPadding = PaddingValues(horizontal = 16.dp)
                )
            }

            // header
            item {
                if (isLoading) ProductHeaderPlaceholders()
                else ProductHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp,
                            bottom = 16.dp
                        )
                        .padding(horizontal = 16.dp),
                    viewModel = viewModel,
                    product = product,
                    isUnavailable = productAvailableLive || shopAvailableLive,
                    isLoading = isLoading,
                    isQuantityEditable = shopOpenLive
                )
            }

            // offers
            item {
                // The item stays in the list even when it draws nothing, so item counts and the
                // end-relative indices used by the bar do not change while loading.
                if (!isLoading) (offersLive as? Resource.Success)?.data?.let {
                    ProductOffers(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        model = viewModel,
                        offeredProducts = it,
                    )
                }
            }

            // type packs
            item (key = TYPE_PACK) {
                if (!isLoading) (optionsLive as? Resource.Success)?.data?.let {
                    ProductTypePacksConfiguration(
                        model = viewModel,
                        product = product,
                        configurationOptions = it,
                        onExpanded = {
                            globalScope.launch {
                                // Waits 350 ms so the visibility check measures the section after
                                // it has expanded, rather than its size in the frame of the tap.
                                delay(350)
                                listState.ensureItemVisible(TYPE_PACK)
                            }
                        }
                    )
                }
            }

            // base packs
            item (key = BASE_PACK) {
                if (!isLoading) (optionsLive as? Resource.Success)?.data?.let {
                    // enabled is false while productAvailableLive is set; setErrorState writes the
                    // same flag that the bar's base-pack shortcut sets.
                    ProductBasePacksConfiguration(
                        model = viewModel,
                        configurationOptions = it,
                        enabled = !productAvailableLive,
                        setErrorState = setCollapsed,
                        onExpanded = {
                            globalScope.launch {
                                delay(350)
                                listState.ensureItemVisible(BASE_PACK)
                            }
                        }
                    )
                }
            }

            // addons
            item (key = ADDONS) {
                if (!isLoading) (optionsLive as? Resource.Success)?.data?.let {
                    // Same pattern as base packs, but errors here drive the promo reminder flag
                    // that the bar's addon shortcut also sets.
                    ProductAddonsConfiguration(
                        model = viewModel,
                        configurationOptions = it,
                        enabled = !productAvailableLive,
                        setErrorState = setPromoReminderVisible,
                        onExpanded = {
                            globalScope.launch {
                                delay(350)
                                listState.ensureItemVisible(ADDONS)
                            }
                        }
                    )
                }
            }

            item (key = SPECIAL_INSTRUCTION) {
                // Placeholders show until both options and offers have loaded.
                if (isLoading) ProductSpecialInstructionsPlaceholders()
                else ProductSpecialInstructions(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    model = viewModel,
                    onExpanded = {
                        globalScope.launch {
                            delay(350L)
                            listState.ensureItemVisible(SPECIAL_INSTRUCTION)
                        }
                    },
                    lazyFocus = {
                        globalScope.launch {
                            // Tries 50 times to scroll to the last item, 20 ms apart, so the list
                            // keeps following the instructions field while the layout changes. A
                            // thrown exception, such as an index of -1 when the list is empty,
                            // skips that attempt's delay, so the next try starts at once.
                            repeat(50) {
                                try {
                                    listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1)
                                    delay(20)
                                } catch (e: Exception) {
                                    // ignore and retry
                                }
                            }
                        }
                    }
                )
            }
        }

        // bottom bar; its measured height becomes the list's bottom padding
        Box(
            modifier = Modifier
                .onSizeChanged { listBottomContentPadding.value = it.height }
                .align(Alignment.BottomCenter)
        ) {
            // The store counts as closed when shopAvailableLive is set or shopOpenLive is false.
            // Available is true only when neither blocking flag is set and shopOpenLive is true.
            // The bar is hidden while loading.
            AddToCart(
                model = viewModel,
                isOutOfStock = productAvailableLive,
                isStoreClosed = shopAvailableLive || !shopOpenLive,
                isAvailable = !productAvailableLive && !shopAvailableLive && shopOpenLive,
                isPromo = canAddToCartLive,
                alphaState = alpha,
                makeInvisible = isLoading,
                gotoBasePacks = {
                    setCollapsed(true)
                    globalScope.launch {
                        // Base packs sit third from the end (base, addons, instructions), so total
                        // minus 3 finds them with or without the schedule item: 7 items give index
                        // 4, and 8 give 5. maxOf keeps the index at 0 or more.
                        val index =
                            maxOf(listState.layoutInfo.totalItemsCount - 3, 0)
                        listState.animateScrollToItem(index)
                    }
                },
                gotoAddons = {
                    setPromoReminderVisible(true)
                    globalScope.launch {
                        // Addons sit second from the end: 7 items give index 5, and 8 give 6.
                        val index =
                            maxOf(listState.layoutInfo.totalItemsCount - 2, 0)
                        listState.animateScrollToItem(index)
                    }
                }
            )
        }
    }



}

/**
 * Returns the pixel distance to scroll so the keyed item fits in the viewport, or 0 if the item is
 * not currently laid out.
 */
private fun LazyListState.getItemScrollOffset(key: Any): Int {
    return layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }?.let { visibleItem ->
        if (firstVisibleItemIndex == visibleItem.index
            && visibleItem.offset < layoutInfo.viewportStartOffset)
            // The item is first and its top is cut off, so a negative amount scrolls back up to
            // align its top with the viewport start.
            return visibleItem.offset - layoutInfo.viewportStartOffset

        // Usable height excludes the content padding, which here is the bottom bar's height.
        val visibleHeight = layoutInfo.viewportSize.height -
                layoutInfo.afterContentPadding - layoutInfo.beforeContentPadding
        if (visibleItem.size < visibleHeight) {
            // A shorter item is scrolled just enough to bring its bottom to the usable edge:
            // offset 900, size 300 and height 1000 give 200. An item already inside gives a
            // negative value, clamped to 0. A taller item is scrolled by its offset so its top
            // reaches the start.
            maxOf(
                visibleItem.offset + visibleItem.size - visibleHeight,
                0
            )
        } else
            visibleItem.offset
    } ?: 0
}

/**
 * True only when the keyed item is laid out, its top is at or below the viewport start, and its
 * bottom is within the usable height above the padding; an item not laid out counts as not
 * visible.
 */
private fun LazyListState.isItemVisible(key: Any): Boolean {
    val visibleItem = layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }
    return (visibleItem != null
            && visibleItem.offset >= layoutInfo.viewportStartOffset
            && (visibleItem.size + visibleItem.offset) <= layoutInfo.viewportSize.height -
            layoutInfo.afterContentPadding - layoutInfo.beforeContentPadding)
}

/**
 * Scrolls only when the item is not fully visible; for an item not laid out at all the computed
 * offset is 0, so nothing moves.
 */
private suspend fun LazyListState.ensureItemVisible(key: Any) {
    if (!isItemVisible(key)) {
        animateScrollBy(getItemScrollOffset(key).toFloat())
    }
}
