/*
 * Implements CartRepository by passing each call straight to ProductDao, with no checks or extra
 * logic of its own.
 */
package com.melrivo.darkstore.repository

import com.melrivo.darkstore.database.dao.ProductDao

internal class CartRepositoryImpl(private val productDao: ProductDao) : CartRepository {
  override suspend fun clearCart() {
    productDao.clearProducts()
  }

  override suspend fun removeProduct(productId: String) {
    productDao.deleteProduct(productId)
  }

  /**
   * qty is passed on as given, including zero or negative values.
   */
  override suspend fun updateProductQuantity(productId: String, qty: Int) {
    productDao.updateProductQuantity(productId, qty)
  }
}
