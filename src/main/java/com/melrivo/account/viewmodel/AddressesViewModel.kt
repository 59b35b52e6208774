/*
 * Loads the current user's saved addresses with one Retrofit call through AddressesService and
 * exposes the outcome as LiveData. getUserAddress raises the loading flag and enqueues the
 * request. Each callback clears the flag and then maps the result through a sandwich ApiResponse.
 * A parsed body goes to userAddressEvent and failures go to errorHandlerEvent, each wrapped in
 * Event.
 */
package com.melrivo.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.model.AddressData
import com.melrivo.account.network.AddressesService
import com.melrivo.account.utils.ErrorHandler
import com.melrivo.account.core.util.Event
import retrofit2.Call
import retrofit2.Response

class AddressesViewModel (private val addressesService: AddressesService): ViewModel() {

    private var _loading = MutableLiveData<Boolean>()
    var loading: LiveData<Boolean> = _loading

    private val _errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()
    val errorHandlerEvent: LiveData<Event<ErrorHandler>>
        get() = _errorHandlerEvent

    /**
     * The saved addresses are posted here only when the call succeeds with a non-null body.
     */
    private val _userAddressEvent = MutableLiveData<Event<AddressData>>()
    val userAddressEvent: LiveData<Event<AddressData>>
        get() = _userAddressEvent

    /**
     * Loading is set with value rather than postValue, so this must be called on the main thread,
     * as LiveData.setValue requires. The callbacks use postValue. Repeated calls enqueue
     * independent requests, and each posts its own result.
     */
    fun getUserAddress() {
        _loading.value = true
        addressesService.getUserAddresses(GET_USER_ADDRESSES).enqueue(object :
            retrofit2.Callback<AddressData> {
            override fun onResponse(
                call: Call<AddressData>,
                response: Response<AddressData>
            ) {
                // A non-2xx status becomes Failure.Error, and its status code and error body go to
                // ErrorHandler. A 2xx with a null body ends with loading false and no event at
                // all.
                val apiResponse = ApiResponse.of { response }
                _loading.postValue(false)
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        apiResponse.data?.let {
                            _userAddressEvent.postValue(Event(it))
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

            override fun onFailure(call: Call<AddressData>, throwable: Throwable) {
                // No Response exists on this path, so ApiResponse.error gives a Failure and the
                // failure is reported through ErrorHandler like the errors in onResponse.
                val apiResponse: ApiResponse<AddressData> = ApiResponse.error(throwable)
                _loading.postValue(false)
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        apiResponse.data?.let {
                            _userAddressEvent.postValue(Event(it))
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
        })
    }

    companion object {
        /**
         * Built once from baseUrl on first access to the companion. MelrivoAccount has to be
         * initialised before this class is first used.
         */
        internal val GET_USER_ADDRESSES: String = MelrivoAccount.getInstance().baseUrl + "b2c/rider/profile/addresses"
    }


}
