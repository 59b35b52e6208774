/*
 * Holds a search word and optional latitude and longitude for place predictions.
 */
package com.melrivo.express_address.domain.model.places

data class GetPredictionsUseCaseParam(
	val newWord: String,
	val latitude: Double?,
	val longitude: Double?
)
