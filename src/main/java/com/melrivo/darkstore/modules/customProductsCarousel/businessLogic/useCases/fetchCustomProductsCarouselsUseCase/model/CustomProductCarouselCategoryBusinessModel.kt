/*
 * Immutable category value with an id, name and parent, compared by value.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model

data class CustomProductCarouselCategory(
    val id: String,
    val name: String,
    val parent: String,
)
