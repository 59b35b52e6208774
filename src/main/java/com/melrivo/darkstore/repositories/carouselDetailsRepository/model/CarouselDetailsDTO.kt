/*
 * Holds one carousel section as the repository receives it: its section type, an optional id and
 * name, and its product list.
 */
package com.melrivo.darkstore.repositories.carouselDetailsRepository.model

import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.utils.enums.CarouselType

data class CarouselDetailsDTO(
    val section: CarouselType,
    val id: String?,
    val name: String?,
    val products: List<Product>
)
