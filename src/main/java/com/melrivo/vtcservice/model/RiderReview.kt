/*
 * Gson model of a review: a required integer rating and an optional comment.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class RiderReview (
	@SerializedName("comment") val comment : String?,
	@SerializedName("rating") val rating : Int
)
