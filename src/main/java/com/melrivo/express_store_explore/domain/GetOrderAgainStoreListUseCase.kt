/*
 * Returns the stores near the LocationQuery coordinates. When the shared promoVisible flag is
 * false, it returns a successful empty list straight away and never calls the repository.
 */
package com.melrivo.express_store_explore.domain

import com.melrivo.express_common.domain.orDefault
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.repo.StoreRepository

class GetOrderAgainStoreListUseCase(val repository: StoreRepository) {
    suspend operator fun invoke(param: LocationQuery): Result<List<StoreModel>> {
        if (!ExpressStoreExplore.requireInstance().promoVisible.value) return Result.success(emptyList())
        return repository.getNearbyStores(
            param.latitude,
            param.longitude
        ).orDefault(emptyList())
    }
}
