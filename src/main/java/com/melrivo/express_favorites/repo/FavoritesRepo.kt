/*
 * Contract for toggling a store's favorite status and loading the favorites list, both wrapped in
 * Resource.
 */
package com.melrivo.express_favorites.repo

import com.melrivo.express_common.data.Resource
import com.melrivo.express_favorites.domain.models.FavoriteModel

interface FavoritesRepo {
    suspend fun triggerStoreFavorite(storeId: String, favorite: Boolean): Resource<Unit>
    suspend fun getFavorites(): Resource<List<FavoriteModel>>
}
