/*
 * Gson-mapped map icon: JSON "_id" fills id, alongside icode, a data string and Int height and
 * width, all marked @Expose.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MapIcon(
    @Expose
    @SerializedName("_id")
    val id: String,
    @Expose
    @SerializedName("icode")
    val icode: String,
    @Expose
    @SerializedName("data")
    val data: String,
    @Expose
    @SerializedName("height")
    val height: Int,
    @Expose
    @SerializedName("width")
    val width: Int
)
