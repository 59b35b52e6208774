/*
 * Loads a store's order-again products only when the user is authenticated. Otherwise it returns a
 * successful null and never calls the repository.
 */
package com.melrivo.express_store_details.domain

import com.melrivo.express_common.domain.orDefault
import com.melrivo.express_store_details.MelrivoExpressStoreDetails
import com.melrivo.express_store_details.domain.models.GetOrderAgainProductsParam
import com.melrivo.express_store_details.domain.models.OrderAgainProductsData
import com.melrivo.express_store_details.repo.StoreDetailsRepository

class GetOrderAgainProductsUseCase(
    private val repo: StoreDetailsRepository,
    private val expressStoreDetailsModule: MelrivoExpressStoreDetails,
) {

    suspend operator fun invoke(
        param: GetOrderAgainProductsParam,
    ): Result<OrderAgainProductsData?> {
        val isIrAuthenticated =
            expressStoreDetailsModule.isAuthenticated.value
        // A signed-out user gets Result.success(null), not a failure. The flag is read once per
        // invocation, so a later login needs a new call.
        return if (!isIrAuthenticated) Result.success(null)
        else repo.getCategoryDetails(param.storeId, param.globalDiscount, null).orDefault(null)
    }
}
