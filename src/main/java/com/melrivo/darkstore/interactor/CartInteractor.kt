/*
 * Declares cart, order, analytics and store operations; cart updates, cart removal and order
 * submission suspend and return a Boolean.
 */
package com.melrivo.darkstore.interactor

interface CartInteractor {
    suspend fun updateCartQuantity(productId: String, qty: Int): Boolean
    suspend fun removeFromCart(productId: String): Boolean
    fun clearCart()
    suspend fun submitOrder(data: String): Boolean
    fun sendAnalytics(event: String, params: Map<String, String>)
    fun loadStore()
    fun setStoreOpen(open: Boolean)
}
