/*
 * Holds the frequently purchased products response; Gson reads its JSON "products" array into
 * productsList.
 */
package com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class FrequentlyPurchasedProductsRepositoryDTO(
    @SerializedName("products")
    val productsList: List<Product>
)
