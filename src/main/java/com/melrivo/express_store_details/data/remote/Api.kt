/*
 * Declares the HTTP endpoints for Retrofit. Every method is a suspend POST that sends its single
 * argument as the JSON body and returns the decoded response object. These functions return the
 * body type directly, not a Response wrapper, so a non-2xx reply or a body that fails to decode
 * reaches the caller as an exception, and callers must catch it themselves. No state is kept here,
 * and the calls need no particular order.
 */
package com.melrivo.express_store_details.data.remote

import com.melrivo.express_store_details.data.remote.models.BusyRestaurantNotificationRequest
import com.melrivo.express_store_details.data.remote.models.BusyRestaurantNotificationResponse
import com.melrivo.express_store_details.data.remote.models.GetOfferListRequest
import com.melrivo.express_store_details.data.remote.models.GetOfferListResponse
import com.melrivo.express_store_details.data.remote.models.InStoreSearchRequest
import com.melrivo.express_store_details.data.remote.models.InStoreSearchResponse
import com.melrivo.express_store_details.data.remote.models.OrderAgainProductListRequest
import com.melrivo.express_store_details.data.remote.models.ProductConfigurationOptionsRequest
import com.melrivo.express_store_details.data.remote.models.ProductConfigurationOptionsResponse
import com.melrivo.express_store_details.data.remote.models.ProductOfferedProductsRequest
import com.melrivo.express_store_details.data.remote.models.ProductOfferedProductsResponse
import com.melrivo.express_store_details.data.remote.models.RestaurantCategoryProductByIdsRequest
import com.melrivo.express_store_details.data.remote.models.RestaurantCategoryProductResponse
import com.melrivo.express_store_details.data.remote.models.StoreByIdRequest
import com.melrivo.express_store_details.data.remote.models.StoreByUniqueCodeRequest
import com.melrivo.express_store_details.data.remote.models.StoreCategoryListRequest
import com.melrivo.express_store_details.data.remote.models.StoreCategoryListResponse
import com.melrivo.express_store_details.data.remote.models.StoreProductListRequest
import com.melrivo.express_store_details.data.remote.models.StoreProductListResponse
import com.melrivo.express_store_details.data.remote.models.StoreResponse
import com.melrivo.express_store_details.data.remote.models.StoreSubCategoryListRequest
import com.melrivo.express_store_details.data.remote.models.StoreSubCategoryListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative, so each one is resolved against the base URL of the Retrofit instance that
 * builds this interface. A leading slash would drop any path segment of that base URL.
 */
interface Api {

    // **** StoreProductList **** //
    @POST("users/get/products")
    suspend fun getStoreProductList(
        @Body body: StoreProductListRequest,
    ): StoreProductListResponse

    /**
     * Returns the same type as getStoreProductList, so both product lists can share one parsing
     * path. Here the v2 prefix comes before users.
     */
    @POST("v2/users/get/orderAgainProducts")
    suspend fun getOrderAgainProductList(
        @Body body: OrderAgainProductListRequest,
    ): StoreProductListResponse

    // **** StoreCategoryList **** //
    @POST("users/menu")
    suspend fun getStoreCategories(@Body body: StoreCategoryListRequest): StoreCategoryListResponse

    @POST("users/sub/menu")
    suspend fun getStoreSubCategories(@Body body: StoreSubCategoryListRequest): StoreSubCategoryListResponse


    // **** ProductConfigurationOptions **** //
    @POST("users/getAddonsNew")
    suspend fun getProductConfigurationOptions(
        @Body body: ProductConfigurationOptionsRequest,
    ): ProductConfigurationOptionsResponse

    // **** Product Offered Products List **** //
    @POST("users/getOfferProducts")
    suspend fun getProductOfferedProducts(
        @Body body: ProductOfferedProductsRequest,
    ): ProductOfferedProductsResponse

    /**
     * Here the version segment comes after users, unlike the v2/users paths below, so each
     * endpoint's prefix order must be kept as written.
     */
    @POST("users/v2/get/product_restaurant_category")
    suspend fun getRestaurantCategoryProduct(
        @Body request: RestaurantCategoryProductByIdsRequest
    ): RestaurantCategoryProductResponse

    @POST("v2/users/restaurant/food-search-menu")
    suspend fun searchInStore(@Body request: InStoreSearchRequest): InStoreSearchResponse

    /**
     * Shares its path with getStoreByUniqueCode and only the body type differs, so the server
     * tells the two lookups apart by the fields in the body. Both decode into StoreResponse.
     */
    @POST("v2/users/restaurant/get/one-restaurant")
    suspend fun getStoreById(@Body request: StoreByIdRequest): StoreResponse

    @POST("v2/users/restaurant/get/one-restaurant")
    suspend fun getStoreByUniqueCode(@Body request: StoreByUniqueCodeRequest): StoreResponse

    @POST("v2/users/restaurant/offers-list")
    suspend fun getOfferList(@Body request: GetOfferListRequest): GetOfferListResponse

    /**
     * Takes the same request type and returns the same response type as the subscribe call below,
     * so one BusyRestaurantNotificationRequest can be passed to both.
     */
    @POST("v2/notifications/is_subscribed")
    suspend fun isSubscribedToBusyRestaurantNotification(@Body request: BusyRestaurantNotificationRequest): BusyRestaurantNotificationResponse

    @POST("v2/notifications/subscribe")
    suspend fun subscribeToBusyRestaurantNotification(@Body request: BusyRestaurantNotificationRequest): BusyRestaurantNotificationResponse

}
