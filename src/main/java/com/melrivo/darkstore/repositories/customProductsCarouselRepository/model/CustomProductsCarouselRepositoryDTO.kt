/*
 * Gson envelope for the carousels response, whose list sits under the JSON "data" key.
 */
package com.melrivo.darkstore.repositories.customProductsCarouselRepository.model

import com.google.gson.annotations.SerializedName

data class CustomProductsCarouselRepositoryDTO(
    @SerializedName("data")
    val carousels: List<CarouselRepositoryDTO>
)
