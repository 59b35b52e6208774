package com.melrivo.darkstore.repositories.carouselDetailsRepository.model

/**
 * Holds the carousels as one list, in the order given.
 */
data class CarouselDetailsRepositoryDTO(
    val carouselsList: List<CarouselDetailsDTO>)
