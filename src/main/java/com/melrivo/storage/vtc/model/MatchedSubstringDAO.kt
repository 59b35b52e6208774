/*
 * Gson-mapped match span; its fields take the JSON keys length and offset, and both are nullable.
 */
package com.melrivo.storage.vtc.model

import com.google.gson.annotations.SerializedName

data class MatchedSubstringDAO(
    @SerializedName("length") var length: Int? = null,
    @SerializedName("offset") var offset: Int? = null
)
