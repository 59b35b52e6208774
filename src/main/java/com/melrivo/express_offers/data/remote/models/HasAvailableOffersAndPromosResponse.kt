/*
 * Holds only the JSON "status" boolean that the offers-availability endpoint returns.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
class HasAvailableOffersAndPromosResponse(
    @Json(name = "status")
    val status: Boolean
)
