/*
 * Declares the Retrofit service for search, with three suspending POST calls. Each call sends a
 * request object as the body and returns the decoded response. The calls must run inside a
 * coroutine, and HTTP or parsing failures surface as exceptions thrown from the call.
 */
package com.melrivo.express_search.data.remote

import com.melrivo.express_search.data.remote.models.PopularCategoriesRequest
import com.melrivo.express_search.data.remote.models.PopularCategoriesResponse
import com.melrivo.express_search.data.remote.models.PopularSearchesRequest
import com.melrivo.express_search.data.remote.models.PopularSearchesResponse
import com.melrivo.express_search.data.remote.models.SearchRequest
import com.melrivo.express_search.data.remote.models.StoreListResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {
    @POST("v2/users/restaurant/restaurant-search")
    suspend fun search(@Body body: SearchRequest): StoreListResponse

    @POST("v2/users/restaurant/kitchens")
    suspend fun getPopularCategories(@Body body: PopularCategoriesRequest): PopularCategoriesResponse

    @POST("v2/users/restaurant/load_saved_search")
    suspend fun getPopularSearches(@Body body: PopularSearchesRequest): PopularSearchesResponse

}
