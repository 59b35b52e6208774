/*
 * Generic server reply; Gson reads JSON "success" into status, alongside a message key.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("success")
    val status: Boolean,

    @SerializedName("successMessageKey")
    val successMessageKey: String,

    )
