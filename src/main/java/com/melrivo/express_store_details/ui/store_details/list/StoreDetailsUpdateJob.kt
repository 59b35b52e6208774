/*
 * Removes one product from the cart through the view model when invoked.
 */
package com.melrivo.express_store_details.ui.store_details.list

import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel

class StoreDetailsUpdateJob(private val model: StoreDetailsViewModel) {
    suspend operator fun invoke(model: ProductModel) {
        // The parameter shadows the property of the same name, so the qualified `this@` reference
        // is needed to reach the view model.
        this@StoreDetailsUpdateJob.model.removeFromCart(model)
    }
}
