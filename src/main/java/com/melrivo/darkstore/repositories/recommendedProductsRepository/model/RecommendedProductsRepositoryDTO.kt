/*
 * Holds the recommended-products response body; Gson reads its JSON "data" array into
 * productsList.
 */
package com.melrivo.darkstore.repositories.recommendedProductsRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class RecommendedProductsRepositoryDTO(
    @SerializedName("data")
    val productsList: List<Product>
)
