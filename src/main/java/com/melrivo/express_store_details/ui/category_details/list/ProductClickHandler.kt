/*
 * Turns a product click into opening the product details bottom sheet, passing along the shared
 * sheet state, the sheet content list and the current store.
 */
package com.melrivo.express_store_details.ui.category_details.list

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.product_details.productDetailsBottomSheet

/**
 * store is held as a State and read at each click, so the sheet gets the latest store, which can
 * still be null.
 */
internal class ProductClickHandler(
    private val sheetState: ModalBottomSheetState2,
    private val sheetDetails: SnapshotStateList<CommonBottomSheetDetails>,
    private val storeId: String,
    private val store: State<StoreDetailsModel?>,
) : (ProductModel) -> Unit {

    /**
     * invoke only delegates, so the handler can be passed anywhere a (ProductModel) -> Unit is
     * expected.
     */
    override fun invoke(product: ProductModel) {
        onProductClick(product)
    }

    private fun onProductClick(product: ProductModel) {
        // The sheet takes the store read from the State, which carries its id.
        productDetailsBottomSheet(
            sheetState = sheetState,
            sheetContent = sheetDetails,
            storeDetails = store.value,
            product = product,
        )
    }
}
