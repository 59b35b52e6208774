/*
 * Holds the server's reply to an address request as read by Gson: a status, a success flag,
 * optional success and error texts with their keys, and any newly saved address.
 */
package com.melrivo.account.address.model.superapp

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("successMessage")
    val successMessage: String?,
    @SerializedName("successMessageKey")
    val successMessageKey: String?,
    @SerializedName("errorMessageKey")
    val errorMessageKey: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("newAddress")
    val newAddress: UserAddress?
)
