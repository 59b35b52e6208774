/*
 * Response wrapper that pairs a success flag with the list of returned addresses.
 */
package com.melrivo.account.model

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<Address>
)
