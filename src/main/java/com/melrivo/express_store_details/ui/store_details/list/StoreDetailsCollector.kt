/*
 * Decides what happens when a product is added. If a cart from a different store exists, it queues
 * a bottom sheet into the shared list instead of updating the count. The sheet's two buttons
 * either move the product into a new cart or do nothing, and both hide the sheet.
 */
package com.melrivo.express_store_details.ui.store_details.list

import unnamed.addNextItem
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.ui.common.CartClearBottomSheet
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * storeIdState holds the store of the existing cart, while model.storeIdFlow holds the store being
 * shown; the two are compared on every call.
 */
class StoreDetailsCollector(private val model: StoreDetailsViewModel, private val list: SnapshotStateList<CommonBottomSheetDetails>, private val storeIdState: State<String?>, private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState2) {
    suspend operator fun invoke(product: ProductModel) {

        // Other restaurant's existing cart
        if (storeIdState.value != null && storeIdState.value != model.storeIdFlow.value) {

            // The sheet is added to the shared list rather than shown directly, so it appears only
            // when the list is rendered.
            list.addNextItem {
                CartClearBottomSheet(
                    onConfirm = {
                        model.incToNewCart(product)
                        scope.launch {
                            // The callbacks are plain lambdas, so hiding runs in a coroutine
                            // launched from the supplied scope.
                            sheetState.hide()
                        }
                    },
                    onDismiss = {
                        scope.launch {
                            sheetState.hide()
                        }
                    }
                )
            }
        } else {
            // No other active cart, or same restaurant
            model.updateProductCount(product)
        }
    }
}
