/*
 * Retrofit API that uploads the current device details with a PUT request.
 */
package com.melrivo.client.network

import com.melrivo.client.model.DeviceData
import com.melrivo.vtcservice.model.BasicResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceService {

    @PUT("/public/api/v1/b2c/common/devices/add-info")
    fun sendDeviceData(@Body deviceData: DeviceData): Call<BasicResponse>

}
