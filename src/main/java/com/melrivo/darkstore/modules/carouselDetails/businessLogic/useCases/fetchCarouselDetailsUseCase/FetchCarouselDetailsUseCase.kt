/*
 * Loads the current carousel, fills in each product's display fields from settings and local
 * storage, records a view event, and passes the outcome to a callback instead of returning it.
 * invoke reads the currency and the stale flag before fetching the carousel, so those reads happen
 * even when the fetch gives null and Failed is reported. Every product gets the same currency and
 * add-to-cart flag, plus its own local quantity. Tracking finishes before the Success callback
 * runs.
 */
package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselDetails
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.trackingRepository.carouselDetails.CarouselTrackingRepository
import com.melrivo.darkstore.utils.enums.CarouselType

class FetchCarouselDetailsUseCase(
    private val carouselDetailsRepository: CarouselDetailsRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
    private val tracking: CarouselTrackingRepository,
) {
    suspend operator fun invoke(notifyCarouselDetailsResult: (FetchCarouselDetailsResult) -> Unit) {
        val currency = credentialsRepository.getCurrency()
        val isStale = saveSharedStoreDetailsRepository.isStale()

        val carouselDetails = carouselDetailsRepository.getCurrentCarousel()

        if (carouselDetails == null) {
            notifyCarouselDetailsResult(FetchCarouselDetailsResult.Failed)
            return
        }
        carouselDetails.products.forEach {
            // The add-to-cart flag copies isStale directly, so one value applies to every product
            // in the carousel.
            it.isAddToCartEnabled = isStale
            it.currency = currency
            val productQuantity = localRepository.fetchProductQuantity(it.id)
            it.localQuantity = productQuantity
            // A product counts as present locally only for a positive quantity, e.g. 0 gives false
            // and 2 gives true.
            it.isExistsInLocal = productQuantity > 0
        }

        trackCarouselDetails(carouselDetails)
        notifyCarouselDetailsResult(FetchCarouselDetailsResult.Success(carouselDetails))
    }

    private suspend fun trackCarouselDetails(carouselDetails: CarouselDetails) {
        tracking.trackCarouselView(
            carouselType = CarouselType.toTrackingName(carouselDetails.section),
            carouselTitle = carouselDetails.name.orEmpty(),
        )
    }

    /**
     * Failed carries no reason; in this class only a null carousel produces it.
     */
    sealed interface FetchCarouselDetailsResult {
        data object Failed : FetchCarouselDetailsResult
        data class Success(val data: CarouselDetails) : FetchCarouselDetailsResult
    }
}
