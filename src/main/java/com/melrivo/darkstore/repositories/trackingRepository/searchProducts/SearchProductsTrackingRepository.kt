package com.melrivo.darkstore.repositories.trackingRepository.searchProducts

/**
 * totalResults and index are Strings, so callers format numbers before passing them.
 */
interface SearchProductsTrackingRepository {
    suspend fun trackSearchProductClickEvent(productId : String , categoryIds : List<String> , productTitle : String)
    suspend fun trackSearchProductAddToCartEvent(productName: String , productId : String , categoryIdList : List<String>)
    suspend fun trackSearchResultsEvent(keyword : String , totalResults : String)
    suspend fun trackSearchProductSelectedEvent(productName: String , productId : String, keyword : String , index : String ,categoryIdList : List<String>)
    /**
     * Takes no arguments, unlike every other event in this interface.
     */
    suspend fun trackSearchEvent()
    suspend fun trackSearchTermProductEvent(searchTerm : String , productId : String , categoryIds : List<String> , productTitle : String)

}
