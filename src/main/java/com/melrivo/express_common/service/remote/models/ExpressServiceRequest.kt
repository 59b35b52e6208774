/*
 * Request body holding the user id, which Moshi writes under the JSON key user_id.
 */
package com.melrivo.express_common.service.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExpressServiceRequest(
    @Json(name = "user_id")
    val userId: String
)
