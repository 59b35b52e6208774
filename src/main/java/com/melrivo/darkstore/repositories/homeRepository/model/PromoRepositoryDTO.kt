/*
 * Holds the promo block: an optional discount and a free_delivery flag.
 */
package com.melrivo.darkstore.repositories.homeRepository.model

import com.google.gson.annotations.SerializedName

data class PromoRepositoryDTO(
    @SerializedName("discount") val discount: DiscountRepositoryDTO?,
    @SerializedName("free_delivery") val freeDelivery: Boolean,
)
