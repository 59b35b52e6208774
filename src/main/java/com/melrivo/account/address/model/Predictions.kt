/*
 * Wraps a list of predictions with the response's status string.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class Predictions(

	@field: SerializedName("predictions")
	val predictions: List<Prediction>,

	@field: SerializedName("status")
	val status: String
)
