/*
 * A carousel details category: its id, name and parent.
 */
package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model

data class CarouselCategoryUseCaseModel(
    val id: String,
    val name: String,
    val parent: String,
)
