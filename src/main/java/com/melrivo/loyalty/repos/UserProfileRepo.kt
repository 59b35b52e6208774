/*
 * Fetches the user's details from the loyalty backend and returns them as a CallResult, wrapping a
 * usable body in VUserDetails. The shared Retrofit client is captured once for the object, and
 * initToken only stores a string in token. Every outcome, including a thrown exception, comes back
 * as a value and is not propagated.
 */
package com.melrivo.loyalty.repos

import android.util.Log
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.models.request.GPSArg
import com.melrivo.loyalty.models.response.UserDetails
import com.melrivo.loyalty.repos.validators.VUserDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.sources.LoyaltyAPI
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.ext.TAG
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The Retrofit client is read once, when this object is first used, so MelrivoFidelity.instance
 * must be ready by then.
 */
internal object UserProfileRepo {
    private var retrofitClient: Retrofit = MelrivoFidelity.instance.retrofit
    private var token = ""
    fun initToken(t: String) {
        token = t
    }


    suspend fun getUserDetails(args: GPSArg): CallResult<VUserDetails, Exception> {
        return try {
            val api = retrofitClient.create(LoyaltyAPI::class.java)
            val response: Response<UserDetails> = api.userDetails(args = args)
            Log.d(
                "getUserDetails",
                "${response.message()} is successful ? : ${response.isSuccessful}"
            )
            // There are three outcomes. An HTTP success whose body has status false becomes
            // MlBackendException with the body's message, and the early return leaves the function
            // at once. Any other success wraps the body. A non-2xx response becomes
            // BackendErrorException carrying the error body.
            when {
                response.isSuccessful -> {
                    // return Validated UserDetails
                    if (response.body()?.status == false) {
                        return CallResult.error(MlBackendException(response.body()?.message))
                    }
                    val userDetails = response.body().let(::VUserDetails)
                    CallResult.success(userDetails)
                }
                else -> CallResult.error(BackendErrorException(response.errorBody()))
            }
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "getUserDetails")
            CallResult.error(e)
        }
    }
}
