/*
 * Declares cart, sync, session and analytics operations. The suspend methods report their result
 * as a Boolean.
 */
package com.melrivo.darkstore.wrappers

interface DarkStoreGateway {
    suspend fun insertProduct(product: String?): Boolean

    fun trackEvent(eventName: String, eventValues: Map<String, Any?>)

    fun clearCart()

    fun setSyncEnabled(enabled: Boolean)

    suspend fun deleteProduct(productId: String?): Boolean

    suspend fun updateProductQuantity(productId: String?, quantity: Int): Boolean

    fun clearSession()
}
