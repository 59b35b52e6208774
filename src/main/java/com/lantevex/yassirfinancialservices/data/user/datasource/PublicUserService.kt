/*
 * Retrofit endpoints for onboarding: wallet creation for users, agents and drivers, terms
 * retrieval and privacy-policy confirmation, PIN setup and reset, OTP request and validation, and
 * onboarding details. Calls that carry a credential take it explicitly on each call, either as an
 * Authorization header or as the super_app_token query parameter. Every reply arrives wrapped in
 * Result.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

import com.lantevex.yassirfinancialservices.data.user.dto.ConfirmPrivacyPolicyBody
import com.lantevex.yassirfinancialservices.data.user.dto.CreateAgentWalletRequest
import com.lantevex.yassirfinancialservices.data.user.dto.CreateWalletRequest
import com.lantevex.yassirfinancialservices.data.user.dto.CreateWalletResponse
import com.lantevex.yassirfinancialservices.data.user.dto.OtpRequest
import com.lantevex.yassirfinancialservices.data.user.dto.OtpResponse
import com.lantevex.yassirfinancialservices.data.user.dto.PrivacyPolicyResponse
import com.lantevex.yassirfinancialservices.data.user.dto.ResetPinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.SetPinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.UserOnboardingDetailsResponse
import com.lantevex.yassirfinancialservices.data.user.dto.ValidateOtpRequest
import com.lantevex.yassirfinancialservices.data.user.dto.ValidateOtpResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PublicUserService {

    @POST("users/create-wallet")
    suspend fun createUserWallet(
        @Body wallet: CreateWalletRequest
    ): Result<CreateWalletResponse>

    /**
     * The Authorization value is sent exactly as passed, so the caller must include any scheme
     * prefix itself.
     */
    @POST("ext-agent/create-wallet")
    suspend fun createAgentWallet(
        @Header("Authorization") accessToken: String,
        @Body wallet: CreateAgentWalletRequest
    ): Result<CreateWalletResponse>

    /**
     * Driver wallets go to the agents path but reuse the user wallet request and response types.
     */
    @POST("agents/create-wallet")
    suspend fun createDriverWallet(
        @Body wallet: CreateWalletRequest
    ): Result<CreateWalletResponse>

    /**
     * Reads the terms-conditions path, sending language and countryCode as query parameters; the
     * reply decodes to a list rather than a single entry.
     */
    @GET("terms-conditions")
    suspend fun getPrivacyPolicy(
        @Query("language") language: String,
        @Query("countryCode") countryCode: String,
    ): Result<List<PrivacyPolicyResponse>>

    /**
     * Result<Unit> reports only success or failure; there is no body to read.
     */
    @PUT("privacy-policy")
    suspend fun confirmPrivacyPolicy(@Body body: ConfirmPrivacyPolicyBody): Result<Unit>

    /**
     * Setting and resetting the PIN both report only success or failure.
     */
    @PUT("users/pin/set")
    suspend fun setUserPin(@Body setPinBody: SetPinRequest): Result<Unit>

    @POST("otp")
    suspend fun requestOtp(
        @Body phone: OtpRequest
    ): Result<OtpResponse>

    /**
     * Validation posts the phone together with the entered pin, as defined by ValidateOtpRequest.
     */
    @POST("otp/validate")
    suspend fun validateOtp(
        @Body body: ValidateOtpRequest
    ): Result<ValidateOtpResponse>

    @POST("users/reset-pin")
    suspend fun resetPin(@Body body: ResetPinRequest): Result<Unit>

    @GET("ext-agent/onboarding/details")
    suspend fun getAgentOnboardingDetails(
        @Header("Authorization") authorization: String,
    ): Result<UserOnboardingDetailsResponse>


    /**
     * Unlike the agent variant, the credential travels as the super_app_token query parameter
     * instead of a header; both calls decode to UserOnboardingDetailsResponse.
     */
    @GET("users/onboarding/details")
    suspend fun getUserOnboardingDetails(
        @Query("super_app_token") superAppToken: String,
    ): Result<UserOnboardingDetailsResponse>
}
