/*
 * Adapts the favorites repository to the shared store-favorite contract. Each toggle is forwarded
 * to the repository and its result is returned unchanged. An analytics event is logged only when
 * an add succeeds.
 */
package com.melrivo.express_favorites.interactor

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.StoreFavoriteRepository
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_favorites.repo.FavoritesRepo

class FavoritesInteractorImpl(
    val repo: FavoritesRepo,
    val analytics: AnalyticsTracker,
) : StoreFavoriteRepository {

    override suspend fun setFavorite(storeId: String, favorite: Boolean): Resource<Unit> {
        val result = repo.triggerStoreFavorite(storeId, favorite)

        // `favorite` is the state before the toggle, so false means the store was added
        if(!favorite && result is Resource.Success) {
            trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_RESTAURANT_ADD_TO_FAVORITE)
        }

        // Failures are passed back as they are, and neither failures nor removals track an event.
        return result
    }

}
