/*
 * Carries a user id as a non-null string under the JSON key "user_id".
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeletionAccountRequest(
    @Json(name = "user_id")
    val userId: String,
)
