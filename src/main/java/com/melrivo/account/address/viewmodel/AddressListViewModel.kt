/*
 * Loads the address list from the repository with one asynchronous Retrofit call and exposes
 * loading state, errors and the resulting AddressData as LiveData. Both callbacks turn the outcome
 * into a Sandwich ApiResponse. A non-null success body is posted to addresses, with its data
 * replaced by an empty list when isSuccess is false. HTTP errors and exceptions go to errors as
 * ApiError.
 */
package com.melrivo.account.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.address.model.AddressData
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressListViewModel(private val repository: Repository) : ViewModel() {

    /**
     * Set to true at the start of fetchAddresses and cleared by whichever callback runs.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Holds only transport and HTTP failures; a body whose isSuccess is false is not treated as an
     * error here.
     */
    private val mutableErrors = MutableLiveData<Event<ApiError>>()
    val errors: LiveData<Event<ApiError>> = mutableErrors

    /**
     * Receives the fetched AddressData wrapped in Event, including bodies whose isSuccess is
     * false.
     */
    private val mutableAddresses = MutableLiveData<Event<AddressData>>()
    val addresses: LiveData<Event<AddressData>> = mutableAddresses

    fun fetchAddresses() {
        // Setting value directly must happen on the main thread, so fetchAddresses must be called
        // from the main thread, unlike the postValue calls in the callbacks.
        mutableLoading.value = true
        repository.createUserAddressesCall().enqueue(object : Callback<AddressData> {
            override fun onFailure(call: Call<AddressData>, throwable: Throwable) {
                // Wrapping the throwable lets a network failure reach errors through the same when
                // branches as an HTTP response.
                val apiResponse: ApiResponse<AddressData> = ApiResponse.error(throwable)
                mutableLoading.postValue(false)
                when (apiResponse) {
                    is ApiResponse.Success -> apiResponse.data?.let { addressData ->
                        // Post success
                        if (addressData.isSuccess)
                            mutableAddresses.postValue(Event(addressData))
                        else
                        // API call succeeded but the body reports no success: post it with an empty list
                            mutableAddresses.postValue(
                                Event(
                                    addressData.copy(
                                        data = emptyList()
                                    )
                                )
                            )
                    }
                    is ApiResponse.Failure.Error -> mutableErrors.postValue(
                        Event(
                            ApiError(
                                statusCode = apiResponse.statusCode,
                                errorResponseBody = apiResponse.errorBody
                            )
                        )
                    )
                    is ApiResponse.Failure.Exception -> mutableErrors.postValue(
                        Event(
                            ApiError(
                                exception = apiResponse.exception
                            )
                        )
                    )
                }
            }

            // Runs for any HTTP response, including 4xx and 5xx, which ApiResponse.of turns into
            // Failure.Error and which then go to errors with their status code and error body.
            override fun onResponse(call: Call<AddressData>, response: Response<AddressData>) {
                val apiResponse = ApiResponse.of { response }
                // Cleared first, so loading stops even when a 2xx response has a null body and
                // nothing else is posted.
                mutableLoading.postValue(false)
                when (apiResponse) {
                    is ApiResponse.Success -> apiResponse.data?.let { addressData ->
                        // Post success
                        if (addressData.isSuccess)
                            // Example: a 200 response whose body has isSuccess false and three
                            // entries is posted as a copy with an empty data list, so observers
                            // get an empty list rather than an error.
                            mutableAddresses.postValue(Event(addressData))
                        else
                        // API call succeeded but the body reports no success: post it with an empty list
                            mutableAddresses.postValue(
                                Event(
                                    addressData.copy(
                                        data = emptyList()
                                    )
                                )
                            )
                    }
                    is ApiResponse.Failure.Error -> mutableErrors.postValue(
                        Event(
                            ApiError(
                                statusCode = apiResponse.statusCode,
                                errorResponseBody = apiResponse.errorBody
                            )
                        )
                    )
                    is ApiResponse.Failure.Exception -> mutableErrors.postValue(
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
