/*
 * Drives an address search screen: searchPlace sends typed text to a place autocomplete endpoint,
 * and predictionPlaceDetails fetches one chosen place. Both calls go through the injected
 * PlaceService with Retrofit's asynchronous enqueue. Each callback turns the outcome into a
 * sandwich ApiResponse and routes it to a predictions stream, a place-details stream, or an
 * ErrorHandler stream that both requests share. The loading flag is also shared, so when requests
 * overlap, whichever callback finishes first clears it for both. Results are wrapped in Event
 * before posting, and observers only get the read-only LiveData views.
 */
package com.melrivo.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.network.PlaceService
import com.melrivo.account.utils.ErrorHandler
import com.melrivo.account.core.util.Event
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

class AddAddressesViewModel (private val placeService: PlaceService): ViewModel(){
    /**
     * This flag is set to true only by searchPlace. Every callback of both requests posts false,
     * and predictionPlaceDetails never raises it.
     */
    private var _loading = MutableLiveData<Boolean>()
    var loading: LiveData<Boolean> = _loading

    /**
     * Both requests feed this one error stream, so the event alone does not tell which call
     * failed. HTTP errors carry a status code and error body, while thrown failures carry only the
     * exception.
     */
    private val _errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()
    val errorHandlerEvent: LiveData<Event<ErrorHandler>>
        get() = _errorHandlerEvent

    private val _placeDetailsEvent = MutableLiveData<Event<PlaceDetails>>()
    val placeDetailsEvent: LiveData<Event<PlaceDetails>>
        get() = _placeDetailsEvent

    private val _predictionsEvent = MutableLiveData<Event<Predictions>>()
    val predictionsEvent: LiveData<Event<Predictions>>
        get() = _predictionsEvent

    /**
     * Only postValue is used, so this can be called from any thread. For example, input "Main St"
     * under an English default locale sends input=Main St and language=en. How the map is encoded
     * in the request depends on how PlaceService declares it.
     */
    fun searchPlace(inputPosition: String) {
        val parameters: MutableMap<String, String> = HashMap()
        parameters["input"] = inputPosition
        parameters["language"] = Locale.getDefault().language
        _loading.postValue(true)
        placeService.searchPlace(SEARCH_PLACE, parameters)
            .enqueue(object : retrofit2.Callback<Predictions> {
                override fun onResponse(
                    call: Call<Predictions>,
                    response: Response<Predictions>
                ) {
                    // ApiResponse.of wraps the Response that has already arrived. A 2xx status
                    // becomes Success, any other status becomes Failure.Error with its code and
                    // error body, and an exception thrown inside the block becomes
                    // Failure.Exception.
                    val apiResponse = ApiResponse.of { response }
                    _loading.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            // A successful response with a null body posts nothing to either
                            // stream, so observers only see loading go back to false.
                            apiResponse.data?.let {
                                _predictionsEvent.postValue(Event(it))
                            }
                        }
                        is ApiResponse.Failure.Error ->
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(apiResponse.statusCode,
                                        apiResponse.errorBody)
                                )
                            )
                        is ApiResponse.Failure.Exception ->
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        exception = apiResponse.exception
                                    )
                                )
                            )
                    }
                }

                override fun onFailure(call: Call<Predictions>, throwable: Throwable) {
                    // This callback runs without any Response, for network or conversion failures.
                    // ApiResponse.error therefore yields a Failure, and the matching branch posts
                    // to the error stream.
                    val apiResponse: ApiResponse<Predictions> = ApiResponse.error(throwable)
                    _loading.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            apiResponse.data?.let {
                                _predictionsEvent.postValue(Event(it))
                            }
                        }
                        is ApiResponse.Failure.Error ->
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(apiResponse.statusCode,
                                        apiResponse.errorBody)
                                )
                            )
                        is ApiResponse.Failure.Exception ->
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        exception = apiResponse.exception
                                    )
                                )
                            )
                    }
                }
            })
    }

    /**
     * Looks up a single place by the id taken from a chosen prediction, sending placeid and the
     * default-locale language. Unlike searchPlace, it never posts true to loading, but both of its
     * callbacks post false.
     */
    fun predictionPlaceDetails(placeId: String) {
        val parameters: MutableMap<String, String> = HashMap()
        parameters["placeid"] = placeId
        parameters["language"] = Locale.getDefault().language
        placeService.getPLaceDetails(PLACE_DETAILS, parameters).enqueue(object :
            retrofit2.Callback<PlaceDetails> {
            override fun onResponse(
                call: Call<PlaceDetails>,
                response: Response<PlaceDetails>
            ) {
                // The mapping is the same as in searchPlace, but a success goes to
                // placeDetailsEvent. That lets a screen observe predictions and details
                // separately.
                val apiResponse = ApiResponse.of { response }

                _loading.postValue(false)
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        apiResponse.data?.let {
                            _placeDetailsEvent.postValue(Event(it))
                        }
                    }
                    is ApiResponse.Failure.Error ->
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(apiResponse.statusCode, apiResponse.errorBody)
                            )
                        )
                    is ApiResponse.Failure.Exception ->
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    exception = apiResponse.exception
                                )
                            )
                        )
                }
            }

            override fun onFailure(call: Call<PlaceDetails>, throwable: Throwable) {
                // Same as the searchPlace failure path: with no response available, the failure
                // ends in the branch that posts an error event.
                val apiResponse: ApiResponse<PlaceDetails> = ApiResponse.error(throwable)
                _loading.postValue(false)
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        apiResponse.data?.let {
                            _placeDetailsEvent.postValue(Event(it))
                        }
                    }
                    is ApiResponse.Failure.Error ->
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    apiResponse.statusCode,
                                    apiResponse.errorBody
                                )
                            )
                        )
                    is ApiResponse.Failure.Exception ->
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    exception = apiResponse.exception
                                )
                            )
                        )
                }
            }
        })
    }

    companion object {
        /**
         * Evaluated once, on first access to the companion. MelrivoAccount must already be set up
         * by then, and a later baseUrl change is not picked up.
         */
        internal val SEARCH_PLACE: String = MelrivoAccount.getInstance().baseUrl + "locations/places_autocomplete"
        /**
         * The path is joined by plain concatenation, so baseUrl needs a trailing slash for
         * locations to start its own path segment.
         */
        internal val PLACE_DETAILS: String = MelrivoAccount.getInstance().baseUrl + "locations/place_details"
    }
}
