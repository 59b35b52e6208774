/*
 * Declares PUT endpoints on fixed paths for changing and disabling a registered number, each
 * sending an Authorization header and a JSON body; changeNumber's response is typed as Call<Any>.
 */
package com.zaltevo.engage.core.network.registration

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

interface RegistrationStatusDTO {
    @Headers("X-Purpose: TODO Purpose")
    @PUT("/challenge/v1/changenumber/pin")
    fun changeNumber( @Header("Authorization") bearer: String, @Body payload: ChangeNumberPayload): Call<Any>

    @PUT("/challenge/v1/disablenumber/pin")
    fun unregisterNumber(@Header("Authorization") bearer: String, @Body pinPayload: UnregisterPayload): Call<ResponseBody>
}
