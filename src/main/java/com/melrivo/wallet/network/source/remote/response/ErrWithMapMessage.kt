/*
 * Gson model of an error object whose message maps language codes to texts, with a plain
 * messageErr text beside it.
 */
package com.melrivo.wallet.network.source.remote.response

import com.google.gson.annotations.SerializedName

data class ErrWithMapMessage(
    @SerializedName("message")
    val message: Map<String, String>?,
    @SerializedName("messageErr")
    val messageErr: String?,
    @SerializedName("status")
    private val status: Boolean?
)
