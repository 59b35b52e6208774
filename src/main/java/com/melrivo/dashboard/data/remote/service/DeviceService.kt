/*
 * Posts device data; the untyped result has no ApiResponse wrapper, so HTTP errors are thrown to
 * the caller.
 */
package com.melrivo.dashboard.data.remote.service

import com.melrivo.dashboard.data.remote.model.DeviceData
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceService {
    @POST("/api/devices")
    suspend fun sendDeviceData(
        @Body deviceData: DeviceData,
    ): Any
}
