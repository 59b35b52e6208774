package com.melrivo.express_address.domain.repository.places

import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel

interface PlacesRepository {
	suspend fun searchPlaces(
		word: String,
		latitude: Double?,
		longitude: Double?
	): Result<List<AutocompletePredictionModel>>

	/**
	 * Either coordinate can be null on its own, so check both before use.
	 */
	suspend fun getPlaceCoordinates(placeId: String): Pair<Double?, Double?>
	fun cancel()
}
