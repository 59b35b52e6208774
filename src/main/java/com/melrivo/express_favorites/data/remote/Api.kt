/*
 * Retrofit interface for the favorites endpoints. Both calls are suspending POSTs whose JSON
 * bodies come from the request models and decode into the response models.
 */
package com.melrivo.express_favorites.data.remote

import com.melrivo.express_favorites.data.remote.models.GetFavoritesRequest
import com.melrivo.express_favorites.data.remote.models.GetFavoritesResponse
import com.melrivo.express_favorites.data.remote.models.StoreTriggerFavoriteRequest
import com.melrivo.express_favorites.data.remote.models.StoreTriggerFavoriteResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

  /**
   * Fetching is also a POST, so its parameters travel in the JSON body rather than the query
   * string.
   */
  @POST("users/get/favourite/restaurant")
  suspend fun getFavorites(
    @Body request: GetFavoritesRequest
  ): GetFavoritesResponse

  @POST("users/add/favourite/restaurant")
  suspend fun triggerStoreFavorite(
    @Body request: StoreTriggerFavoriteRequest
  ): StoreTriggerFavoriteResponse
}
