package com.melrivo.account.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce these non-null types; absent keys leave nulls here.
 */
data class Geometry(

    @SerializedName("location")
    var location: Location,

    @SerializedName("viewport")
    val viewport: Viewport
)
