/*
 * Gson fills this FAQ entry from the JSON keys country and data, and country defaults to null when
 * it is not given.
 */
package com.melrivo.assistance.model

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("data")
    val data: String
) {
    override fun toString(): String {
        return "Faq(country=$country, data=$data)"
    }
}
