/*
 * Keeps product ids in memory in insertion order, with the saved flag taken from the most recent
 * save; the newest id can be read or removed.
 */
package com.melrivo.darkstore.repositories.saveProductRepository

class SaveProductRepositoryImpl : SaveProductRepository {

    var saved: Boolean = false
    val productIds = mutableListOf<String>()

    /**
     * Reads the newest id without removing it; throws NoSuchElementException when no id was saved.
     */
    override fun getJoinedProductIds(): String {
        return productIds.last()
    }

    override fun isSaved(): Boolean = saved

    override fun getProductCount(): Int {
        return productIds.size
    }

    // Removes and returns the most recently saved product id.
    override fun getProductIdsSummary(): String {
        // Throws NoSuchElementException on an empty list.
        return productIds.removeLast()
    }

    /**
     * Duplicate ids are appended again, and saved is overwritten on every call.
     */
    override fun saveProductId(productId: String, saved: Boolean) {
        this.productIds.add(productId)
        this.saved = saved
    }
}
