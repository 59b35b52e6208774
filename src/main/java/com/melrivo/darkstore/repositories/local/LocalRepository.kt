/*
 * Defines suspending product operations keyed by product id, reading stored products and their
 * quantities and writing product updates.
 */
package com.melrivo.darkstore.repositories.local

import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.repositories.communModels.Product

interface LocalRepository {
    suspend fun fetchProduct(productId: String): EntityProduct?
    suspend fun fetchProductQuantity(productId: String): Int
    suspend fun updateProduct(productId: String, product: Product)

}
