/*
 * reasonId defaults to null, but comment has no default and must always be passed.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("reasonId")
    val reasonID: String? = null,
    @SerializedName("comment")
    val comment: String?
)
