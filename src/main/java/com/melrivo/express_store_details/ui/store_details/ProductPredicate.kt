/*
 * Predicate that returns true only for products whose availability is true.
 */
package com.melrivo.express_store_details.ui.store_details

import com.melrivo.express_store_details.domain.models.ProductModel

internal object ProductPredicate : (ProductModel) -> Boolean {
    override fun invoke(it: ProductModel) = it.availability
}
