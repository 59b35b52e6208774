/*
 * Keeps a capped list of recent place predictions in local storage and wraps remote place and
 * multi-stop lookups as cold flows of DataState. Each remote method builds a flow that calls its
 * service and passes the response to handle, with the error and exception mappers and a lambda
 * that maps a successful body to a domain value. savePrediction and getRecentPredictions share one
 * storage list key, so what one writes the other reads. getPlaceDetails and
 * getMultiStopAvailability emit Loading before any result.
 */
package com.melrivo.vtcservice.data.repository

import android.annotation.SuppressLint
import com.melrivo.storage.core.ListKey
import com.melrivo.storage.vtc.model.PredictionEntity
import com.melrivo.vtcservice.MelrivoVtc.KoinAware
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.data.mapper.PlaceMapper
import com.melrivo.vtcservice.data.mapper.PlaceMapper2
import com.melrivo.vtcservice.data.mapper.LocationResultMapper
import com.melrivo.vtcservice.data.mapper.StopsAvailabilityMapper
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.network.MultiStopsService
import com.melrivo.vtcservice.data.network.PlacesService
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.MultiStopAvailabilityInfo
import com.melrivo.vtcservice.domain.model.places.LocationResult
import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.domain.repository.PlacesRepository
import com.melrivo.vtcservice.test.TestStub
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import org.json.JSONException
import org.koin.core.component.inject

internal class PlacesRepositoryImpl(
  private val placesService: PlacesService,
  private val checkMultiStopResponseMapper: StopsAvailabilityMapper,
  private val predictionLocationMapper: LocationResultMapper,
  private val multiStopsService: MultiStopsService,
  private val predictionMapper: PlaceMapper,
  private val errorResponseMapper: ApiErrorMapper,
  private val exceptionMapper: ExceptionMapper
) : PlacesRepository, KoinAware {

  /**
   * Resolved through Koin on first use. It converts between stored PredictionEntity records and
   * domain predictions in both directions.
   */
  private val entityMapper by inject<PlaceMapper2>()

  /**
   * Key for the stored list, which defaults to empty when nothing has been saved. It is shared by
   * savePrediction and getRecentPredictions.
   */
  private val predictionsStorage by lazy {
    ListKey("predictions", emptyList(), PredictionEntity::class.java)
  }

  @SuppressLint("VisibleForTests")
  override fun savePrediction(prediction: com.melrivo.vtcservice.domain.model.places.Prediction) {
    // Paired with tearDown in the finally block, so tearDown runs even if reading, mapping or
    // writing throws.
    TestStub.warmUp()

    try {
      try {
        val recentPredictions = MelrivoVtc.getInstance().vtcStorage.readList(predictionsStorage)
          .map { entityMapper.toDomain(it) }
          .toMutableList()


        // Duplicates are matched by description, not by placeId.
        val idx =
          recentPredictions.indexOfFirst { it.description == prediction.description }
        if (idx >= 0) {
          //element already exists, replace it in place with the new one
          recentPredictions.removeAt(idx)
          // A re-saved prediction keeps its old position, so it does not become the newest entry.
          recentPredictions.add(idx, prediction)

        } else {
          // The list holds at most 10 entries, with the oldest at index 0. For example, with A
          // through J stored, saving K drops A and gives B through K.
          if (recentPredictions.size == 10) recentPredictions.removeAt(0)
          recentPredictions.add(prediction)
        }

        MelrivoVtc.getInstance().vtcStorage.writeList(
          predictionsStorage,
          recentPredictions.map { entityMapper.toEntity(it) })
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    } finally {
      TestStub.tearDown()
    }

  }

  override fun getPlaceDetails(
    placeId: String
    , language: String
  ): Flow<DataState<LocationResult>> {
    val map = HashMap<String, String>()
    map["placeid"] = placeId
    map["language"] = language


    return flow<DataState<LocationResult>> {
      // If the result, geometry or location is null at any level, the success value is
      // LocationResult.Invalid rather than an error.
      placesService.getPLaceDetails(map)
        .handle(this, errorResponseMapper, exceptionMapper) { placeDetailsDTO ->
          placeDetailsDTO.result?.geometry?.location?.let { predictionLocationMapper.mapPlace(it) }
            ?: com.melrivo.vtcservice.domain.model.places.LocationResult.Invalid
        }
    }
      .flowOn(Dispatchers.IO).wrapEspressoIdlingResource()
      .onStart { emit(DataState.Loading) }
  }

  /**
   * Storage order is oldest first, so reversing the list puts the most recently appended entry
   * first. Entries without a placeId are dropped before mapping. On a JSONException the flow
   * completes without emitting anything.
   */
  override fun getRecentPredictions(): Flow<List<Prediction>> =
    flow {
      try {
        emit(
          MelrivoVtc.getInstance().vtcStorage.readList(predictionsStorage).filter { it.placeId != null }
            .map { entityMapper.toDomain(it) }
            .toMutableList().apply { reverse() }
        )
      } catch (e: JSONException) {
      }
    }
      .flowOn(Dispatchers.IO).wrapEspressoIdlingResource()

  /**
   * Predictions without a placeId are dropped, and a null predictions list becomes an empty list.
   */
  override fun searchPlaces(queryParams: HashMap<String, String>): Flow<DataState<List<Prediction>>> {
    return flow<DataState<List<Prediction>>> {
      placesService.searchPlace(queryParams).handle(
        this,
        errorResponseMapper, exceptionMapper
      ) { predictions ->
        predictions.predictions
          ?.filter { it.placeId != null }
          ?.map { predictionMapper.mapPlace(it) }
          ?: emptyList()
      }
    }.flowOn(Dispatchers.IO).wrapEspressoIdlingResource()

  }

  override fun getAddressFromLocation(location: Location): Flow<DataState<String>> {
    return flow<DataState<String>> {
      // Coordinates are sent as a single "lat,lng" string, for example "48.85,2.35". A missing
      // formattedAddress becomes an empty string.
      placesService.getPlaceAddress("${location.lat},${location.lng}")
        .handle(this, errorResponseMapper, exceptionMapper) { address ->
          address.formattedAddress.orEmpty()
        }
    }.flowOn(Dispatchers.IO).wrapEspressoIdlingResource()
  }

  override fun getMultiStopAvailability(location: Location?): Flow<DataState<MultiStopAvailabilityInfo>> {
    return flow<DataState<MultiStopAvailabilityInfo>> {
      // A null location passes null for both lat and lng to the service.
      multiStopsService.getMultiStopAvailability(location?.lat, location?.lng).let { response ->
        response.handle(this, errorResponseMapper, exceptionMapper) { multiStopAvailabilityDTO ->
          checkMultiStopResponseMapper.toStopsAvailability(multiStopAvailabilityDTO)
        }
      }
    }
      .wrapEspressoIdlingResource().onStart { emit(DataState.Loading) }
  }

}
