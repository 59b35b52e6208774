/*
 * Gson model holding the payload's _id value and the products that the mappers convert.
 */
package com.melrivo.darkstore.repositories.promotionsListRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class PromotionsListRepositoryDTO(
    @SerializedName("_id")
    val id: String?,
    val products: List<Product>,
)
