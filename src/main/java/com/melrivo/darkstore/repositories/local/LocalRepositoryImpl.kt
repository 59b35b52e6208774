/*
 * Implements LocalRepository by forwarding each call to ProductDao, so every read and write goes
 * through the same local database access object.
 */
package com.melrivo.darkstore.repositories.local

import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.repositories.communModels.Product

class LocalRepositoryImpl(private val productDao: ProductDao) : LocalRepository {
    override suspend fun fetchProduct(productId: String): EntityProduct? =
        productDao.getProductById(productId)

    /**
     * A product the DAO does not find reports quantity 0, so callers cannot tell a missing product
     * from one with zero stock.
     */
    override suspend fun fetchProductQuantity(productId: String): Int =

        productDao.getProductById(productId)?.quantity ?: 0

    override suspend fun updateProduct(productId: String, product: Product) {
        productDao.upsertProduct(productId, product)
    }

}
