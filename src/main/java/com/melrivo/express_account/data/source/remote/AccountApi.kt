/*
 * Declares the Retrofit endpoints for account sign-up, profile update, app info, country info and
 * deletion. Each is a suspend function that sends its request object as the body and returns the
 * parsed response, with paths resolved against the client's base URL.
 */
package com.melrivo.express_account.data.source.remote

import com.melrivo.express_account.data.source.remote.model.request.AppInfoRequest
import com.melrivo.express_account.data.source.remote.model.request.GetCountryInfoRequest
import com.melrivo.express_account.data.source.remote.model.request.SignUpRequest
import com.melrivo.express_account.data.source.remote.model.request.UpdateUserInfoRequest
import com.melrivo.express_account.data.source.remote.model.response.AppInfoResponse
import com.melrivo.express_account.data.source.remote.model.response.GetCountryInfoResponse
import com.melrivo.express_account.data.source.remote.model.response.GetDeletionAccountRequest
import com.melrivo.express_account.data.source.remote.model.response.GetDeletionAccountResponse
import com.melrivo.express_account.data.source.remote.model.response.SignUpResponse
import com.melrivo.express_account.data.source.remote.model.response.UpdateUserInfoResponse
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface AccountApi {
    @POST("users/signup")
    suspend fun signup(@Body userRequest: SignUpRequest): SignUpResponse

    /**
     * Named login but posts to the update-info endpoint with an update request.
     */
    @POST("users/updateInfo")
    suspend fun login(@Body userRequest: UpdateUserInfoRequest): UpdateUserInfoResponse

    @POST("users/app_info")
    suspend fun getAppInfo(@Body profileRequest: AppInfoRequest): AppInfoResponse

    @POST("api/v1/users/country-info")
    suspend fun getCountryInfo(@Body profileRequest: GetCountryInfoRequest): GetCountryInfoResponse

    @HTTP(method = "DELETE", path = "v2/users/delete", hasBody = true)
    suspend fun deleteAccount(@Body userRequest: GetDeletionAccountRequest): GetDeletionAccountResponse
}
