/*
 * Trip estimation through two endpoints, one for B2C and one for B2X. Each takes its own request
 * type but both return TripEstimationResponse, so callers can parse either result the same way.
 * The file also lists the business companies of the rider.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.BusinessCompaniesResponse
import com.melrivo.vtcservice.data.network.model.estimation.B2BTripEstimationRequest
import com.melrivo.vtcservice.data.network.model.estimation.B2CTripEstimationRequest
import com.melrivo.vtcservice.data.network.model.estimation.TripEstimationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TripEstimationService {

    /**
     * This path ends with a slash and the B2X one does not. Retrofit keeps each path exactly as
     * written.
     */
    @POST("public/api/v1/b2c/rider/services/v3/estimate/")
    suspend fun getB2CTripEstimation(@Body requestParams: B2CTripEstimationRequest): ApiResponse<TripEstimationResponse>

    @POST("public/api/v1/b2c/rider/services/v3-b2x/estimate")
    suspend fun getB2BTripEstimation(@Body requestParams: B2BTripEstimationRequest): ApiResponse<TripEstimationResponse>

    @GET("public/api/v1/rider/list-companies")
    suspend fun getRiderBusinessCompanies(): ApiResponse<BusinessCompaniesResponse>
}
