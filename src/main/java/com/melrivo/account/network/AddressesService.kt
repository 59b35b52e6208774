/*
 * Declares Retrofit calls for a user's saved addresses and for looking up an address at a
 * location. Each method takes its full endpoint through @Url, so callers build every URL and the
 * interface fixes only the HTTP verb, the body and the query.
 */
package com.melrivo.account.network

import com.melrivo.account.model.AddressData
import com.melrivo.account.model.BasicResponse
import com.melrivo.account.address.model.PlaceAddress
import com.melrivo.account.address.model.SaveAddressRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface AddressesService {
    @GET
    fun getUserAddresses(@Url url : String) : Call<AddressData>

    @POST
    fun saveAddress(@Url url: String, @Body saveAddressRequest: SaveAddressRequest) : Call<BasicResponse>

    @PUT
    fun updateAddress(@Url url: String, @Body saveAddressRequest: SaveAddressRequest) : Call<BasicResponse>

    @DELETE
    fun deleteAddress(@Url url: String): Call<BasicResponse>


    /**
     * Retrofit appends the location string to the given URL as a query parameter named location.
     */
    @GET
    fun getPlaceAddress(@Url url: String, @Query("location") location: String) : Call<PlaceAddress>
}
