/*
 * Removes a product from the cart by forwarding it and its currency to the view model's
 * decrementInCart. It is exposed as a suspend operator, so callers run it like a function from a
 * coroutine.
 */
package com.melrivo.express_store_details.ui.category_details.list

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel

internal class ProductSelectionSuspend(
    private val viewModel: StoreCategoryDetailsViewModel,
) {

    suspend operator fun invoke(
        product: ProductModel,
        cartItem: CurrencyModel,
    ) {
        viewModel.decrementInCart(
            product = product,
            currencySymbol = cartItem,
        )
    }
}
