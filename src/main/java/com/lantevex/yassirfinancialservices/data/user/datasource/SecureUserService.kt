/*
 * Retrofit endpoints for user operations: reading the user's details, looking up a user by phone
 * prefix and number, reading the wallet, validating and changing the PIN, and logging out. No call
 * here takes a credential parameter, so any authorization is applied outside these declarations.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

import com.lantevex.yassirfinancialservices.data.user.dto.ChangePinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.LogOutRequest
import com.lantevex.yassirfinancialservices.data.user.dto.UserDetailsResponse
import com.lantevex.yassirfinancialservices.data.user.dto.UserWalletResponse
import com.lantevex.yassirfinancialservices.data.user.dto.ValidatePinRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SecureUserService {

    @GET("users/details")
    suspend fun getUserDetails(): Result<UserDetailsResponse>

    /**
     * The phone number is sent split into prefix and number query parameters.
     */
    @GET("users/by-phone")
    suspend fun getUserDetailsByPhoneNumber(
        @Query("prefix") prefix: String,
        @Query("number") number: String,
    ): Result<UserDetailsResponse>

    @GET("users/wallet")
    suspend fun getUserWallet(): Result<UserWalletResponse>

    @PUT("users/validate-pin")
    suspend fun validatePin(@Body pin: ValidatePinRequest): Result<Unit>

    @PUT("users/pin")
    suspend fun changePin(@Body changePinRequest: ChangePinRequest): Result<Unit>

    @POST("log-off")
    suspend fun logOut(@Body body: LogOutRequest): Result<Unit>

    /**
     * Agent log-off sends no body, unlike user log-off, which posts a LogOutRequest.
     */
    @POST("ext-agent/log-off")
    suspend fun logOutAgent(): Result<Unit>
}
