/*
 * Runs four asynchronous address calls through AddressesService: reverse-geocoding a map position,
 * and saving, updating and deleting an address. Each public method sets the shared loading flag to
 * true on the caller's thread, enqueues a Retrofit call against a URL built from the companion
 * constants, and returns at once. The callback then clears loading and posts at most one outcome,
 * either that method's own LiveData event or an ErrorHandler. All four methods report failures on
 * the same errorHandlerEvent, so an observer cannot tell from that stream alone which request
 * failed.
 */
package com.melrivo.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.model.BasicResponse
import com.melrivo.account.address.model.PlaceAddress
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.network.AddressesService
import com.melrivo.account.utils.ErrorHandler
import com.melrivo.account.core.util.Event
import com.melrivo.mobile_services.common.Map

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The service is injected, and every request URL is passed to it in full rather than built by the
 * service.
 */
internal class MapViewModel(
    private val addressesService: AddressesService
) : ViewModel() {

    /**
     * Shared error channel for all four methods: HTTP error responses and thrown exceptions both
     * end up here as ErrorHandler values.
     */
    private val _errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()
    val errorHandlerEvent: LiveData<Event<ErrorHandler>> = _errorHandlerEvent
    /**
     * One flag serves every request, so with two calls in flight it turns false as soon as either
     * one finishes.
     */
    private var _loading = MutableLiveData<Boolean>()
    var loading: LiveData<Boolean> = _loading
    /**
     * Success signals carry only Unit, so observers learn that an operation succeeded but get no
     * response content.
     */
    private val _addressSavedEvent = MutableLiveData<Event<Unit>>()
    val addressSavedEvent: LiveData<Event<Unit>> = _addressSavedEvent
    private val _addressDeleteEvent = MutableLiveData<Event<Unit>>()
    val addressDeleteEvent: LiveData<Event<Unit>> = _addressDeleteEvent
    private val _addressUpdatedEvent = MutableLiveData<Event<Unit>>()
    val addressUpdatedEvent: LiveData<Event<Unit>> = _addressUpdatedEvent
    /**
     * The only event that carries data: the geocoded PlaceAddress from getPlaceAddress.
     */
    private val _placeAddressEvent = MutableLiveData<Event<PlaceAddress>>()
    val placeAddressEvent: LiveData<Event<PlaceAddress>> = _placeAddressEvent

    /**
     * These constants are computed once, on the first access to the companion, from whatever
     * MelrivoAccount.instance.baseUrl holds at that moment; the base URL must be set up before
     * then.
     */
    companion object {
        /**
         * Plain string concatenation: a base URL B gives B followed by "locations/geocode", so B
         * needs its trailing slash.
         */
        internal val PLACE_ADDRESS = MelrivoAccount.instance.baseUrl + "locations/geocode"
        /**
         * Collection URL for addresses; update and delete append an address code, and save posts
         * to it unchanged.
         */
        internal val ADDRESS_ENDPOINT = MelrivoAccount.instance.baseUrl + "b2c/rider/profile/addresses/"
    }

    /**
     * Sends the position as one "lat,lng" query value; for example, lat 52.5 and lng 13.4 become
     * "52.5,13.4".
     */
    fun getPlaceAddress(location: Map.Position) {
        // setValue, not postValue, so this method must be called on the main thread, and the flag
        // is already true when the call is enqueued.
        _loading.value = true
        addressesService.getPlaceAddress(
            PLACE_ADDRESS,
            "${location.lat},${location.lng}"
        ).enqueue(object : Callback<PlaceAddress> {
            override fun onResponse(
                call: Call<PlaceAddress>,
                response: Response<PlaceAddress>
            ) {
                // Sandwich turns a Response with a 2xx code into a success and any other code into
                // an error carrying statusCode and errorBody.
                val apiResponse = ApiResponse.of { response }
                // Loading is cleared before any outcome is posted, so an observer never sees a
                // result while the flag is still true.
                _loading.postValue(false)
                apiResponse
                    .onSuccess {
                        // A 2xx response with a null body posts no event at all; only the loading
                        // flag changes.
                        data?.let {
                            _placeAddressEvent.postValue(Event(it))
                        }
                    }
                    .onError {
                        // postValue hands the update to the main thread, so it works from
                        // whichever thread runs the Retrofit callback.
                        _errorHandlerEvent.postValue(Event(ErrorHandler(statusCode, errorBody)))
                    }
                    .onException {
                        // Reached if building the ApiResponse threw; the exception is passed to
                        // ErrorHandler with no status code.
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = exception)))
                    }
            }

            // onFailure runs for transport failures such as no connection or a conversion error,
            // when no HTTP response was received.
            override fun onFailure(call: Call<PlaceAddress>, throwable: Throwable) {
                // ApiResponse.error wraps the throwable as an exception failure, so of the three
                // handlers below only onException posts anything.
                val apiResponse: ApiResponse<PlaceAddress> = ApiResponse.error(throwable)
                _loading.postValue(false)
                apiResponse
                    .onSuccess {
                        data?.let {
                            _placeAddressEvent.postValue(Event(it))
                        }
                    }
                    .onError {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(statusCode, errorBody)))
                    }
                    .onException {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = exception)))
                    }
            }
        })
    }

    /**
     * Updates the address named by saveAddressRequest.code, sending the whole request as the body.
     */
    fun updateAddress(saveAddressRequest: SaveAddressRequest) {
        _loading.value = true
        // The code is appended to the collection URL; code "A1" targets the addresses URL followed
        // by "A1".
        addressesService.updateAddress(
            ADDRESS_ENDPOINT + saveAddressRequest.code,
            saveAddressRequest
        ).enqueue(object : Callback<BasicResponse> {
            override fun onResponse(
                call: Call<BasicResponse>,
                response: Response<BasicResponse>
            ) {
                val apiResponse = ApiResponse.of { response }
                _loading.postValue(false)
                apiResponse
                    .onSuccess {
                        // The BasicResponse body itself is ignored; it only has to be non-null for
                        // the updated event to fire.
                        data?.let {
                            _addressUpdatedEvent.postValue(Event(Unit))
                        }
                    }
                    .onError {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(statusCode, errorBody)))
                    }
                    .onException {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = exception)))
                    }
            }

            // Same routing as in getPlaceAddress: a network failure ends up on errorHandlerEvent.
            override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                val apiResponse: ApiResponse<BasicResponse> = ApiResponse.error(throwable)
                _loading.postValue(false)
                apiResponse
                    .onSuccess {
                        data?.let {
                            _addressUpdatedEvent.postValue(Event(Unit))
                        }
                    }
                    .onError {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(statusCode, errorBody)))
                    }
                    .onException {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = exception)))
                    }
            }
        })
    }

    /**
     * Takes a full SaveAddressRequest but reads only its code to build the target URL; no body is
     * sent.
     */
    fun deleteAddress(saveAddressRequest: SaveAddressRequest) {
        _loading.value = true
        // Each call builds its own URL, so deleting one address has no effect on another request
        // that is in flight.
        addressesService.deleteAddress(
            ADDRESS_ENDPOINT + saveAddressRequest.code
        ).enqueue(object : Callback<BasicResponse> {
            override fun onResponse(
                call: Call<BasicResponse>,
                response: Response<BasicResponse>
            ) {
                val apiResponse = ApiResponse.of { response }
                _loading.postValue(false)
                apiResponse
                    .onSuccess {
                        // A 2xx response with an empty body fires no delete event, so an observer
                        // waiting for it gets nothing.
                        data?.let {
                            _addressDeleteEvent.postValue(Event(Unit))
                        }
                    }
                    .onError {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(statusCode, errorBody)))
                    }
                    .onException {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = exception)))
                    }
            }

            // Failure path for delete, handled the same way as in the other three methods.
            override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                val apiResponse: ApiResponse<BasicResponse> = ApiResponse.error(throwable)
                _loading.postValue(false)
                apiResponse
                    .onSuccess {
                        data?.let {
                            _addressDeleteEvent.postValue(Event(Unit))
                        }
                    }
                    .onError {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(statusCode, errorBody)))
                    }
                    .onException {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = exception)))
                    }
            }
        })
    }

    /**
     * Creates a new address; unlike update and delete, it posts to the collection URL with no code
     * appended.
     */
    fun saveAddress(saveAddressRequest: SaveAddressRequest) {
        _loading.value = true
        // The request object is sent as the body, so any code it carries does not appear in the
        // URL.
        addressesService.saveAddress(
            ADDRESS_ENDPOINT,
            saveAddressRequest
        ).enqueue(object : Callback<BasicResponse> {
            override fun onResponse(
                call: Call<BasicResponse>,
                response: Response<BasicResponse>
            ) {
                val apiResponse = ApiResponse.of { response }
                _loading.postValue(false)
                apiResponse
                    .onSuccess {
                        data?.let {
                            // addressSavedEvent is separate from addressUpdatedEvent, so observers
                            // can react differently to a create and an update.
                            _addressSavedEvent.postValue(Event(Unit))
                        }
                    }
                    .onError {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(statusCode, errorBody)))
                    }
                    .onException {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = exception)))
                    }
            }

            // Failure path for save: loading is cleared and the error is posted to the shared
            // errorHandlerEvent.
            override fun onFailure(call: Call<BasicResponse>, throwable: Throwable) {
                val apiResponse: ApiResponse<BasicResponse> = ApiResponse.error(throwable)
                _loading.postValue(false)
                apiResponse
                    .onSuccess {
                        data?.let {
                            _addressSavedEvent.postValue(Event(Unit))
                        }
                    }
                    .onError {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(statusCode, errorBody)))
                    }
                    .onException {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = exception)))
                    }
            }
        })
    }
}
