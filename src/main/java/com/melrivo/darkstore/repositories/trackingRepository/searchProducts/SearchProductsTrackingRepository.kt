/*
 * Declares suspending tracking calls for product search: starting a search, the query and its
 * result count, tapping a result, and cart changes.
 */
package com.melrivo.darkstore.repositories.trackingRepository.searchProducts

interface SearchProductsTrackingRepository {
    suspend fun trackDecrementQuantityEvent(productId : String , categoryIds : List<String> , productTitle : String)
    suspend fun trackAddProductToCartEvent(productName: String , productId : String , categoryIdList : List<String>)
    /**
     * totalResults here and index below are typed as strings, so callers convert numeric counts
     * and positions before calling.
     */
    suspend fun trackSearchEvent(keyword : String , totalResults : String)
    suspend fun trackAddSearchProductToCartEvent(productName: String , productId : String, keyword : String , index : String ,categoryIdList : List<String>)
    suspend fun trackSearchInitEvent()
    suspend fun trackTapProductEvent(searchTerm : String , productId : String , categoryIds : List<String> , productTitle : String)

}
