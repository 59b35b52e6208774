/*
 * Declares Retrofit GET calls for rider assistance data and for global app data. Each call
 * suspends and returns a Sandwich ApiResponse that holds either the parsed body or the failure.
 */
package com.melrivo.assistance.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.assistance.model.GlobalAppDataResponse
import com.melrivo.assistance.model.DataResponse

import retrofit2.http.GET

interface AssistanceServices {

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under any
     * path in the base URL.
     */
    @GET("/public/api/v1/b2c/rider/Appdata")
    suspend fun getAssistanceData(): ApiResponse<DataResponse>

    @GET("/public/api/v1/pub/b2c/rider/appdata/global")
    suspend fun getGloabalAppData(): ApiResponse<GlobalAppDataResponse>
}
