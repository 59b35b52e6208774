/*
 * Gson response body whose "products" JSON array is deserialized into productsList.
 */
package com.melrivo.darkstore.repositories.similarProductsRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class SimilarProductsRepositoryDTO(
    @SerializedName("products")
    val productsList: List<Product>
)
