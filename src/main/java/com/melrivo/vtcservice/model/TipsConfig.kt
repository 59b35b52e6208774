/*
 * Gson model of tip settings: an optional maximum and an optional list of default values.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TipsConfig(
    @SerializedName("max")
    val max: Float?,
    @SerializedName("default")
    val default: ArrayList<Float>?,
)
