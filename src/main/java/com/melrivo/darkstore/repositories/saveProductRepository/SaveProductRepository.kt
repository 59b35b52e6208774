/*
 * Contract for an in-memory record of product ids plus a saved flag.
 */
package com.melrivo.darkstore.repositories.saveProductRepository

interface SaveProductRepository {
    fun isSaved(): Boolean
    fun getProductCount(): Int
    /**
     * Callers that omit saved pass false.
     */
    fun saveProductId(productId: String, saved: Boolean = false)
    fun getProductIdsSummary(): String
    fun getJoinedProductIds(): String
}
