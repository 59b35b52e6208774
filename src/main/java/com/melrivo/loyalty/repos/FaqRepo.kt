/*
 * Fetches the FAQ through the shared Retrofit client and wraps the outcome in a CallResult instead
 * of letting an Exception escape. A 2xx reply whose body has status false becomes an
 * MlBackendException carrying the body's localized message. Any other 2xx reply becomes a VFaq
 * success. A non-2xx reply becomes a BackendErrorException over the error body. Exceptions thrown
 * during the call are reported to Analytics and returned as an error.
 */
package com.melrivo.loyalty.repos

import android.util.Log

import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.repos.validators.VFaq
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.sources.LoyaltyAPI
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.ext.TAG

import retrofit2.Retrofit

object FaqRepo {

    private var token = ""

    /**
     * Read once, when FaqRepo is first touched, so MelrivoFidelity.instance must already exist by
     * then.
     */
    private var retrofitClient: Retrofit = MelrivoFidelity.instance.retrofit

    fun initToken(t: String) {
        token = t
    }

    suspend fun getFaq(): CallResult<VFaq, Exception> {
        return try {
            // Builds the API proxy on every call rather than caching it.
            val response = retrofitClient.create(LoyaltyAPI::class.java).getFaq()
            Log.d("getFaq", "${response.message()} is successful ? : ${response.isSuccessful}")
            if (response.isSuccessful) {
                // the backend may answer 2xx with status false and a localized message
                if (response.body()?.status == false)
                    CallResult.error(MlBackendException(response.body()?.getMessage_2()))
                else
                    CallResult.Success(VFaq(response.body()))
            } else {
                CallResult.error(BackendErrorException(response.errorBody()))
            }
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "getFaq")
            CallResult.error(e)
        }
    }
}
