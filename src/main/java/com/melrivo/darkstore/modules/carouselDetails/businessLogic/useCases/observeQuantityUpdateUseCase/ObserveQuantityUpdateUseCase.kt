/*
 * Streams carousel details from the repository and skips null emissions. It mutates each product
 * in place with the currency, the stale flag and its locally stored quantity, then wraps the
 * details in a Success result. Currency and the stale flag are read once, when invoke runs, so
 * every later emission reuses those two values while the local quantity is re-read per product on
 * each emission.
 */
package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselDetails
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ObserveQuantityUpdateUseCase(
    private val repository: CarouselDetailsRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
) {

    internal sealed interface ObserveQuantityUpdateResult {

        data class Success(
            val data: CarouselDetails,
        ) : ObserveQuantityUpdateResult
    }

    /**
     * The IO dispatcher covers only the two reads and building the flow; with no flowOn, the
     * upstream and onEach run in the collector's context.
     */
    internal suspend operator fun invoke(): Flow<ObserveQuantityUpdateResult> = withContext(Dispatchers.IO) {
        val currency = credentialsRepository.getCurrency()
        val isStale = saveSharedStoreDetailsRepository.isStale()
        return@withContext repository.observeCarouselDetails()
            .filterNotNull()
            .onEach { carouselDetails ->
                carouselDetails.products.asSequence().forEach { productModel ->
                    productModel.isAddToCartEnabled = isStale
                    productModel.currency = currency
                    // A stored quantity of zero or less marks the product as absent locally, for
                    // example 0 gives isExistsInLocal false and 2 gives true.
                    localRepository.fetchProductQuantity(productModel.id)
                        .also { quantity ->
                            productModel.localQuantity = quantity
                            productModel.isExistsInLocal = quantity > 0
                        }
                }
            }
            .map { ObserveQuantityUpdateResult.Success(it) }
    }
}
