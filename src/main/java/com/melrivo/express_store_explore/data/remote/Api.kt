/*
 * Declares the suspend Retrofit POST calls for loading service categories, kitchens, store lists
 * and the reorder store list, so each must be called from a coroutine. Three methods post to the
 * same store-list path and differ only in their request body type and in whether paging values go
 * in the query string.
 */
package com.melrivo.express_store_explore.data.remote

import com.melrivo.express_store_explore.data.remote.models.CategoriesListRequest
import com.melrivo.express_store_explore.data.remote.models.CategoriesListResponse
import com.melrivo.express_store_explore.data.remote.models.KitchenListRequest
import com.melrivo.express_store_explore.data.remote.models.KitchenListResponse
import com.melrivo.express_store_explore.data.remote.models.OrderAgainStoreListRequest
import com.melrivo.express_store_explore.data.remote.models.StoreListBySectionRequest
import com.melrivo.express_store_explore.data.remote.models.StoreListRequest
import com.melrivo.express_store_explore.data.remote.models.StoreListResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

	@POST("api/v3.1/users/service/list")
	suspend fun getCategoriesList(
		@Query("lang") language: String,
		@Body body: CategoriesListRequest,
	): CategoriesListResponse

	@POST("users/cusines/list")
	suspend fun getKitchenList(
		@Body body: KitchenListRequest,
	): KitchenListResponse

	/**
	 * Paged variant: limit and skip are appended to the URL as query parameters, e.g. limit 20 and
	 * skip 40 give ?limit=20&skip=40.
	 */
	@POST("v2/users/restaurant/list")
	suspend fun getStoreList(
		@Query("limit") limit: Int,
		@Query("skip") skip: Int,
		@Body body: StoreListRequest,
	): StoreListResponse

	/**
	 * Same path as getStoreList, but sends no limit or skip query parameters.
	 */
	@POST("v2/users/restaurant/list")
	suspend fun getStoreListFiltered(
		@Body body: StoreListRequest,
	): StoreListResponse

	@POST("v2/users/restaurant/list")
	suspend fun getStoreListBySection(
		@Body body: StoreListBySectionRequest,
	): StoreListResponse

	@POST("v2/users/restaurants/reorder")
	suspend fun getOrderAgainStoreList(
		@Body body: OrderAgainStoreListRequest,
	): StoreListResponse
}
