/*
 * Holds a place's location and viewport as parsed by Gson. The location can be reassigned later,
 * but the viewport is fixed once the object is constructed.
 */
package com.melrivo.account.profile.model

import com.google.gson.annotations.SerializedName
import com.melrivo.account.address.model.Location
import com.melrivo.account.address.model.Viewport

data class Geometry(
    @SerializedName("location") var location: Location,
    @SerializedName("viewport") val viewport: Viewport
)
