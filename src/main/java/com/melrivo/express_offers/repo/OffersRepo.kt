/*
 * Declares suspend calls that take the user's coordinates and either fetch the offers and promos
 * there or check whether any exist.
 */
package com.melrivo.express_offers.repo

import com.melrivo.express_common.data.Resource
import com.melrivo.express_offers.domain.models.OffersAndPromosModel

interface OffersRepo {
    suspend fun getOffersAndPromos(latitude: Float, longitude: Float): Resource<List<OffersAndPromosModel>>
    /**
     * Returns a Result instead of the Resource returned by getOffersAndPromos.
     */
    suspend fun hasAvailableOffersAndPromos(latitude: Float, longitude: Float): Result<Boolean>
}
