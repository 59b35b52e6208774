/*
 * Watches the repository's carousels, fills in each product's currency, add-to-cart flag and
 * stored quantity in place, and maps each list to one of three results by its size. Currency and
 * the flag are read once per invoke call, before the flow is built, so every later emission reuses
 * those values. Only the stored quantity is looked up again for each product on each emission.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductsCarousel
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.CustomProductsCarouselRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/*
* This use-case observes the carousels and their product lists:
* on each emission, every product is filled with its quantity from local storage */
class ObserveQuantityUpdateUseCase(
    private val customProductsCarouselRepository: CustomProductsCarouselRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {

    /**
     * Both reads run on the IO dispatcher at call time, while the returned flow's own steps run in
     * the collector's context.
     */
    suspend operator fun invoke(): Flow<ObserveQuantityResult> = withContext(Dispatchers.IO) {

        val currency = credentialsRepository.getCurrency()
        // Every product receives this isStale result as its add-to-cart flag.
        val addToCartEnabled = saveSharedStoreDetailsRepository.isStale()

        // An emission equal to the previous one is dropped, so its products are not filled in
        // again.
        customProductsCarouselRepository.observeCarousels()
            .distinctUntilChanged()
            .onEach { carousels ->
                carousels.asSequence().flatMap { carousel -> carousel.products.asSequence() }
                    .forEach { product ->
                        product.isAddToCartEnabled = addToCartEnabled
                        product.currency = currency
                        localRepository.fetchProductQuantity(product.id)
                            .let { storedQuantity ->
                                product.localQuantity = storedQuantity
                                // A stored quantity of zero or less marks the product as absent
                                // from local storage.
                                product.isExistsInLocal = storedQuantity > 0
                            }
                    }
            }
            .map { groupedProducts ->
                when (groupedProducts.size) {
                    // For example, no carousels give EmptyDataError, and three carousels give
                    // SuccessTwoList with the first carousel and a list of the other two.
                    0 -> ObserveQuantityResult.EmptyDataError
                    1 -> ObserveQuantityResult.SuccessOneList(groupedProducts.first())
                    else -> ObserveQuantityResult.SuccessTwoList(
                        groupedProducts.first(),
                        groupedProducts.drop(1)
                    )
                }
            }
    }

    /**
     * The carousel count picks the case: none, exactly one, or two or more, with the first
     * carousel kept apart from the rest.
     */
    sealed interface ObserveQuantityResult {
        data class SuccessOneList(
            val list: CustomProductsCarousel
        ) : ObserveQuantityResult

        data class SuccessTwoList(
            val firstList: CustomProductsCarousel,
            val otherLists: List<CustomProductsCarousel>
        ) : ObserveQuantityResult

        data object EmptyDataError : ObserveQuantityResult
    }
}
