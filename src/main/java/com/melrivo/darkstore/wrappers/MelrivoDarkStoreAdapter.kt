package com.melrivo.darkstore.wrappers

import com.melrivo.darkstore.AppConfig

/**
 * Implementation of [DarkStoreGateway] that forwards every call to the
 * current interactor, if one is set.
 */
class MelrivoDarkStoreAdapter : DarkStoreGateway {

    /**
     * Each suspend call returns false when no interactor is set, so callers cannot tell that from
     * a failed operation.
     */
    override suspend fun deleteProduct(productId: String?): Boolean =
        AppConfig.cartInteractorRef.current()?.removeFromCart(productId) ?: false

    /**
     * Without an interactor, non-suspend calls are silently dropped, and nothing is queued for
     * later.
     */
    override fun clearCart() {
        AppConfig.cartInteractorRef.current()?.clearCart()
    }

    override fun setSyncEnabled(enabled: Boolean) {
        AppConfig.cartInteractorRef.current()?.setStoreOpen(enabled)
    }

    override suspend fun updateProductQuantity(productId: String?, quantity: Int): Boolean =
        AppConfig.cartInteractorRef.current()?.updateCartQuantity(productId, quantity) ?: false

    override fun clearSession() {
        AppConfig.cartInteractorRef.current()?.loadStore()
    }

    override suspend fun insertProduct(product: String?): Boolean =
        AppConfig.cartInteractorRef.current()?.submitOrder(product) ?: false

    override fun trackEvent(eventName: String, eventValues: Map<String, String>) {
        AppConfig.cartInteractorRef.current()?.sendAnalytics(eventName, eventValues)
    }
}
