/*
 * Wraps an address-list reply: a success flag plus a nullable list.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("data")
    val data: List<Address>?
)
