package com.melrivo.account.address.model.superapp

import com.google.gson.annotations.SerializedName

/**
 * userId has no default, so Gson cannot use the defaults. A response without "addresses" leaves
 * addresses null, not empty.
 */
data class AddressListResponse(
    @SerializedName("addresses") var addresses: List<UserAddress> = emptyList(), // Liste des adresses
    @SerializedName("userId") val userId: String? // L'ID de l'utilisateur associé à cette réponse
)
