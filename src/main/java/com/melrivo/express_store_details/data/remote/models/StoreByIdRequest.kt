/*
 * Request body that identifies a store by user, store id and coordinates; it is written with
 * snake_case keys, and check_coverage is true unless set otherwise.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class StoreByIdRequest(
    @Json(name = "user_id") val userId:String,
    @Json(name="_id") val id :String,
    @Json(name="latitude") val latitude:Float,
    @Json(name="longitude") val longitude:Float,
    @Json(name="check_coverage") val checkCoverage:Boolean = true,
)
