/*
 * Holds one page of search results as Gson reads it, with the products taken from the "data" key.
 */
package com.melrivo.darkstore.repositories.searchProductsRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class SearchProductsRepositoryDTO(
    @SerializedName("data")
    val products: List<Product>,
    val total: Int,
    private val page: Int,
    private val itemsPerPage: Int
)
