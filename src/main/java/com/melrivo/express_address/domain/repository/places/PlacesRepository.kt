package com.melrivo.express_address.domain.repository.places

import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel

interface PlacesRepository {
	suspend fun searchPlaces(
		word: String,
		latitude: Double?,
		longitude: Double?
	): Result<List<AutocompletePredictionModel>>

	/**
	 * A place without a position gives 0.0 for both coordinates.
	 */
	suspend fun getPlaceCoordinates(placeId: String): Pair<Double, Double>
	fun cancel()
}
