/*
 * Sets or clears a store's favorite flag and reports the outcome as a Resource.
 */
package com.melrivo.express_common.interactor

import com.melrivo.express_common.data.Resource

interface StoreFavoriteRepository {
    suspend fun setFavorite(storeId: String, favorite: Boolean): Resource<Unit>
}
