package com.melrivo.account.address.model.superapp

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson can use the no-arg constructor. A response without "addresses"
 * leaves addresses empty.
 */
data class AddressListResponse(
    @SerializedName("addresses") var addresses: List<UserAddress> = emptyList(), // Liste des adresses
    @SerializedName("userId") val userId: String? = null // L'ID de l'utilisateur associé à cette réponse
)
