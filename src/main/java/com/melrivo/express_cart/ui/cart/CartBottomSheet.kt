/*
 * Shows the cart in a modal bottom sheet that shares the scaffold's sheet state with other sheets.
 * The public composable gets a Hilt view model and passes it to a private overload, which wires
 * every cart action to the view model, to analytics or to navigation. Actions that leave the cart
 * store a suspend action in onCollapsed, which is handed to CommonBottomSheet as onHide, and then
 * launch hide(). Removing a product with options suspends on a continuation kept in
 * removeConfirmation until the Cart content resumes it. ReloadCart refreshes the cart and
 * suggestions each time the sheet starts opening from hidden.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.R
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_cart.ui.checkout.CartCheckoutBottomSheet
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalProductSheetById
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.ui.common.openDarkStore
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.utils.LogCompositions
import com.melrivo.express_common.utils.mapOfNonNull
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.addNextItem

/**
 * Entry point for callers. hiltViewModel ties the view model to the nearest ViewModelStoreOwner,
 * so it outlives recompositions of this sheet.
 */
@Composable
fun CartBottomSheet(
    openStoreDetails: (shopId: String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (orderId: String) -> Unit
) {
    val cartViewModel: CartViewModel = hiltViewModel()
    CartBottomSheet(cartViewModel, openStoreDetails, navigateHome, navigateOrder)
    LogCompositions { "CartBottomSheet" }
}

@Composable
private fun CartBottomSheet(
    cartViewModel: CartViewModel,
    openStoreDetails: (shopId: String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (orderId: String) -> Unit
) {
    // Global scope is used to launch hide(), so a callback does not wait for the sheet animation
    // to finish.
    val scaffoldSheetScope = LocalGlobalScope.current
    val scaffoldBottomSheetState = LocalScaffoldBottomSheet.current
    val scaffoldBottomSheetContentList = LocalScaffoldBottomSheetContent.current

    // True while the sheet is starting to open from the hidden state
    val reloadCart = remember {
        // derivedStateOf makes readers recompose only when the boolean flips. For example,
        // currentValue Hidden with targetValue Expanded gives true, and it turns false once
        // currentValue leaves Hidden.
        derivedStateOf {
            scaffoldBottomSheetState.currentValue == ModalBottomSheetValue2.Hidden &&
                    scaffoldBottomSheetState.targetValue != ModalBottomSheetValue2.Hidden
        }
    }
    ReloadCart(cartViewModel, reloadCart)

    // Action run once the sheet has been collapsed
    var onCollapsed by remember { mutableStateOf<suspend () -> Unit>({}) }
    // Null until the LiveData emits. The header and the shop callback do nothing while it is null.
    val currentCart by cartViewModel.getCartLiveData().observeAsState()
    val currency by cartViewModel.getDeliveryInfoLiveData().observeAsState(CurrencyModel())
    // A non-null value means the content must show a removal confirmation and resume this
    // continuation with the answer. It is remembered, so the pending question survives
    // recomposition.
    val removeConfirmation = remember { mutableStateOf<CancellableContinuation<Boolean>?>(null) }

    CommonBottomSheet(
        title = stringResource(id = R.string.cart_title),
        headerContent = {
            currentCart?.let { cart ->
                Row(modifier = Modifier.fillMaxWidth().padding(bottom = 7.dp)) {
                    Text(
                        text = cart.shop.name,
                        modifier = Modifier,
                        color = ExpressTheme.colors.subtitle,
                        style = ExpressTheme.typography.subtitle
                    )
                }
            }
        },
        onHide = onCollapsed
    ) {
        val analyticsTracker = LocalExpressAnalytics.current
        val context = LocalContext.current
        Cart(
            cartViewModel,
            removeConfirmation,
            {
                // With no cart loaded, the sheet stays open and nothing is scheduled.
                currentCart?.let { cart ->
                    onCollapsed = {
                        if (cart.shop.isDarkStore) {
                            cartViewModel.openDarkStore(cart.shop)
                            openDarkStore(cart.shop.id, cart.shop.name, null, context)
                        } else {
                            openStoreDetails(cart.shop.id)
                        }
                    }
                    scaffoldSheetScope.launch { scaffoldBottomSheetState.hide() }
                }
            },
            { inCart, suggestion ->
                if (suggestion.hasConfiguration == true) {
                    onCollapsed = {
                        scaffoldBottomSheetContentList.addNextItem {
                            // LocalProductSheetById is read inside the composable given to
                            // addNextItem, so it resolves in the next sheet's composition, not
                            // here.
                            LocalProductSheetById.current(suggestion.productId)
                        }
                    }
                    scaffoldSheetScope.launch { scaffoldBottomSheetState.hide() }
                } else {
                    cartViewModel.addSuggestionToCart(inCart, suggestion)
                }
            },
            { beforeRemove, product ->
                if (product.options.isEmpty()) {
                    beforeRemove()
                    cartViewModel.addProduct(product)
                } else {
                    // Wait for the user to answer the confirmation shown by the content
                    val confirmed = suspendCancellableCoroutine<Boolean> { continuation ->
                        continuation.invokeOnCancellation { removeConfirmation.value = null }
                        removeConfirmation.value = continuation
                    }
                    // Cleared after the answer so the confirmation stops showing.
                    removeConfirmation.value = null
                    // Confirmed opens the product sheet after collapse. Declined falls back to the
                    // same path as a product without options.
                    if (confirmed) {
                        onCollapsed = {
                            scaffoldBottomSheetContentList.addNextItem {
                                LocalProductSheetById.current(product.productId)
                            }
                        }
                        scaffoldSheetScope.launch { scaffoldBottomSheetState.hide() }
                    } else {
                        beforeRemove()
                        cartViewModel.addProduct(product)
                    }
                }
            },
            { product ->
                if (cartViewModel.isOnlyCobrandRemaining(product.positionId) && product.count == 1) {
                    cartViewModel.clearCart()
                } else {
                    cartViewModel.decrementProductQuantity(product)
                    // For example, isWarehouse true gives the restaurant event, while false or a
                    // null cart or shop gives the épicerie event.
                    val event = if (currentCart?.shop?.isWarehouse == true) {
                        AnalyticsEvent.SCREEN_RESTAURANT_CARTE_DELETE_ITEM
                    } else {
                        AnalyticsEvent.SCREEN_EPICERIE_CARTE_DELETE_ITEM
                    }
                    trackAnalyticEvent(
                        analyticsTracker,
                        event,
                        map = mapOfNonNull(
                            "Melrivo_StoreId" to currentCart?.shop?.id,
                            "Melrivo_ItemId" to product.productId
                        )
                    )
                }
            },
            { product, option -> cartViewModel.addOfferToProduct(product, option) },
            { product, option -> cartViewModel.removeOfferFromProduct(product, option) },
            {
                // The checkout sheet is queued after collapse and receives the navigation
                // callbacks for home and order screens.
                onCollapsed = {
                    scaffoldBottomSheetContentList.addNextItem(false) {
                        CartCheckoutBottomSheet(navigateHome, navigateOrder)
                    }
                }
                scaffoldSheetScope.launch { scaffoldBottomSheetState.hide() }
            },
            navigateHome
        )
    }
}

@Composable
private fun ReloadCart(cartViewModel: CartViewModel, reloadCart: State<Boolean>) {
    // LaunchedEffect with a constant key starts when the flag turns true and leaves composition
    // when it turns false, which cancels it if it is still running. The next opening enters
    // composition again and reloads again, cart first and then suggestions.
    if (reloadCart.value) {
        LaunchedEffect(true) {
            cartViewModel.reloadCart()
            cartViewModel.reloadSuggestions()
        }
    }
}
