/*
 * Declares two Retrofit GET calls for place lookups, one returning PlaceDetails and one returning
 * Predictions. Each takes a URL built by the caller, and Retrofit sends every map entry as a query
 * parameter.
 */
package com.melrivo.account.network

import com.melrivo.account.address.model.PlaceDetails
import com.melrivo.account.address.model.Predictions

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PlaceService {
    @GET
    fun getPLaceDetails(@Url url: String, @QueryMap queryParams: Map<String, String>): Call<PlaceDetails>

    @GET
    fun searchPlace(@Url url: String, @QueryMap queryParams: Map<String, String>): Call<Predictions>

}
