/*
 * Singleton repository that calls LoyaltyAPI through the shared Retrofit client and wraps each
 * reply in a CallResult. Each suspend method builds the service, logs the HTTP outcome, then maps
 * it. A non-2xx reply becomes BackendErrorException, a 2xx reply whose body has status false
 * becomes MlBackendException, and any other 2xx reply becomes Success. Any thrown Exception is
 * reported to Analytics and returned as an error instead of being rethrown.
 */
package com.melrivo.loyalty.repos

import android.util.Log
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.models.request.GPSArg
import com.melrivo.loyalty.models.request.PointArg
import com.melrivo.loyalty.models.response.RedeemOfferResult
import com.melrivo.loyalty.repos.validators.VEarningPointsOffers
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.sources.LoyaltyAPI
import com.melrivo.loyalty.ui.logic_ext.getMessage
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.ext.TAG

import retrofit2.Retrofit

object EarningPointsRepo {

    /**
     * Read when the object is first used, so MelrivoFidelity.instance must already be set up.
     */
    private var retrofitClient: Retrofit = MelrivoFidelity.instance.retrofit
    private var token = ""

    fun initToken(t: String) {
        token = t
    }

    /**
     * A successful reply with a null body is wrapped as an empty list, so callers get Success with
     * no offers rather than an error.
     */
    suspend fun getAllEarningPoints(args: GPSArg): CallResult<VEarningPointsOffers, Exception> {
        return try {
            // The service proxy is created afresh on each call rather than cached.
            val service: LoyaltyAPI = retrofitClient.create(LoyaltyAPI::class.java)
            val result = service.allEarningPoints(args = args)
            Log.d( "getAllEarningPoints", "${result.message()} is successful ? : ${result.isSuccessful}")
            if (result.isSuccessful) {
                val body = result.body()
                CallResult.Success(
                    VEarningPointsOffers(
                        body ?: emptyList()
                    )
                )
            } else
                CallResult.error(BackendErrorException(result.errorBody()))
        } catch (e: Exception) {
            // Network and parsing failures end up here and come back as a CallResult error, so
            // callers never see them thrown.
            Analytics.crash(e, this.TAG, "getAllEarningPoints")
            CallResult.error(e)
        }
    }

    suspend fun getEarningPointDetails(args: PointArg): CallResult<VOfferDetails, Exception> {
        return try {
            val service: LoyaltyAPI = retrofitClient.create(LoyaltyAPI::class.java)
            val result = service.earningPointDetails(args = args)
            Log.d( "getEarningPointDetails", "${result.message()} is successful ? : ${result.isSuccessful}")
            if (result.isSuccessful) {
                val body = result.body()
                // Only an explicit status of false counts as failure; a null body or null status
                // passes as Success, so VOfferDetails may receive null.
                return if (body?.status == false){
                    // Takes the body's message field as is, whereas redeemEarningPoint calls
                    // getMessage() on its body.
                    CallResult.error(MlBackendException(result.body()?.message))
                }else {
                    CallResult.Success(VOfferDetails(result.body()))
                }
            } else
                CallResult.error(BackendErrorException(result.errorBody()))
        } catch (e: Exception) {
            Analytics.crash(e, this.TAG, "getEarningPointDetails")
            CallResult.error(e)
        }
    }

    suspend fun redeemEarningPoint(args: PointArg): CallResult<RedeemOfferResult, Exception> {
        return try {
            val service: LoyaltyAPI = retrofitClient.create(LoyaltyAPI::class.java)
            val result = service.redeemEarningPoint(args = args)
            Log.d( "redeemEarningPoint", "${result.message()} is successful ? : ${result.isSuccessful}")
            if (result.isSuccessful) {
                // When the body is null this check does not match, and the !! below throws a
                // NullPointerException that the catch reports and returns as an error.
                return if (result.body()?.status == false){
                    CallResult.error(MlBackendException(result.body()?.getMessage()))
                }else {
                    CallResult.Success(
                        result.body()!!
                    )
                }
            }else {
                // The error body is handed over unread; its text is only consumed when the
                // exception's message is first read.
                CallResult.error(BackendErrorException(result.errorBody()))
            }
        } catch (e: Exception) {
            Analytics.crash(e, this.TAG, "redeemEarningPoint")
            CallResult.error(e)
        }
    }

}
