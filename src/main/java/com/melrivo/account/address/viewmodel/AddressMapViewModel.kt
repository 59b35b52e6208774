/*
 * Turns user actions on an address map screen into asynchronous Retrofit calls through the
 * repository, and reports how they end as LiveData for a UI to observe. Each of the four
 * operations follows the same path: it sets loading to true on the calling thread and enqueues a
 * call. In the callback it clears loading and posts either its own success event or an event on
 * the shared error stream. Transport failures and HTTP responses are both turned into a sandwich
 * ApiResponse and handled by one three-way when, so an error carries either a status code and
 * error body or an exception.
 */
package com.melrivo.account.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import com.melrivo.account.address.model.BasicResponse
import com.melrivo.account.address.model.DeleteAddressRequest
import com.melrivo.account.address.model.PlaceAddress
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import com.melrivo.mobile_services.common.Map
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each observable LiveData below is a private mutable holder exposed through a read-only getter,
 * so only this class can write to it.
 */
class AddressMapViewModel(private val repository: Repository) : ViewModel() {

    /**
     * Receives an ApiError from any of the four operations: an HTTP error fills statusCode and
     * errorResponseBody, and an exception fills exception only.
     */
    private val mutableError = MutableLiveData<Event<ApiError>>()
    val error: LiveData<Event<ApiError>>
        get() = mutableError

    /**
     * One flag is shared by all operations, so with two calls in flight it shows whichever start
     * or finish happened last rather than a count of pending requests.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    /**
     * Carries Unit, so observers learn only that the call succeeded, not what the BasicResponse
     * contained.
     */
    private val mutableSaveSuccess = MutableLiveData<Event<Unit>>()
    val saveSuccess: LiveData<Event<Unit>>
        get() = mutableSaveSuccess

    private val mutableDeleteSuccess = MutableLiveData<Event<Unit>>()
    val deleteSuccess: LiveData<Event<Unit>>
        get() = mutableDeleteSuccess

    private val mutableUpdateSuccess = MutableLiveData<Event<Unit>>()
    val updateSuccess: LiveData<Event<Unit>>
        get() = mutableUpdateSuccess

    /**
     * Result of geocode: the place address the server returned for a map position.
     */
    private val mutableLocation = MutableLiveData<Event<PlaceAddress>>()
    val location: LiveData<Event<PlaceAddress>>
        get() = mutableLocation



    /**
     * Only the code field of the given request is sent; the rest of the SaveAddressRequest is not
     * used when building the DeleteAddressRequest.
     */
    fun deleteAddress(saveAddressRequest: SaveAddressRequest) {
        // Uses value rather than postValue, so this must be called from the main thread, where
        // LiveData applies it at once, before the call is enqueued.
        mutableLoading.value = true
        repository.createDeleteAddressCall(
            DeleteAddressRequest(saveAddressRequest.code)
        ).enqueue(object : Callback<BasicResponse> {
            override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                // Wraps the throwable in an ApiResponse so that the same when used in onResponse
                // also handles network and conversion failures.
                val response: ApiResponse<BasicResponse> = ApiResponse.error(throwable)
                // postValue is used in the callbacks because it may be called from any thread; the
                // update is delivered on the main thread afterwards.
                mutableLoading.postValue(false)
                when (response) {
                    is ApiResponse.Success<*> -> {
                        // A success whose body is null posts nothing, so the screen sees only
                        // loading turn false and gets neither a success nor an error.
                        response.data?.let {
                            mutableDeleteSuccess.postValue(Event(Unit))
                        }
                    }
                    is ApiResponse.Failure.Error -> {
                        mutableError.postValue(
                            Event(
                                ApiError(
                                    statusCode = response.statusCode,
                                    errorResponseBody = response.errorBody
                                )
                            )
                        )
                    }
                    is ApiResponse.Failure.Exception -> {
                        mutableError.postValue(Event(ApiError(exception = response.exception)))
                    }
                }
            }

            // ApiResponse.of turns the raw Retrofit response into Success when its code falls
            // inside the success range and into Failure.Error otherwise. With a range of 200..299,
            // a 201 with a body posts deleteSuccess, while a 404 posts an ApiError with statusCode
            // 404 and the error body.
            override fun onResponse(
                call: Call<BasicResponse>,
                response: Response<BasicResponse>
            ) {
                // Classify the response by the configured success code range
                val newResponse: ApiResponse<BasicResponse> = ApiResponse.of { response }
                mutableLoading.postValue(false)
                when (newResponse) {
                    is ApiResponse.Success<*> -> {
                        newResponse.data?.let {
                            mutableDeleteSuccess.postValue(Event(Unit))
                        }
                    }
                    is ApiResponse.Failure.Error -> {
                        // The error body is passed on as sandwich delivers it, and parsing is left
                        // to whoever observes error.
                        mutableError.postValue(
                            Event(
                                ApiError(
                                    statusCode = newResponse.statusCode,
                                    errorResponseBody = newResponse.errorBody
                                )
                            )
                        )
                    }
                    is ApiResponse.Failure.Exception -> {
                        // Reached when ApiResponse.of catches an exception while wrapping the
                        // response.
                        mutableError.postValue(Event(ApiError(exception = newResponse.exception)))
                    }
                }
            }
        })
    }

    /**
     * Reverse geocodes a map position. The coordinates go out as one "lat,lng" string, so a lat of
     * 52.5 and a lng of 13.4 become "52.5,13.4", and the returned PlaceAddress is posted to
     * location.
     */
    fun geocode(location: Map.Position) {
        mutableLoading.value = true
        repository.fetchPlaceAddress("${location.lat},${location.lng}")
            .enqueue(object : Callback<PlaceAddress> {
                override fun onFailure(call: Call<PlaceAddress>, throwable: Throwable) {
                    val response: ApiResponse<PlaceAddress> = ApiResponse.error(throwable)
                    mutableLoading.postValue(false)
                    when (response) {
                        is ApiResponse.Success<*> -> {
                            response.data?.let {
                                // The cast is needed because the Success<*> pattern drops the type
                                // argument, which leaves data typed as Any.
                                mutableLocation.postValue(Event(it as PlaceAddress))
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            mutableError.postValue(
                                Event(
                                    ApiError(
                                        statusCode = response.statusCode,
                                        errorResponseBody = response.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            mutableError.postValue(Event(ApiError(exception = response.exception)))
                        }
                    }
                }

                override fun onResponse(
                    call: Call<PlaceAddress>,
                    response: Response<PlaceAddress>
                ) {
                    // Classify the response by the configured success code range
                    val newResponse: ApiResponse<PlaceAddress> = ApiResponse.of { response }
                    // Loading is cleared on every outcome, including a null body, so the screen
                    // does not stay in a loading state once this callback has run.
                    mutableLoading.postValue(false)
                    when (newResponse) {
                        is ApiResponse.Success<*> -> {
                            newResponse.data?.let {
                                // Same cast as in onFailure: the star-projected Success only
                                // exposes data as Any.
                                mutableLocation.postValue(Event(it as PlaceAddress))
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            mutableError.postValue(
                                Event(
                                    ApiError(
                                        statusCode = newResponse.statusCode,
                                        errorResponseBody = newResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            mutableError.postValue(Event(ApiError(exception = newResponse.exception)))
                        }
                    }
                }
            })
    }

    /**
     * Sends the full request to create an address; a non-null body posts saveSuccess, and anything
     * else goes through the same error handling as the other operations.
     */
    fun saveAddress(saveAddressRequest: SaveAddressRequest) {
        mutableLoading.value = true
        repository.createSaveAddressCall(saveAddressRequest)
            .enqueue(object : Callback<BasicResponse> {
                override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                    val response: ApiResponse<BasicResponse> = ApiResponse.error(throwable)
                    mutableLoading.postValue(false)
                    when (response) {
                        is ApiResponse.Success<*> -> {
                            response.data?.let {
                                mutableSaveSuccess.postValue(Event(Unit))
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            mutableError.postValue(
                                Event(
                                    ApiError(
                                        statusCode = response.statusCode,
                                        errorResponseBody = response.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            mutableError.postValue(Event(ApiError(exception = response.exception)))
                        }
                    }
                }

                // Same classification as in deleteAddress, with saveSuccess as the event posted
                // when a success code comes back with a non-null body.
                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: Response<BasicResponse>
                ) {
                    // Classify the response by the configured success code range
                    val newResponse: ApiResponse<BasicResponse> = ApiResponse.of { response }
                    mutableLoading.postValue(false)
                    when (newResponse) {
                        is ApiResponse.Success<*> -> {
                            newResponse.data?.let {
                                mutableSaveSuccess.postValue(Event(Unit))
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            mutableError.postValue(
                                Event(
                                    ApiError(
                                        statusCode = newResponse.statusCode,
                                        errorResponseBody = newResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            mutableError.postValue(Event(ApiError(exception = newResponse.exception)))
                        }
                    }
                }
            })
    }

    /**
     * Sends the full request as an update rather than a create, and reports completion through
     * updateSuccess so the screen can tell it apart from a save.
     */
    fun updateAddress(saveAddressRequest: SaveAddressRequest) {
        mutableLoading.value = true
        repository.createUpdateAddressCall(saveAddressRequest)
            .enqueue(object : Callback<BasicResponse> {
                override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                    val response: ApiResponse<BasicResponse> = ApiResponse.error(throwable)
                    // Cleared before the outcome is inspected, so even a result that posts no
                    // event leaves loading false.
                    mutableLoading.postValue(false)
                    when (response) {
                        is ApiResponse.Success<*> -> {
                            response.data?.let {
                                mutableUpdateSuccess.postValue(Event(Unit))
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            mutableError.postValue(
                                Event(
                                    ApiError(
                                        statusCode = response.statusCode,
                                        errorResponseBody = response.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            mutableError.postValue(Event(ApiError(exception = response.exception)))
                        }
                    }
                }

                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: Response<BasicResponse>
                ) {
                    // Classify the response by the configured success code range
                    val newResponse: ApiResponse<BasicResponse> = ApiResponse.of { response }
                    mutableLoading.postValue(false)
                    when (newResponse) {
                        is ApiResponse.Success<*> -> {
                            // As in the other operations, a null body on a success code produces
                            // no event at all.
                            newResponse.data?.let {
                                mutableUpdateSuccess.postValue(Event(Unit))
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            mutableError.postValue(
                                Event(
                                    ApiError(
                                        statusCode = newResponse.statusCode,
                                        errorResponseBody = newResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            // Observers of error cannot tell which operation failed, because all
                            // four post to the same stream.
                            mutableError.postValue(Event(ApiError(exception = newResponse.exception)))
                        }
                    }
                }
            })
    }

}
