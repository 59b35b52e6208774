/*
 * Converts a business carousel into its presenter model, keeping the id and title and mapping each
 * product through toProductDetailsModel in the same order.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductsCarousel

fun CustomProductsCarousel.toCarouselPresenterModel() = CustomProductsCarouselPresenterModel(
    id = id,
    title = title,
    products = products.map { it.toProductDetailsModel() }
)
