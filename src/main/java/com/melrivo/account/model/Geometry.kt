/*
 * Gson model that pairs a location with a viewport.
 */
package com.melrivo.account.model

import com.google.gson.annotations.SerializedName
import com.melrivo.account.address.model.Location
import com.melrivo.account.address.model.Viewport

/**
 * Only location can be reassigned after parsing.
 */
data class Geometry(

    @SerializedName("location")
    var location: Location,

    @SerializedName("viewport")
    val viewport: Viewport
)
