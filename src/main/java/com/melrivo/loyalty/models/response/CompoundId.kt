/*
 * Gson model pairing an id with a category name; Java serialization also needs MLString to be
 * Serializable.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompoundId(
    @SerializedName("category")
    val categoryName: MLString?,
    @SerializedName("_id")
    val id: String?,
):Serializable
