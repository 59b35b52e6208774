/*
 * Gson target for the products response: the JSON "data" array fills productsList.
 */
package com.melrivo.darkstore.repositories.popularProductsRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class PopularProductsRepositoryDTO(
    @SerializedName("data") val productsList: List<Product>,
)
