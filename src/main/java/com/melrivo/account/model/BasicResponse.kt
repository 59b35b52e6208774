/*
 * Minimal reply where the JSON success flag lands in status, beside a message key.
 */
package com.melrivo.account.model

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("success")
    val status: Boolean,
    @SerializedName("successMessageKey")
    val successMessageKey: String
)
