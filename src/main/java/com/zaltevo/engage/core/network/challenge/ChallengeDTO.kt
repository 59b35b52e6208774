/*
 * Retrofit calls whose endpoint is given at call time through @Url; only completion sends an
 * Authorization header.
 */
package com.zaltevo.engage.core.network.challenge

import com.zaltevo.engage.core.challenge.ChallengeInitResponse
import com.zaltevo.engage.core.challenge.VerifyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The challenge service: starts a verification and completes it with the received code. */
internal interface ChallengeDTO {
    @POST
    fun startChallenge(@Url path: String, @Body payload: ChallengeInitPayload): Call<ChallengeInitResponse?>

    /**
     * Retrofit leaves out a header whose value is null, so a null bearer sends the completion with
     * no Authorization header.
     */
    @POST
    fun completeChallenge(
        @Url path: String,
        @Header("Authorization") bearer: String?,
        @Body payload: ChallengeCompPayload
    ): Call<VerifyResponse?>
}
