/*
 * A carousel: an id, a title and an ordered list of product details.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model

data class CustomProductsCarousel(
    val id: String,
    val title: String,
    val products: List<CustomProductCarouselProductDetails>
)
