/*
 * Nested zendesk block of AppInfoResponse, decoded by Moshi.
 */
package com.melrivo.express_account.data.source.remote.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * status is a required non-null Boolean, while group_name may be missing or null.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AppInfoZendeskResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "group_name")
    val groupName: String?
)
