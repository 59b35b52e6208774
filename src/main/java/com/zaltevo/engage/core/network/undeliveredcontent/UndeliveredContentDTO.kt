package com.zaltevo.engage.core.network.undeliveredcontent

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The content service: pushes that did not reach this device, as a JSON array. */
interface UndeliveredContentDTO {
    @GET("/content/v1/undelivered")
    fun getUndeliveredContents(
        @Query("platformIdentifier") platformId: String?,
        @Header("Authorization") bearer: String
    ): Call<ResponseBody>
}
