/*
 * Pairs a name with a code, both non-null strings read from the JSON keys "name" and "code".
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentLng(
    @Json(name = "name")
    val name: String,
    @Json(name = "code")
    val code: String,
)
