/*
 * Retrofit API that fetches the global rider app data with one GET request.
 */
package com.melrivo.client.network

import com.melrivo.dashboard.data.model.GlobalAppData
import retrofit2.Call
import retrofit2.http.GET

interface GlobalAppDataService {

    @GET("/public/api/v1/pub/b2c/rider/appdata/global")
    fun getGloabalAppData(): Call<GlobalAppData>

}
