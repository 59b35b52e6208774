/*
 * Backs an address-entry screen with two asynchronous Retrofit lookups: a text search that yields
 * Predictions, and a fetch by place id that yields PlaceDetails. Each request is enqueued on the
 * Call the repository builds. Both Retrofit callbacks turn the outcome into a Sandwich ApiResponse
 * before posting it. Successes go to searchResult or addressResult. HTTP errors and exceptions
 * from either lookup share the one placeResult stream as ApiError. Every callback clears loading
 * before posting the outcome, but only fetchAddressFromPosition sets it.
 */
package com.melrivo.account.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class AddAddressViewModel(private val repository: Repository) : ViewModel() {

    /**
     * Private writable holder behind loading; the callbacks write it with postValue, which is
     * allowed from any thread, while observers get only the read-only LiveData.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Error stream shared by both lookups, so the stream alone does not tell an observer whether a
     * search or a place fetch failed; each entry carries either an HTTP status with its error body
     * or an exception.
     */
    private val mutablePlaceResult = MutableLiveData<Event<ApiError>>()
    val placeResult: LiveData<Event<ApiError>> = mutablePlaceResult

    /**
     * Receives the PlaceDetails from a successful place fetch, wrapped in Event.
     */
    private val mutableAddressResult = MutableLiveData<Event<PlaceDetails>>()
    val addressResult: LiveData<Event<PlaceDetails>> = mutableAddressResult

    /**
     * Receives the Predictions from a successful text search, wrapped in Event.
     */
    private val mutableSearchResult = MutableLiveData<Event<Predictions>>()
    val searchResult: LiveData<Event<Predictions>> = mutableSearchResult

    /**
     * Fetches details for one place id; the result arrives later on addressResult or placeResult,
     * never as a return value.
     */
    fun fetchPlaceDetails(placeId: String) {
        // Query parameters are built but the repository call only takes the place id
        val map = hashMapOf("placeid" to placeId, "language" to Locale.getDefault().language)
        // enqueue runs the request off the calling thread and later invokes exactly one of the two
        // callbacks below.
        repository.createPlaceDetailsCall(placeId)
            .enqueue(object : Callback<PlaceDetails> {
                override fun onFailure(call: Call<PlaceDetails>, throwable: Throwable) {
                    // A transport failure with no HTTP response is wrapped as an ApiResponse, so
                    // it goes through the same when branches as a real response.
                    val apiResponse: ApiResponse<PlaceDetails> = ApiResponse.error(throwable)
                    // Loading is cleared before the outcome is posted, so the indicator stops even
                    // when no result or error follows.
                    mutableLoading.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> apiResponse.data?.let {
                            mutableAddressResult.postValue(Event(it))
                        }
                        is ApiResponse.Failure.Error -> mutablePlaceResult.postValue(
                            Event(
                                ApiError(
                                    statusCode = apiResponse.statusCode,
                                    errorResponseBody = apiResponse.errorBody
                                )
                            )
                        )
                        is ApiResponse.Failure.Exception -> mutablePlaceResult.postValue(
                            Event(
                                ApiError(
                                    exception = apiResponse.exception
                                )
                            )
                        )
                    }
                }

                override fun onResponse(call: Call<PlaceDetails>, response: Response<PlaceDetails>) {
                    // ApiResponse.of sorts the Response: a 2xx code gives Success with the parsed
                    // body, any other code gives Failure.Error with status and error body, and an
                    // exception thrown inside the block gives Failure.Exception.
                    val apiResponse = ApiResponse.of { response }
                    mutableLoading.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> apiResponse.data?.let {
                            // A 2xx response with a null body, for example HTTP 204, posts nothing
                            // here, so observers see only loading turn false.
                            mutableAddressResult.postValue(Event(it))
                        }
                        is ApiResponse.Failure.Error -> mutablePlaceResult.postValue(
                            Event(
                                ApiError(
                                    statusCode = apiResponse.statusCode,
                                    errorResponseBody = apiResponse.errorBody
                                )
                            )
                        )
                        is ApiResponse.Failure.Exception -> mutablePlaceResult.postValue(
                            Event(
                                ApiError(
                                    exception = apiResponse.exception
                                )
                            )
                        )
                    }
                }
            })
    }

    // get address from string
    fun fetchAddressFromPosition(inputPosition: String) {
        // postValue lets callers start a search from any thread; whichever callback runs posts the
        // matching false.
        mutableLoading.postValue(true)
        // The input string goes to the repository unchanged as the search text.
        repository.createSearchPlaceCall(inputPosition)
            .enqueue(object : Callback<Predictions> {
                override fun onFailure(call: Call<Predictions>, throwable: Throwable) {
                    val apiResponse: ApiResponse<Predictions> = ApiResponse.error(throwable)
                    // Cleared first for the same reason as in fetchPlaceDetails, before the error
                    // is posted to the shared placeResult stream.
                    mutableLoading.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> apiResponse.data?.let {
                            mutableSearchResult.postValue(Event(it))
                        }
                        is ApiResponse.Failure.Error -> mutablePlaceResult.postValue(
                            Event(
                                ApiError(
                                    statusCode = apiResponse.statusCode,
                                    errorResponseBody = apiResponse.errorBody
                                )
                            )
                        )
                        is ApiResponse.Failure.Exception -> mutablePlaceResult.postValue(
                            Event(
                                ApiError(
                                    exception = apiResponse.exception
                                )
                            )
                        )
                    }
                }

                override fun onResponse(call: Call<Predictions>, response: Response<Predictions>) {
                    // Same sorting as in fetchPlaceDetails; only the stream that receives a
                    // success differs.
                    val apiResponse = ApiResponse.of { response }
                    mutableLoading.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> apiResponse.data?.let {
                            // A null body on a 2xx response posts no search result, leaving only
                            // the loading update.
                            mutableSearchResult.postValue(Event(it))
                        }
                        is ApiResponse.Failure.Error -> mutablePlaceResult.postValue(
                            Event(
                                ApiError(
                                    statusCode = apiResponse.statusCode,
                                    errorResponseBody = apiResponse.errorBody
                                )
                            )
                        )
                        is ApiResponse.Failure.Exception -> mutablePlaceResult.postValue(
                            Event(
                                ApiError(
                                    exception = apiResponse.exception
                                )
                            )
                        )
                    }
                }
            })
    }

}
