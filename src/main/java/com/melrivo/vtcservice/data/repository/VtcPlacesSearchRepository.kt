/*
 * Wraps the VTC place-search API calls and a small on-device list of recent predictions as cold
 * Flows. Each network method builds a flow that calls one VtcApiServices endpoint and emits the
 * success body cast to its model type. HTTP errors and exceptions go to the caller's onError as a
 * YError instead of being emitted. Every returned flow is passed through
 * wrapEspressoIdlingResource, and saveRecentPrediction updates EspressoIdlingResource itself.
 * Recent predictions are stored oldest-first in vtcStorage and read back newest-first.
 */
package com.melrivo.vtcservice.data.repository

import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.melrivo.core.model.Location
import com.melrivo.mobile_services.common.Map.Position
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.mapper.PredictionMapperDAO
import com.melrivo.vtcservice.model.CheckMultiStopResponse
import com.melrivo.vtcservice.model.PlaceAddress
import com.melrivo.vtcservice.model.PlaceDetails
import com.melrivo.vtcservice.model.Prediction
import com.melrivo.vtcservice.model.Predictions
import com.melrivo.vtcservice.model.YError
import com.melrivo.vtcservice.network.VtcApiServices
import com.melrivo.vtcservice.test.EspressoIdlingResource
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONException
import org.koin.core.component.inject

class VtcPlacesSearchRepository(
    private val vtcApiServices: VtcApiServices
) : MelrivoVtc.KoinAware {

    /**
     * Resolved lazily through Koin via KoinAware. It converts between stored items and Prediction
     * in both directions for the two recent-prediction methods.
     */
    private val predictionMapperDAO: PredictionMapperDAO by inject()
    fun getPLaceDetails(
        queryParams: HashMap<String, String>, onError: (YError) -> Unit
    ): Flow<PlaceDetails> = wrapEspressoIdlingResource(
        flow {
            // A null success body emits nothing and does not call onError, so the flow completes
            // empty and collectors must handle that case.
            vtcApiServices.getPLaceDetails(queryParams)
                .suspendOnSuccess { if (data != null) emit(data as PlaceDetails) }
                .onError { onError.invoke(YError(statusCode, errorBody, message = message())) }
                .onException { onError.invoke(YError(exception = exception, message = message())) }
        }.flowOn(Dispatchers.IO)
    )

    fun getPlaceAddress(
        location: Position, onError: (YError) -> Unit
    ): Flow<PlaceAddress> = wrapEspressoIdlingResource(
        flow {
            // The position is sent as a single "lat,lng" string, e.g. lat 48.85 and lng 2.35
            // become "48.85,2.35".
            vtcApiServices.getPlaceAddress("${location.lat},${location.lng}")
                .suspendOnSuccess { if (data != null) emit(data as PlaceAddress) }
                .onError { onError.invoke(YError(statusCode, errorBody, message = message())) }
                .onException { onError.invoke(YError(exception = exception, message = message())) }
        }.flowOn(Dispatchers.IO)
    )

    fun searchPlace(
        queryParams: HashMap<String, String>, onError: (YError) -> Unit
    ): Flow<Predictions> = wrapEspressoIdlingResource(
        flow {
            vtcApiServices.searchPlace(queryParams)
                .suspendOnSuccess { if (data != null) emit(data as Predictions) }
                .onError { onError.invoke(YError(statusCode, errorBody, message = message())) }
                .onException { onError.invoke(YError(exception = exception, message = message())) }
        }.flowOn(Dispatchers.IO)
    )

    fun getMultiStopAvailability(
        location: Location? = null,
        onError: (YError) -> Unit
    ): Flow<CheckMultiStopResponse> = wrapEspressoIdlingResource(
        flow {
            // Unlike the other requests, this flow has no flowOn, so the call runs on the
            // collector's dispatcher. A null location sends null for both lat and lng.
            vtcApiServices.getMultiStopAvailability(location?.lat, location?.lng)
                .suspendOnSuccess { if (data != null) emit(data as CheckMultiStopResponse) }
                .onError { onError.invoke(YError(statusCode, errorBody, message = message())) }
                .onException { onError.invoke(YError(exception = exception, message = message())) }
        }
    )

    fun getPlaceRecentPredictions(): Flow<List<Prediction>> = wrapEspressoIdlingResource(
        flow {
            // Most recent predictions first
            try {
                // If reading or mapping throws JSONException, the flow completes without emitting
                // anything.
                val predictions = MelrivoVtc.instance.vtcStorage.getPredictionItems().map {
                    predictionMapperDAO.mapToDomain(it)
                }.toMutableList()
                // saveRecentPrediction appends new entries at the end, so a stored [A, B, C] is
                // emitted as [C, B, A].
                predictions.reverse()
                emit(predictions)
            } catch (ignored: JSONException) {
            }
        }.flowOn(Dispatchers.IO)
    )

    /**
     * Duplicates are detected by description only. A prediction whose description is already
     * stored is not added again and keeps its old position.
     */
    fun saveRecentPrediction(prediction: Prediction) {
        // Paired with the decrement in finally, so the idling count is restored even if storage
        // throws something other than JSONException.
        EspressoIdlingResource.increment()
        try {
            try {
                val predictions = MelrivoVtc.instance.vtcStorage.getPredictionItems().map {
                    predictionMapperDAO.mapToDomain(it)
                }.toMutableList()
                // Keep at most 10 entries, dropping the oldest
                if (predictions.firstOrNull { it.description == prediction.description } == null) {
                    // With 10 stored, index 0 is the oldest because entries are appended, so
                    // removing it before the add keeps the size at 10.
                    if (predictions.size == 10) {
                        predictions.removeAt(0)
                    }
                    predictions.add(prediction)
                }
                // The list is written back even when nothing was added.
                MelrivoVtc.instance.vtcStorage.savePredictionItems(predictions.map {
                    predictionMapperDAO.mapToDAO(it)
                })
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        } finally {
            EspressoIdlingResource.decrement()
        }
    }

}
