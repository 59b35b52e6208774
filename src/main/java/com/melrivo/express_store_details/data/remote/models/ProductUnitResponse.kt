/*
 * Holds a unit's name and code as read from JSON. Both may be null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUnitResponse(
    @Json( name = "name") val name: String?,
    @Json( name = "code") val code: String?,
)
