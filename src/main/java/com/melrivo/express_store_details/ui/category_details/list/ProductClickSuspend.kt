/*
 * Decides what adding a product to the cart does. When a category name is set and differs from the
 * view model's storeId, it puts a cart-clear confirmation into the sheet content list. Otherwise
 * it increments the product in the current cart straight away. The confirmation callbacks use the
 * stored scope and sheet state to hide the sheet afterwards.
 */
package com.melrivo.express_store_details.ui.category_details.list

import unnamed.replaceWithLastItem
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel
import com.melrivo.express_store_details.ui.common.CartClearBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductClickSuspend(
    private val viewModel: StoreCategoryDetailsViewModel,
    private val sheetDetails: SnapshotStateList<CommonBottomSheetDetails>,
    private val categoryName: State<String?>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState2,
) {

    suspend operator fun invoke(
        product: ProductModel,
        cartItem: CurrencyModel,
    ) {
        // For example, a categoryName of "A" against a storeId of "B" leads to the confirmation,
        // while a null categoryName, or one equal to storeId, goes straight to incrementInCart.
        if (categoryName.value != null &&
            categoryName.value != viewModel.storeId
        ) {
            // This step only places the confirmation into sheetDetails; nothing in this call shows
            // the sheet.
            sheetDetails.replaceWithLastItem {
                // Confirming moves the product into a new cart through incToNewCart before hiding
                // the sheet. Both callbacks are plain lambdas, so they launch hide() in scope
                // instead of awaiting it.
                CartClearBottomSheet(
                    onConfirm = {
                        viewModel.incToNewCart(
                            product = product,
                            currencySymbol = cartItem,
                        )
                        scope.launch {
                            sheetState.hide()
                        }
                    },
                    onDismiss = {
                        scope.launch {
                            sheetState.hide()
                        }
                    },
                )
            }
        } else {
            viewModel.incrementInCart(
                product = product,
                currencySymbol = cartItem,
            )
        }
    }
}
