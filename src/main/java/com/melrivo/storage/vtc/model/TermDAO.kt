package com.melrivo.storage.vtc.model

import com.google.gson.annotations.SerializedName

/**
 * One term of a stored prediction: the word and where it starts in the description.
 */
data class TermDAO(
    @SerializedName("offset") var offset: Int? = null,
    @SerializedName("value") var value: String? = null
)
