/*
 * One titled carousel ready for display, with its products in presenter form.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model

data class CustomProductsCarouselPresenterModel(
    val id: String,
    val title: String,
    val products: List<CustomProductCarouselProductDetailsPresenterModel>
)
