/*
 * Gson model of one phone entry, holding an optional country and a list of strings.
 */
package com.melrivo.assistance.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CsPhones(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("data")
    val data: List<String> = ArrayList()
)
