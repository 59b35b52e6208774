/*
 * Outcome of a carousel load, letting callers handle Loading, Success with the mapped carousels,
 * and Failure exhaustively in a when.
 */
package com.melrivo.darkstore.repositories.customProductsCarouselRepository.model

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductsCarousel

sealed interface CarouselsResult {
    object Loading : CarouselsResult
    data class Success(val listOfCarousels : List<CustomProductsCarousel>) : CarouselsResult
    object Failure : CarouselsResult
}
