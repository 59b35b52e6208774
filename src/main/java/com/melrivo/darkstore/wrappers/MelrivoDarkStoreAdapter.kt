/*
 * Delegates each gateway call to AppConfig.interactor, which is read again on every call. While it
 * is null, the calls do nothing and the Boolean methods return false.
 */
package com.melrivo.darkstore.wrappers

import com.melrivo.darkstore.AppConfig

/**
 * Implementation of [DarkStoreGateway] that forwards every call to the
 * current interactor, if one is set.
 */
class MelrivoDarkStoreAdapter : DarkStoreGateway {

    /**
     * A null id and a null interactor both give false, and in those cases nothing is called.
     */
    override suspend fun deleteProduct(productId: String?): Boolean =
        productId?.let { AppConfig.interactor?.removeFromCart(it) } ?: false

    override fun clearCart() {
        AppConfig.interactor?.clearCart()
    }

    override fun setSyncEnabled(enabled: Boolean) {
        AppConfig.interactor?.setStoreOpen(enabled)
    }

    override suspend fun updateProductQuantity(productId: String?, quantity: Int): Boolean =
        productId?.let { AppConfig.interactor?.updateCartQuantity(it, quantity) } ?: false

    override fun clearSession() {
        AppConfig.interactor?.loadStore()
    }

    override suspend fun insertProduct(product: String?): Boolean =
        product?.let { AppConfig.interactor?.submitOrder(it) } ?: false

    override fun trackEvent(eventName: String, eventValues: Map<String, Any?>) {
        // Values become strings through toString, so 5 is sent as "5" and a null value as the text
        // "null".
        AppConfig.interactor?.sendAnalytics(eventName, eventValues.mapValues { it.value.toString() })
    }
}
