/*
 * Retrofit interface for place search and place-details lookups; each call takes its full URL and
 * a free-form map of query parameters, so the caller chooses every key sent.
 */
package com.melrivo.account.address.network

import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PlaceService {

    @GET
    fun searchPlace(
        @Url url: String,
        @QueryMap queryParams: Map<String, String>
    ): Call<Predictions>

    @GET
    fun getPLaceDetails(
        @Url url: String,
        @QueryMap queryParams: Map<String, String>
    ): Call<PlaceDetails>


}
