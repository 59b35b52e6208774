/*
 * Shows a promo-warning bottom sheet for a product and decides what happens after the user
 * confirms it. Confirming replaces the on-hide action and then hides the sheet, so the next step
 * runs only after the sheet collapses. That step either adds the product straight to the cart or
 * stacks a cart-clear prompt when the cart belongs to another shop.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import unnamed.clearItems
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import unnamed.addNextItem
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.express_store_details.ui.common.CartClearBottomSheet
import kotlinx.coroutines.launch

@Composable
fun ProductDetailsPromoReminderBottomSheet(
    model: ProductDetailsViewModel
) =
    with(LocalGlobalScope.current) {
        val bottomSheetState = LocalScaffoldBottomSheet.current
        val bottomSheetContent = LocalScaffoldBottomSheetContent.current
        // Stays null until the LiveData emits, and a null value sends the item straight to
        // addToCart.
        val cartShopId by model.cartSummaryLive.observeAsState()

        // Action run once the sheet has collapsed; replaced when the user confirms
        var collapsedContent by remember {
            mutableStateOf<suspend () -> Unit>({ bottomSheetContent.clearItems() })
        }
        CommonBottomSheet(
            title = stringResource(StoreDetailsStrings.product_offerWarn_title),
            onHide = collapsedContent
        ) {
            ProductDetailsPromoReminder(
                onConfirm = {
                    collapsedContent = {
                        bottomSheetContent.clearItems()
                        bottomSheetContent.clearItems()
                        if (cartShopId != null && cartShopId != model.getShopId())
                            bottomSheetContent.addNextItem {
                                CartClearBottomSheet(
                                    onConfirm = {
                                        model.addToNewCart()
                                        launch { bottomSheetState.hide() }
                                    },
                                    onDismiss = { launch { bottomSheetState.hide() } }
                                )
                            }
                        else {
                            model.addToCart()
                        }
                    }
                    launch { bottomSheetState.hide() }
                },
                onCancel = { launch { bottomSheetState.hide() } }
            )
        }
    }
