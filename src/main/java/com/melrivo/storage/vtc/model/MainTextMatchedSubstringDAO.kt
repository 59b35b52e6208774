/*
 * Gson-mapped span whose length and offset are nullable and default to null.
 */
package com.melrivo.storage.vtc.model

import com.google.gson.annotations.SerializedName

data class MainTextMatchedSubstringDAO(
    @SerializedName("length") var length: Int? = null,
    @SerializedName("offset") var offset: Int? = null
)
