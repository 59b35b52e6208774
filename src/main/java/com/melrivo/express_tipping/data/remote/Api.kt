/*
 * Declares the Retrofit service for the tipping endpoints, where each suspend function is one HTTP
 * call whose body and response are converted to and from the model classes. Callers must run these
 * from a coroutine, and a failed call surfaces as an exception rather than a return value.
 */
package com.melrivo.express_tipping.data.remote

import com.melrivo.express_tipping.data.remote.models.CancelTipRequest
import com.melrivo.express_tipping.data.remote.models.CancelTipResponse
import com.melrivo.express_tipping.data.remote.models.CountryTipConfigurationResponse
import com.melrivo.express_tipping.data.remote.models.SubmitTipRequest
import com.melrivo.express_tipping.data.remote.models.SubmitTipResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface Api {
    @POST("v2/users/tips/submit")
    suspend fun submitTip(@Body submitTipRequest: SubmitTipRequest): SubmitTipResponse

    /**
     * The {country_code} segment is filled from countryCode, so the configuration returned depends
     * only on the code passed.
     */
    @GET("v2/users/tip-configuration/{country_code}")
    suspend fun getTipConfigurationByCountryCode(
        @Path("country_code") countryCode: String
    ): CountryTipConfigurationResponse

    @POST("v2/users/tips/cancel")
    suspend fun cancelTip(@Body cancelTipRequest: CancelTipRequest): CancelTipResponse

    /**
     * Posts the same request type and expects the same response shape as cancelTip.
     */
    @POST("v2/users/tips/list")
    suspend fun tipHistory(@Body cancelTipRequest: CancelTipRequest): CancelTipResponse

}
