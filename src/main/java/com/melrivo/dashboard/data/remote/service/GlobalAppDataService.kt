/*
 * Retrofit calls for app-wide data: a version check that posts application info, a device-info
 * upload and a fetch of global app data, each wrapped in Sandwich's ApiResponse.
 */
package com.melrivo.dashboard.data.remote.service

import com.skydoves.sandwich.ApiResponse
import com.melrivo.dashboard.data.remote.model.ApplicationInfoDTO
import com.melrivo.dashboard.data.remote.model.AppVersionResponse
import com.melrivo.dashboard.data.remote.model.DeviceInfo
import com.melrivo.dashboard.data.remote.model.GlobalAppData
import com.melrivo.vtcservice.data.network.model.BasicResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface GlobalAppDataService {
    @POST("/public/api/v1/pub/b2c/common/apps/version")
    suspend fun checkAppVersion(
        @Body applicationInfo: ApplicationInfoDTO,
    ): ApiResponse<AppVersionResponse>

    /**
     * Returns BasicResponse from the vtcservice package rather than a dashboard model.
     */
    @PUT("/public/api/v1/b2c/common/devices/add-info")
    suspend fun addDeviceInfo(
        @Body deviceData: DeviceInfo,
    ): ApiResponse<BasicResponse>

    /**
     * GET with no parameters; the whole body is parsed into GlobalAppData.
     */
    @GET("/public/api/v1/pub/b2c/rider/appdata/global")
    suspend fun getGloabalAppData(): ApiResponse<GlobalAppData>
}
