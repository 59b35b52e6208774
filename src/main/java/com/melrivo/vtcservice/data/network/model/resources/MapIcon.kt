/*
 * Describes one map icon that Gson decodes. Its JSON key _id maps to id, alongside icode, data and
 * integer height and width.
 */
package com.melrivo.vtcservice.data.network.model.resources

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
