/*
 * Gson model of an HTTP error body; ResponseFlow reads its err object first, and reads the
 * top-level message only when err is missing on a 400.
 */
package com.melrivo.wallet.network.source.remote.response

import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName("err")
    val err: ErrWithMapMessage? = null,
    val data: Data?,
    val errorMessageKey: String?,
    val message: String?,
    val success: Boolean?
)
