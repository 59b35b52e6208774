/*
 * An id and logo pair read by Gson, with the id taken from the "_id" key.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServicesIcon(
    @SerializedName("_id") @Expose
    val id: String,
    @SerializedName("logo") @Expose
    val logo: String
) {
    override fun toString(): String = "ServicesIcons(id=$id, logo=$logo)"
}
