/*
 * Drives an address list screen: it loads the user's addresses and deletes one by its code,
 * through Repository calls run with Retrofit's enqueue. Each method first sets the loading flag to
 * true on the calling thread. Every callback branch then posts the flag back to false, along with
 * either a result event or an ApiError event. Replies pass through Sandwich's ApiResponse, whose
 * onSuccess, onError and onException branches decide which LiveData gets the outcome. Both methods
 * report failures to the same error LiveData.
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
import com.melrivo.account.address.model.Address
import com.melrivo.account.address.model.AddressData
import com.melrivo.account.address.model.BasicResponse
import com.melrivo.account.address.model.DeleteAddressRequest
import com.melrivo.account.address.repository.Repository
import com.melrivo.account.core.model.ApiError
import com.melrivo.account.core.util.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressManagementViewModel(
    private val repository: Repository,
) : ViewModel() {
    /**
     * Both methods share this flag. With two calls in flight it reads false as soon as either one
     * finishes, even while the other is still pending.
     */
    private val loadingMutable: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> get() = loadingMutable
    private val errorMutable: MutableLiveData<Event<ApiError>> = MutableLiveData()
    val error: LiveData<Event<ApiError>> get() = errorMutable
    private val addressesMutable: MutableLiveData<Event<AddressData>> = MutableLiveData()
    val addresses: LiveData<Event<AddressData>> get() = addressesMutable
    /**
     * Carries the Address object that was passed to deleteAddress, not anything parsed from the
     * reply, so observers can match it against the list they show.
     */
    private val deleteResultMutable: MutableLiveData<Event<Address>> = MutableLiveData()
    val deleteResult: LiveData<Event<Address>> get() = deleteResultMutable
    fun deleteAddress(address: Address) {
        // Set with value rather than postValue so the flag is true before the call is queued. This
        // means deleteAddress has to be called on the main thread.
        loadingMutable.value = true
        // Only the address code goes into the request; the other fields of the Address are not
        // sent.
        repository.createDeleteAddressCall(DeleteAddressRequest(code = address.code))
            .enqueue(object : Callback<BasicResponse> {
                @SuppressLint("NullSafeMutableLiveData")
                override fun onResponse(
                    call: Call<BasicResponse>, response: Response<BasicResponse>
                ) {
                    // ApiResponse.of treats a 2xx response as success and any other status as an
                    // error carrying its status code and error body.
                    ApiResponse.of {
                        response
                    }.onSuccess {
                        loadingMutable.postValue(false)
                        // A success with a null body posts no delete event, though the loading
                        // flag above is still cleared.
                        data?.let {
                            deleteResultMutable.postValue(Event(address))
                        }
                    }.onError {
                        loadingMutable.postValue(false)
                        errorMutable.postValue(
                            Event(
                                ApiError(statusCode = statusCode, errorResponseBody = errorBody)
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
                override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                    // ApiResponse.error wraps the throwable as an exception response, so the
                    // onException branch turns it into an ApiError built from the exception alone.
                    ApiResponse.error<BasicResponse>(
                        throwable
                    ).onSuccess {
                        loadingMutable.postValue(false)
                        data?.let {
                            deleteResultMutable.postValue(Event(address))
                        }
                    }.onError {
                        loadingMutable.postValue(false)
                        errorMutable.postValue(
                            Event(
                                ApiError(statusCode = statusCode, errorResponseBody = errorBody)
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

    fun loadAddresses() {
        // Same main-thread rule as deleteAddress: the flag is set synchronously before the request
        // is queued.
        loadingMutable.value = true
        repository.createUserAddressesCall().enqueue(object : Callback<AddressData> {
            @SuppressLint("NullSafeMutableLiveData")
            override fun onResponse(
                call: Call<AddressData>, response: Response<AddressData>
            ) {
                ApiResponse.of {
                    response
                }.onSuccess {
                    loadingMutable.postValue(false)
                    // As with delete, a success with a null body leaves addresses untouched.
                    data?.let {
                        // When the body reports isSuccess false, observers still get an
                        // AddressData, but its data is replaced by an empty list. A reply flagged
                        // unsuccessful with three entries reaches the screen with zero.
                        if (it.isSuccess) {
                            addressesMutable.postValue(Event(it))
                        } else {
                            addressesMutable.postValue(Event(it.copy(data = listOf())))
                        }
                    }
                }.onError {
                    // Non-2xx statuses go to the shared error LiveData instead of addresses, so
                    // the list observer sees nothing for them.
                    loadingMutable.postValue(false)
                    errorMutable.postValue(
                        Event(
                            ApiError(statusCode = statusCode, errorResponseBody = errorBody)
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

            // Runs when no HTTP response was produced. The throwable becomes an ApiError holding
            // only the exception.
            override fun onFailure(call: Call<AddressData>, throwable: Throwable) {
                ApiResponse.error<AddressData>(
                    throwable
                ).onSuccess {
                    loadingMutable.postValue(false)
                    data?.let {
                        if (it.isSuccess) {
                            addressesMutable.postValue(Event(it))
                        } else {
                            addressesMutable.postValue(Event(it.copy(data = listOf())))
                        }
                    }
                }.onError {
                    loadingMutable.postValue(false)
                    errorMutable.postValue(
                        Event(
                            ApiError(statusCode = statusCode, errorResponseBody = errorBody)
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
