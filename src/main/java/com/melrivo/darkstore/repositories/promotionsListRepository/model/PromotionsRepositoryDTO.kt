/*
 * Gson wrapper that reads the response's data object into the promotions payload.
 */
package com.melrivo.darkstore.repositories.promotionsListRepository.model

import com.google.gson.annotations.SerializedName

data class PromotionsRepositoryDTO(
    @SerializedName("data")
    val promotionDetails: PromotionsListRepositoryDTO
)
