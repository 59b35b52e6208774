/*
 * Holds one map icon record parsed by Gson, which maps the JSON keys _id and icode onto these
 * property names.
 */
package com.melrivo.storage.vtc.model

import com.google.gson.annotations.SerializedName

data class MapIconDAO(
    @SerializedName("_id") val id: String,
    @SerializedName("icode") val iCode: String,
    @SerializedName("data") val data: String,
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int,
)
