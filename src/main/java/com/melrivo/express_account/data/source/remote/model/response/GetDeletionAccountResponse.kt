/*
 * Holds a deletion reply's "deleted" and "error" strings, both of which must be present and
 * non-null when parsed.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeletionAccountResponse(
    @Json(name = "deleted")
    val deleted: String,
    @Json(name = "error")
    val error: String
)
