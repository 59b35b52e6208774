/*
 * Request body that locates a store by user, unique code and coordinates; keys are written in
 * snake_case, and check_coverage defaults to true when the caller leaves it out.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class StoreByUniqueCodeRequest(
    @Json(name="user_id") val userId: String,
    @Json(name = "unique_code") val uniqueCode:String,
    @Json(name = "latitude") val latitude :Float,
    @Json(name = "longitude") val longitude : Float,
    @Json(name = "check_coverage") val checkCoverage:Boolean = true
)
