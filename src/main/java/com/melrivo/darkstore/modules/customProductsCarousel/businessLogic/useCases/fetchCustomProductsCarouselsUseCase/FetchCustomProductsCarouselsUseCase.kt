/*
 * Loads the current store's custom product carousels on the IO dispatcher and reports the outcome
 * through callbacks. invoke first checks the feature flag config, then either calls
 * disabledService or calls onStartLoading and passes the result of fetchCustomProductsCarousel to
 * onResult. The fetch reads the store id and queries the carousel repository. It then annotates
 * every returned product with currency, cart availability and locally stored quantity, and splits
 * the carousels into a first one plus the rest. All callbacks run inside the IO context, so
 * callers must switch threads themselves for UI work.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductsCarousel
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.CustomProductsCarouselRepository
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.model.CarouselsResult
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchCustomProductsCarouselsUseCase(
    private val customProductsCarouselRepository: CustomProductsCarouselRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val melrivoExpressDarkStoreRepository: AppConfigSource,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
) {

    /**
     * Loading from the repository is reported as Unavailable and Failure as Refused, and success
     * becomes one of the three list-shaped cases.
     */
    sealed interface FetchCustomProductsCarouselsResult {

        object EmptyResult : FetchCustomProductsCarouselsResult
        object Unavailable : FetchCustomProductsCarouselsResult
        object Refused : FetchCustomProductsCarouselsResult
        data class SuccessOneList(
            val list: CustomProductsCarousel,
        ) : FetchCustomProductsCarouselsResult

        data class SuccessTwoList(
            val firstList: CustomProductsCarousel,
            val otherLists: List<CustomProductsCarousel>,
        ) : FetchCustomProductsCarouselsResult
    }

    private suspend fun fetchCustomProductsCarousel(): FetchCustomProductsCarouselsResult {
        val storeId = credentialsRepository.getStoreId()
        return when (val result = customProductsCarouselRepository.getStoreCarousels(storeId)) {
            CarouselsResult.Loading -> FetchCustomProductsCarouselsResult.Unavailable
            is CarouselsResult.Success -> {
                val currency = credentialsRepository.getCurrency()
                val carouselsToDisplay = result.listOfCarousels
                val withLocalPrices = saveSharedStoreDetailsRepository.isStale()
                // Products are mutated in place, so the carousels placed in the result already
                // carry these values, and each product triggers one local quantity lookup.
                carouselsToDisplay.asSequence().flatMap { it.products }.forEach {
                    it.isAddToCartEnabled = withLocalPrices
                    it.currency = currency
                    val quantity = localRepository.fetchProductQuantity(it.id)
                    it.localQuantity = quantity
                    // A stored quantity of zero or below counts as not present locally.
                    it.isExistsInLocal = quantity > 0
                }

                when {
                    // Example: three carousels give firstList = carousel 0 and otherLists =
                    // carousels 1 and 2.
                    carouselsToDisplay.size > 1 -> FetchCustomProductsCarouselsResult.SuccessTwoList(
                        carouselsToDisplay.first(),
                        carouselsToDisplay.subList(1, carouselsToDisplay.size),
                    )

                    carouselsToDisplay.size == 1 -> FetchCustomProductsCarouselsResult.SuccessOneList(
                        carouselsToDisplay.first(),
                    )

                    else -> FetchCustomProductsCarouselsResult.EmptyResult
                }
            }
            CarouselsResult.Failure -> FetchCustomProductsCarouselsResult.Refused
        }
    }

    suspend operator fun invoke(
        disabledService: () -> Unit,
        onStartLoading: () -> Unit,
        onResult: (FetchCustomProductsCarouselsResult) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            // A missing config falls through to the run block below and loads as if the flag were
            // enabled.
            melrivoExpressDarkStoreRepository.featureFlagsConfig?.let {
                if (it.isCustomProductsCarouselEnabled) {
                    onStartLoading()
                    onResult(fetchCustomProductsCarousel())
                } else {
                    disabledService()
                }
            } ?: run {
                onStartLoading()
                onResult(fetchCustomProductsCarousel())
            }
        }
    }
}
