/*
 * Retrofit interface for the address book. Create, update, list and delete use relative paths
 * resolved against the client's base URL, while the location lookups take a full @Url. Most
 * methods suspend and return Sandwich ApiResponse wrappers, so request failures come back as
 * values the caller inspects. getLocationDetailsByCoordinates is the one method that neither
 * suspends nor wraps, and it returns a Call the caller must run itself.
 */
package com.melrivo.account.address.network.superapp

import com.skydoves.sandwich.ApiResponse
import com.melrivo.account.address.model.PlaceAddress
import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.model.superapp.AddressListResponse
import com.melrivo.account.address.model.superapp.AddressResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ManageAddressService {
    @POST("api/address-book")
    suspend fun saveAddress(
        @Body addNewAddressRequest: AddNewAddressRequest
    ): ApiResponse<AddressResponse>

    /**
     * Same resource path as deleteAddress; addressId is substituted into the path and URL-encoded
     * by Retrofit's default.
     */
    @PATCH("api/address-book/{addressId}")
    suspend fun updateAddress(
        @Path("addressId") addressId: String,
        @Body addNewAddressRequest: AddNewAddressRequest
    ): ApiResponse<AddressResponse>

    @GET("api/address-book")
    suspend fun getUserAddresses(): ApiResponse<AddressListResponse>

    @DELETE("api/address-book/{addressId}")
    suspend fun deleteAddress(
        @Path("addressId") addressId: String
    ): ApiResponse<AddressResponse>

    /**
     * A null location is omitted from the query, while lang is always sent.
     */
    @GET
    fun getLocationDetailsByCoordinates(
        @Url url: String,
        @Query("location") location: String?,
        @Query("lang") language: String
    ): Call<PlaceAddress>

    @GET
    suspend fun getLocationDetailsByPlaceId(
        @Url url: String,
        @QueryMap queryParams: Map<String, String>
    ): ApiResponse<PlaceDetails>

    @GET
    suspend fun searchLocation(
        @Url url: String,
        @QueryMap queryParams: Map<String, String>
    ): ApiResponse<Predictions>
}
