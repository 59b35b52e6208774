/*
 * Holds an integer rating, an optional comment and an optional "predefined_comments" list of
 * strings.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("predefined_comments")
    val predefinedComments: List<String>?
)
