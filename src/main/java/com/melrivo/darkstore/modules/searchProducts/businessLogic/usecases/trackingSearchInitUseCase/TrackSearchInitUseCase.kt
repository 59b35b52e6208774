/*
 * Records a search-init tracking event through the repository, running the call on the IO
 * dispatcher so callers can suspend on it from any thread.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.trackingSearchInitUseCase

import com.melrivo.darkstore.repositories.trackingRepository.searchProducts.SearchProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackSearchInitUseCase(
    private val searchTrackingRepository: SearchProductsTrackingRepository
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            searchTrackingRepository.trackSearchInitEvent()
        }
    }
}
