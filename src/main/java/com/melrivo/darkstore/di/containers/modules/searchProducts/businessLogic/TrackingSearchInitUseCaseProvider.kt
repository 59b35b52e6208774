/*
 * Creates one TrackSearchInitUseCase on demand, with the search tracking repository as its only
 * dependency, and keeps it cached until clear is called.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic

import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.trackingSearchInitUseCase.TrackSearchInitUseCase

object TrackingSearchInitUseCaseProvider {
    private var trackingSearchInitUseCase: TrackSearchInitUseCase? = null

    fun clear() {
        trackingSearchInitUseCase = null
    }

    /**
     * Null cache means build and store. Otherwise the earlier instance is returned, so callers
     * share one use case between clears.
     */
    fun getTrackingSearchInitUseCase(): TrackSearchInitUseCase {
        return trackingSearchInitUseCase ?: TrackSearchInitUseCase(
            SearchProductsDataModule.searchProductsTrackingRepository,
        ).also { trackingSearchInitUseCase = it }
    }
}
