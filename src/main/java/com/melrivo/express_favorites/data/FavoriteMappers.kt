/*
 * Converts decoded favorite items into domain models, passing PreferenceStore.storedValue as each
 * image's base URL and turning a missing rating into 0.
 */
package com.melrivo.express_favorites.data

import com.melrivo.express_common.utils.resolveUrl
import com.melrivo.express_favorites.data.remote.models.FavoriteItem
import com.melrivo.express_favorites.domain.models.FavoriteModel

fun FavoriteItem.toDomainModel(): FavoriteModel =
  FavoriteModel(
    id = restId,
    name = restName,
    image = image.resolveUrl(baseUrl = PreferenceStore.storedValue),
    rating = rating ?: 0f,
    isOpen = restaurantAvailability.isOpen
  )

fun List<FavoriteItem>.toDomainModels(): List<FavoriteModel> = map { it.toDomainModel() }
