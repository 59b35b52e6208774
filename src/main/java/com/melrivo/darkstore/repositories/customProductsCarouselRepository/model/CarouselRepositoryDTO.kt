/*
 * Gson model of one carousel, reading the JSON "_id" and "name" keys into id and title.
 */
package com.melrivo.darkstore.repositories.customProductsCarouselRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class CarouselRepositoryDTO(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val title: String,
    val products: List<Product>
)
