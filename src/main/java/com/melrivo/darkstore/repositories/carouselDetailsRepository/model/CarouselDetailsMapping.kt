/*
 * Converts a repository carousel DTO into the use-case CarouselDetails model. Section, id and name
 * are copied unchanged, and each product is mapped with toCarouselDetailModel in the same order.
 */
package com.melrivo.darkstore.repositories.carouselDetailsRepository.model

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselDetails
import com.melrivo.darkstore.repositories.communModels.toCarouselDetailModel

fun CarouselDetailsDTO.toCarouselDetailsUseCaseModel(): CarouselDetails {
    return CarouselDetails(
        section = section,
        id = id,
        name = name,
        products = products.map {
            it.toCarouselDetailModel()
        }
    )
}
