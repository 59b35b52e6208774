/*
 * Reverse-geocodes a map position into a PlaceAddress through the repository, and exposes loading,
 * error and result LiveData through getter functions. geocode sets loading to true on the calling
 * thread and queues the request. Every callback branch then posts loading false, together with
 * either a location event or an ApiError event.
 */
package com.melrivo.account.address.viewmodel.express

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import com.melrivo.account.address.model.PlaceAddress
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import com.melrivo.mobile_services.common.Map
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationViewModel(
    private val repository: Repository,
) : ViewModel() {
    private val errorMutable: MutableLiveData<Event<ApiError>> = MutableLiveData()
    fun getError(): LiveData<Event<ApiError>> = errorMutable
    private val loadingMutable: MutableLiveData<Boolean> = MutableLiveData()
    fun getLoading(): LiveData<Boolean> = loadingMutable
    private val locationMutable: MutableLiveData<Event<PlaceAddress>> = MutableLiveData()
    fun getLocation(): LiveData<Event<PlaceAddress>> = locationMutable
    fun geocode(location: Map.Position) {
        // Set with value so the flag is true before the request is queued, which means geocode
        // must be called on the main thread.
        loadingMutable.value = true
        // The position is sent as one string: lat and lng joined by a comma with no space. For lat
        // 52.5 and lng 13.4 printed that way, the query is 52.5,13.4.
        repository.fetchPlaceAddress(
            "${location.lat},${location.lng}"
        ).enqueue(object : Callback<PlaceAddress> {
            @SuppressLint("NullSafeMutableLiveData")
            override fun onResponse(
                call: Call<PlaceAddress>,
                response: Response<PlaceAddress>
            ) {
                // A 2xx response counts as success; any other status goes to onError with its
                // status code and error body.
                ApiResponse.of {
                    response
                }.onSuccess {
                    loadingMutable.postValue(false)
                    // A success without a body posts no location, but loading is still cleared.
                    // Observers should not rely on a location event to hide a spinner.
                    data?.let {
                        locationMutable.postValue(Event(it))
                    }
                }.onError {
                    loadingMutable.postValue(false)
                    errorMutable.postValue(
                        Event(
                            ApiError(
                                statusCode = statusCode, errorResponseBody = errorBody
                            )
                        )
                    )
                }.onException {
                    loadingMutable.postValue(false)
                    errorMutable.postValue(
                        Event(
                            ApiError(exception = exception)
                        )
                    )
                }
            }

            @SuppressLint("NullSafeMutableLiveData")
            override fun onFailure(call: Call<PlaceAddress>, throwable: Throwable) {
                // Called when the request could not complete. ApiResponse.error wraps the
                // throwable so the onException branch reports it.
                ApiResponse.error<PlaceAddress>(
                    throwable
                ).onSuccess {
                    loadingMutable.postValue(false)
                    data?.let {
                        locationMutable.postValue(Event(it))
                    }
                }.onError {
                    loadingMutable.postValue(false)
                    errorMutable.postValue(
                        Event(
                            ApiError(
                                statusCode = statusCode, errorResponseBody = errorBody
                            )
                        )
                    )
                }.onException {
                    loadingMutable.postValue(false)
                    errorMutable.postValue(
                        Event(
                            ApiError(exception = exception)
                        )
                    )
                }
            }
        })
    }
}
