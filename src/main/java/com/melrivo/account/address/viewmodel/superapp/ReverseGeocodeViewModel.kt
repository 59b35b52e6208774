/*
 * Resolves a map position to a PlaceAddress through the repository's Retrofit call and publishes
 * the outcome as LiveData for a UI to observe. fetchAddressForLocation raises loadingState and
 * enqueues the request. Each callback clears loading, then posts either the address to
 * addressState or an ApiError to errorState. The callbacks use postValue, so they may run on any
 * thread. The opening loadingState write uses value, so the method must be called on the main
 * thread. The other vars are plain screen state, and the fetch never reads or writes them.
 */
package com.melrivo.account.address.viewmodel.superapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import com.melrivo.account.address.model.PlaceAddress
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.address.util.AddressFlow
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import com.melrivo.mobile_services.common.Map

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReverseGeocodeViewModel(private val repository: Repository) : ViewModel() {
    private val mutableErrorState: MutableLiveData<Event<ApiError>> =
        MutableLiveData()
    val errorState: LiveData<Event<ApiError>>
        get() = mutableErrorState

    /**
     * True from the start of a fetch until a callback runs. Each callback sets it false before it
     * posts any result or error.
     */
    private val mutableLoadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: LiveData<Boolean> get() = mutableLoadingState

    /**
     * Kept apart from loadingState: fetchAddressForLocation never changes this flag.
     */
    var loading = false
    var selectedAddress: AddressFlow? = null
    var selected = false
    var searching = false
    val defaultPadding = 16f
    var request = AddNewAddressRequest()

    var addressType = AddressType.Other
    private val mutableAddressState: MutableLiveData<Event<PlaceAddress>> =
        MutableLiveData()
    val addressState: LiveData<Event<PlaceAddress>> get() = mutableAddressState
    
    fun fetchAddressForLocation(location: Map.Position) {
        mutableLoadingState.value = true
        // The coordinates are joined with Kotlin's default number formatting, e.g. 12.5 and -3.25
        // give "12.5,-3.25".
        val latLng = "${location.lat},${location.lng}"
        // enqueue returns at once, and the result arrives later through one of the two callbacks
        // below.
        repository.fetchLocationDetailsByCoordinates(
            latLng,
        ).enqueue(object : Callback<PlaceAddress?> {
                override fun onFailure(call: Call<PlaceAddress?>, throwable: Throwable) {
                    // Retrofit calls onFailure when it got no usable HTTP response. The throwable
                    // is wrapped as an ApiResponse so it maps onto the same ApiError shapes as a
                    // failed response.
                    val response: ApiResponse<PlaceAddress?> = ApiResponse.error(throwable)
                    mutableLoadingState.postValue(false)
                    when (response) {
                        is ApiResponse.Success -> {
                            val placeAddress = response.data as PlaceAddress
                            mutableAddressState.postValue(Event(placeAddress))
                        }

                        is ApiResponse.Failure.Error -> {
                            mutableErrorState.postValue(
                                Event(
                                    ApiError(
                                        statusCode = response.statusCode,
                                        errorResponseBody = response.errorBody,
                                    )
                                )
                            )
                        }

                        is ApiResponse.Failure.Exception -> {
                            mutableErrorState.postValue(
                                Event(ApiError(exception = response.exception))
                            )
                        }
                    }
                }

                override fun onResponse(
                    call: Call<PlaceAddress?>,
                    response: Response<PlaceAddress?>,
                ) {
                    // ApiResponse.of classifies the HTTP status. A code inside
                    // SandwichInitializer.successCodeRange becomes Success, and any other code
                    // becomes Failure.Error; e.g. with a 200..299 range, 200 gives Success and 404
                    // gives Failure.Error.
                    val apiResponse: ApiResponse<PlaceAddress?> =
                        ApiResponse.of(SandwichInitializer.successCodeRange) { response }
                    mutableLoadingState.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val placeAddress = apiResponse.data
                            // A successful status can still come with no body, as with 204. That
                            // case is reported as an error and no null address is posted.
                            if (placeAddress != null) {
                                mutableAddressState.postValue(Event(placeAddress))
                            } else {
                                mutableErrorState.postValue(
                                    Event(ApiError(exception = IllegalStateException("Empty response body")))
                                )
                            }
                        }

                        is ApiResponse.Failure.Error -> {
                            // The status code and error body come from the non-success response,
                            // so the observer can see what the server returned.
                            mutableErrorState.postValue(
                                Event(
                                    ApiError(
                                        statusCode = apiResponse.statusCode,
                                        errorResponseBody = apiResponse.errorBody,
                                    )
                                )
                            )
                        }

                        is ApiResponse.Failure.Exception -> {
                            mutableErrorState.postValue(
                                Event(ApiError(exception = apiResponse.exception))
                            )
                        }
                    }
                }
            })
    }

    var lastUpdated: Long = 0
    var radius = -1f

    var pageIndex = 0
    val initialPage = 1

    var expanded = false
}
