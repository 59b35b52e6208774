package com.melrivo.darkstore.utils

import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.repositories.communModels.Product

/**
 * Returns a copy of each product whose maxQuantity is taken from the matching
 * EntityProduct (matched by product ID). Products without a match keep their own maxQuantity.
 *
 * @param products The products to update.
 * @param entityProducts A list of EntityProduct instances to look up the products in.
 * @return A new list of Product instances with the updated maxQuantity.
 */
object ProductMerger {
    fun mergeEntityProducts(products: List<Product>, entityProducts: List<EntityProduct>): List<Product> {

        return products.map { product ->

            val entityProduct = entityProducts.find { it.productId == product.id }
            // A missing entity or a null nested product keeps the product's own maxQuantity.
            val maxQuantity = entityProduct?.product?.maxQuantity ?: product.maxQuantity

            product.copy(
                maxQuantity = maxQuantity
            )
        }
    }
}
