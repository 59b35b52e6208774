/*
 * Builds a product details sheet and pushes it onto a shared list of bottom sheet contents. The
 * pushed entry renders SheetCrossFadeContent, which owns a pager state and an expanded flag. It
 * publishes both to its children through composition locals and crossfades between a full-screen
 * gallery and the collapsing sheet. The expanded flag also decides whether the modal sheet skips
 * its half-expanded state. The collapsing sheet ties a list scroll state and a header height to an
 * animator, which drives the header fade and the title's visibility.
 */
package com.melrivo.express_store_details.ui.product_details

import unnamed.clearItems
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource

import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_common.utils.toNonNullMap
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.product_details.restaurant.RestaurantProductDetails
import unnamed.addNextItem

/**
 * Neither local has a default, so any reader must be composed inside the CompositionLocalProvider
 * in SheetCrossFadeContent or it throws.
 */
val LocalPagerState = staticCompositionLocalOf<PagerState> { throw IllegalStateException("") }
val LocalSheetExpanded = staticCompositionLocalOf<MutableState<Boolean>> { throw IllegalStateException("") }

@Composable
private fun BottomSheet(
    storeDetails: StoreDetailsModel?,
    product: ProductModel,
    serviceId: String?,
    onHide: suspend () -> Unit
) {
    // The list state, header size and animator are remembered without keys, so one animator
    // instance keeps working on the same state across recompositions.
    val listState = rememberLazyListState()
    // This MutableState is shared: the animator receives it, and RestaurantProductDetails also
    // gets it as its bottom content padding.
    val headerSize = remember { mutableStateOf(0) }
    val animator = remember { ProductDetailsAnimator(listState, headerSize) }

    // The collapse fraction is the inverse of the header alpha, so a header alpha of 0.3 gives a
    // fraction of 0.7.
    val collapseFraction = remember { derivedStateOf { 1f - animator.headerAlpha.value } }
    // The title shows once the fraction is at most 0.5, that is, while the header alpha is at
    // least 0.5. For example, an alpha of 0.6 gives 0.4, so the title shows.
    val showHeaderTitle = remember { derivedStateOf { collapseFraction.value <= 0.5f } }

    // After this sheet composes, animator.CalculateAnimationParameters is called in the same
    // composition.
    CommonBottomSheet(
        offsetFraction = collapseFraction,
        isTitleVisible = showHeaderTitle,
        title = stringResource(StoreDetailsStrings.product_details),
        subtitle = product.title,
        header = {
            if (storeDetails != null)
                Text(
                    storeDetails.name,
                    style = ExpressTheme.typography.title,
                    color = ExpressTheme.colors.textPrimary
                )
        },
        headerContent = {},
        onHide = onHide,
        content = {
            if (storeDetails != null) {
                // The view event is sent only for regular stores, but the details below render for
                // any non-null store.
                if (storeDetails.isRegularStore)
                    trackAnalyticViewEvent(
                        AnalyticsEvent.SCREEN_RESTAURANT_ITEM_VIEW, params = {
                            toNonNullMap(
                                "Melrivo_StoreId" to storeDetails.id,
                                "Melrivo_ItemId" to product.id,
                                "Melrivo_ServiceId" to serviceId,
                            )
                        }
                    )
                // When storeDetails is null, the sheet body stays empty.
                RestaurantProductDetails(
                    listState = listState,
                    listBottomContentPadding = headerSize,
                    alpha = animator.bottomAlpha,
                    store = storeDetails,
                    product = product,
                    productId = serviceId
                )
            }
        }
    ).also { animator.CalculateAnimationParameters() }
}

@Composable
private fun SheetCrossFadeContent(
    sheetState: ModalBottomSheetState2,
    sheetContent: SnapshotStateList<CommonBottomSheetDetails>,
    storeDetails: StoreDetailsModel?,
    product: ProductModel,
    serviceId: String?,
) {
    // One page per gallery image, or a single page for the main image when there is no gallery
    val pagerState = rememberPagerState {
        // An empty gallery with a blank image gives zero pages. A gallery of 3 gives 3 pages, and
        // the main image is then ignored.
        if (product.gallery.isEmpty()) {
            if (product.image.isBlank()) 0 else 1
        } else {
            product.gallery.size
        }
    }
    // Keyed on product, so showing another product resets the sheet to the collapsed view.
    val sheetExpanded = remember(product) { mutableStateOf(false) }

    // Relaunches on every change of the flag: collapsed sets skipHalfExpanded to true, and
    // expanded sets it to false.
    LaunchedEffect(sheetExpanded.value) {
        sheetState.updateSkipHalfExpanded(skipHalfExpanded = !sheetExpanded.value)
    }

    CompositionLocalProvider(
        LocalPagerState provides pagerState,
        LocalSheetExpanded provides sheetExpanded
    ) {
        Crossfade(
            targetState = sheetExpanded.value,
            animationSpec = tween(200)
        ) {
            // A true flag shows the gallery; false shows the sheet, with a 200 ms crossfade
            // between them.
            if (it) FullScreenGallery(product = product)
            else BottomSheet(storeDetails, product, serviceId) {
                // On hide, the list is cleared only when it holds more than one entry; a single
                // entry is left in place.
                if (sheetContent.size > 1) sheetContent.clearItems()
            }
        }
    }
}

fun productDetailsBottomSheet(
    sheetState: ModalBottomSheetState2,
    sheetContent: SnapshotStateList<CommonBottomSheetDetails>,
    storeDetails: StoreDetailsModel?,
    product: ProductModel,
    serviceId: String? = null,
) {
    // The same sheetContent list is passed down so that the hide callback can clear the stack it
    // was added to.
    sheetContent.addNextItem {
        SheetCrossFadeContent(
            sheetState = sheetState,
            sheetContent = sheetContent,
            storeDetails = storeDetails,
            product = product,
            serviceId = serviceId
        )
    }
}
