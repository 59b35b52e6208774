/*
 * Two POST calls that send a request DTO as the body and get driver data back: one for the single
 * nearest driver, one for the list of nearby drivers. Both results come wrapped in a Sandwich
 * ApiResponse.
 */
package com.melrivo.vtcservice.data.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.vtcservice.data.network.model.NearbyDriversDTO
import com.melrivo.vtcservice.data.network.model.NearbyDriversRequestDTO
import com.melrivo.vtcservice.data.network.model.NearestDriverDataDTO
import com.melrivo.vtcservice.data.network.model.NearestDriverRequestDTO
import retrofit2.http.Body
import retrofit2.http.POST

interface NearbyDriversService {

    @POST("public/api/v1/b2c/rider/services/nearest-driver")
    suspend fun getNearestDriver(
        @Body requestParams: NearestDriverRequestDTO,
    ): ApiResponse<NearestDriverDataDTO>

    @POST("public/api/v1/b2c/rider/services/list-drivers-nearby")
    suspend fun getNearbyDrivers(
        @Body requestPrams: NearbyDriversRequestDTO,
    ): ApiResponse<NearbyDriversDTO>
}
