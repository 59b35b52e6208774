/*
 * Gives the address screens two ways to reach the network. Methods returning a Retrofit Call only
 * build the request from AddressService or PlaceService and a URL held by this class, so the
 * caller must execute or enqueue it. The suspend methods call ManageAddressService and return its
 * sandwich ApiResponse. For add, delete, list and update, that response is wrapped in a cold Flow
 * that emits one ApiResult.Success or ApiResult.Error, then ApiResult.Empty, with the upstream
 * work on Dispatchers.IO. Place lookups send the default locale's language, and the suspend search
 * also sends the location from LocationProvider.
 */
package com.melrivo.account.address.repository

import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.address.model.BasicResponse
import com.melrivo.account.address.model.AddressData
import com.melrivo.account.address.model.DeleteAddressRequest
import com.melrivo.account.address.model.PlaceAddress
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.model.superapp.AddressListResponse
import com.melrivo.account.address.model.superapp.AddressResponse
import com.melrivo.account.address.model.superapp.ApiError
import com.melrivo.account.address.model.superapp.ApiResult
import com.melrivo.account.address.network.AddressService
import com.melrivo.account.address.network.PlaceService
import com.melrivo.account.address.network.superapp.ManageAddressService
import com.melrivo.account.address.util.LocationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import retrofit2.Call
import java.util.HashMap
import java.util.Locale

/**
 * Holds no mutable state of its own; the URLs are fixed at construction, and the selected location
 * is read again on each searchLocation call.
 */
class Repository(
    private val addressService: AddressService,
    private val placeService: PlaceService,
    private val addressUrl: String,
    private val placeUrl: String,
    private val userAddressUrl: String,
    private val searchPlaceUrl: String,
    private val placeDetailsUrl: String,
    private val manageAddressService: ManageAddressService,
    private val selectedLocationHandler: LocationProvider
) {

    /**
     * The flow is cold, so saveAddress runs only when the flow is collected, and runs again on
     * each new collection.
     */
    suspend fun addNewAddress(request: AddNewAddressRequest): Flow<ApiResult<AddressResponse>> = flow {
        val response = manageAddressService.saveAddress(request)
        when (response) {
            is ApiResponse.Success ->{
                emit(ApiResult.Success(response.data))
            }
            is ApiResponse.Failure.Error -> {
                // Failure.Error means the server answered with a non-success status; both the
                // status code and the raw error body are kept.
                emit(ApiResult.Error(
                    ApiError(
                        statusCode = response.statusCode,
                        errorResponseBody = response.errorBody
                    )
                ))
            }
            is ApiResponse.Failure.Exception -> {
                // Failure.Exception means no usable response arrived, so only the exception is
                // carried and the other ApiError fields keep their defaults.
                emit(
                    ApiResult.Error(
                    ApiError(exception = response.exception)
                    )
                )
            }
        }
    }.onCompletion { emit(ApiResult.Empty) }
        .flowOn(Dispatchers.IO)

    /**
     * Has the same emit sequence as addNewAddress: one Success or Error, then Empty.
     */
    suspend fun deleteAddress(code: String): Flow<ApiResult<AddressResponse>> = flow {
        val response = manageAddressService.deleteAddress(code)
        when (response) {
            is ApiResponse.Success -> {
                // we got succeed response
                emit(ApiResult.Success(response.data))
            }
            is ApiResponse.Failure.Error -> {
                emit(ApiResult.Error(
                    ApiError(
                        statusCode = response.statusCode,
                        errorResponseBody = response.errorBody
                    )
                ))
            }
            is ApiResponse.Failure.Exception -> {
                emit(
                    ApiResult.Error(
                    ApiError(exception = response.exception)
                    )
                )
            }
        }
    }.onCompletion { emit(ApiResult.Empty) }
        .flowOn(Dispatchers.IO)

    fun createDeleteAddressCall(
        deleteAddressRequest: DeleteAddressRequest
    ): Call<BasicResponse> {
        // The code is concatenated with no separator, so addressUrl must already end with one; an
        // addressUrl ending in a slash plus code A1 yields that URL with A1 appended.
        return addressService.deleteAddress(addressUrl + deleteAddressRequest.code)
    }


    /**
     * Unlike the Flow methods, the ApiResponse comes back unwrapped, and the caller must handle
     * Success and both Failure cases itself.
     */
    suspend fun fetchPlaceDetails(placeId: String): ApiResponse<PlaceDetails> {
        val params: MutableMap<String, String> = HashMap()
        params["placeid"] = placeId
        // The default locale is read on every call, so a device set to French sends "fr" and a
        // later locale change affects the next request.
        params["language"] = Locale.getDefault().language

        return manageAddressService.getLocationDetailsByPlaceId(placeDetailsUrl,params)
    }

    /**
     * The nullable location is passed through unchanged, and the language goes as its own
     * argument; fetchPlaceAddress below sends no language.
     */
    fun fetchLocationDetailsByCoordinates(location: String?): Call<PlaceAddress> {
        return manageAddressService.getLocationDetailsByCoordinates(
            placeUrl,
            location,
            Locale.getDefault().language
        )
    }

    fun fetchPlaceAddress(location: String?): Call<PlaceAddress> {
        return addressService.getPlaceAddress(placeUrl, location)
    }

    fun createUserAddressesCall(): Call<AddressData> {
        return addressService.getUserAddresses(userAddressUrl)
    }

    /**
     * A collector receives the address list or an error, then Empty once the flow ends.
     */
    suspend fun getUserAddresses(): Flow<ApiResult<AddressListResponse>> = flow {
        val response = manageAddressService.getUserAddresses()
        when (response) {
            is ApiResponse.Success -> {
                // we got succeed response
                emit(
                    ApiResult.Success(response.data)
                    )
            }
            is ApiResponse.Failure.Error -> {
                emit(ApiResult.Error(ApiError(
                    statusCode = response.statusCode,
                    errorResponseBody = response.errorBody
                )))
            }
            is ApiResponse.Failure.Exception -> {
                emit(
                    ApiResult.Error(
                    ApiError(exception = response.exception)
                    )
                )
            }
        }
    }.onCompletion { emit(ApiResult.Empty) }
        .flowOn(Dispatchers.IO)

    /**
     * Builds the same placeid and language map as fetchPlaceDetails, but sends it through
     * placeService as a Call.
     */
    fun createPlaceDetailsCall(placeId: String): Call<PlaceDetails> {
        val params: MutableMap<String, String> = HashMap()
        params["placeid"] = placeId
        params["language"] = Locale.getDefault().language
        return placeService.getPLaceDetails(placeDetailsUrl, params)
    }

    fun createSaveAddressCall(
        saveAddressRequest: SaveAddressRequest
    ): Call<BasicResponse> {
        // Saving posts to addressUrl itself, while delete and update append the address code to
        // it.
        return addressService.saveAddress(addressUrl, saveAddressRequest)
    }

    /**
     * Fills a fresh map on each call, so no query values carry over between searches.
     */
    suspend fun searchLocation(inputPosition: String): ApiResponse<Predictions> {
        val params: MutableMap<String, String> = HashMap()
        params["input"] = inputPosition
        params["language"] = Locale.getDefault().language

        // bias the search towards the currently selected location, if any
        val current = selectedLocationHandler.getLocation()
        // A location of lat 12.5 and lng 3.25 adds "12.5,3.25"; when getLocation returns null the
        // key is left out entirely.
        current?.let { params["location"] = "${it.lat},${it.lng}" }

        return manageAddressService.searchLocation(searchPlaceUrl,params)
    }

    /**
     * Never adds the location key, so this Call search is not biased the way searchLocation is.
     */
    fun createSearchPlaceCall(inputPosition: String): Call<Predictions> {
        val params: MutableMap<String, String> = HashMap()
        params["input"] = inputPosition
        params["language"] = Locale.getDefault().language
        return placeService.searchPlace(searchPlaceUrl, params)
    }

    /**
     * The code and the request body are passed separately, so the code does not have to be inside
     * the request.
     */
    suspend fun updateAddress(code: String, request: AddNewAddressRequest): Flow<ApiResult<AddressResponse>> = flow {
        val response = manageAddressService.updateAddress(code, request)
        when (response) {
            is ApiResponse.Success -> {
                // we got succeed response
                emit(ApiResult.Success(response.data))
            }
            is ApiResponse.Failure.Error -> {
                emit(ApiResult.Error(
                    ApiError(
                        statusCode = response.statusCode,
                        errorResponseBody = response.errorBody
                    )
                ))
            }
            is ApiResponse.Failure.Exception -> {
                emit(
                    ApiResult.Error(
                    ApiError(exception = response.exception)
                    )
                )
            }
        }
    }.onCompletion { emit(ApiResult.Empty) }
        .flowOn(Dispatchers.IO)


    fun createUpdateAddressCall(saveAddressRequest: SaveAddressRequest): Call<BasicResponse> {
        // Here the code is read from the request itself, so a SaveAddressRequest with the wrong
        // code changes the URL that is updated.
        return addressService.updateAddress(addressUrl + saveAddressRequest.code, saveAddressRequest)
    }
}
