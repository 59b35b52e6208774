/*
 * Cart operations that suspend, so callers must run them in coroutines.
 */
package com.melrivo.darkstore.repository

interface CartRepository {
  suspend fun clearCart()
  suspend fun removeProduct(productId: String)
  suspend fun updateProductQuantity(productId: String, qty: Int)
}
