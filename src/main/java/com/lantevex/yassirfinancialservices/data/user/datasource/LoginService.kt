/*
 * Retrofit endpoints for logging in and refreshing tokens; each suspend call POSTs its DTO as the
 * JSON body and yields the decoded reply wrapped in Result.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

import com.lantevex.yassirfinancialservices.data.user.dto.LogInAgentRequest
import com.lantevex.yassirfinancialservices.data.user.dto.LogInRequest
import com.lantevex.yassirfinancialservices.data.user.dto.LogInResponse
import com.lantevex.yassirfinancialservices.data.user.dto.RefreshTokenRequest
import com.lantevex.yassirfinancialservices.data.user.dto.RefreshTokenResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {

    @POST("log-in")
    suspend fun logIn(@Body body: LogInRequest): Result<LogInResponse>

    /**
     * Agent login returns the same LogInResponse type as user login, so one response handling can
     * serve both.
     */
    @POST("ext-agent/onboarding/log-in")
    suspend fun logInAgent(@Body body: LogInAgentRequest): Result<LogInResponse>

    @POST("refresh-token")
    suspend fun refreshToken(@Body body: RefreshTokenRequest): Result<RefreshTokenResponse>
}
