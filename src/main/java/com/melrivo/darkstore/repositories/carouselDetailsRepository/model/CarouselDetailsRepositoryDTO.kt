/*
 * Wraps the mutable list of carousel DTOs that the carousel details repository works with.
 */
package com.melrivo.darkstore.repositories.carouselDetailsRepository.model

data class CarouselDetailsRepositoryDto(
    val carouselsList: MutableList<CarouselDetailsDTO>)
