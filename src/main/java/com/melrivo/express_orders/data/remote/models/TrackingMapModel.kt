/*
 * Declares a model class with no members, marked with @JsonClass for Moshi serialization.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TrackingMapModel
