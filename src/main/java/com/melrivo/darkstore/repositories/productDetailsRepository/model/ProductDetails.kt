package com.melrivo.darkstore.repositories.productDetailsRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

/**
 * Gson wrapper: the product sits under the JSON "data" key.
 */
data class ProductDetails(
    @SerializedName("data")
    val product: Product,
)
