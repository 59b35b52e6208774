/*
 * Holds one carousel's business-level result: its section type, optional id and name, and its
 * products.
 */
package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model

import com.melrivo.darkstore.utils.enums.CarouselType

data class CarouselDetails(
    val section: CarouselType,
    val id: String?,
    val name: String?,
    val products: List<CarouselProductDetails>
)
