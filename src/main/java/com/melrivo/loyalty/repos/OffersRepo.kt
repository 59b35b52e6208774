/*
 * Wraps the loyalty backend's offer endpoints as suspend calls that return a CallResult rather
 * than throwing. Each request method builds a LoyaltyAPI service from the shared Retrofit client
 * and sends one request. It then sorts the outcome into three cases: a non-2xx response becomes a
 * BackendErrorException over the error body, a 2xx body whose status is false becomes an
 * MlBackendException with the backend's message, and anything else becomes Success.
 * higherPlansOffers skips the status check. Exceptions thrown inside a method's try are reported
 * through Analytics.crash and returned as an error.
 */
package com.melrivo.loyalty.repos

import android.util.Log

import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.models.request.CategoryArg
import com.melrivo.loyalty.models.request.GPSArg
import com.melrivo.loyalty.models.request.OfferArg
import com.melrivo.loyalty.models.response.RedeemOfferResult
import com.melrivo.loyalty.repos.validators.VAllOffersResult
import com.melrivo.loyalty.repos.validators.VHigherPlansOffers
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.repos.validators.VOffersByCategoryResult
import com.melrivo.loyalty.repos.validators.VSurpriseOfferDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.sources.LoyaltyAPI
import com.melrivo.loyalty.ui.logic_ext.getMessage
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.ext.TAG

import retrofit2.Retrofit

/**
 * Singleton shared by all callers; the Retrofit client is read from MelrivoFidelity.instance on
 * first access, so that instance must exist before any call here.
 */
object OffersRepo {

    private val retrofitClient: Retrofit

    init {
        // This runs once, when the object is first touched. If MelrivoFidelity.instance fails
        // here, the failure happens during object initialization, outside the try blocks of the
        // methods below.
        retrofitClient = MelrivoFidelity.instance.retrofit
    }

    private var token = ""

    fun initToken(t: String) {
        token = t
    }

    // The API's first parameter keeps its default value, so the request body is passed by name.
    suspend fun getAllOffers(args: GPSArg): CallResult<VAllOffersResult, Exception> = try {
        // A new service proxy is built from the shared client on every call. run makes the
        // Retrofit Response the receiver, so message(), isSuccessful, body() and errorBody() all
        // refer to it.
        retrofitClient.create(LoyaltyAPI::class.java).allOffers(args = args).run {
            Log.d("allOffers", message() + " is successful ? : " + isSuccessful)
            if (this.isSuccessful) {
                // Only an explicit false counts as a backend failure. A null body or a null status
                // makes this comparison false, so such a 2xx response falls through to Success
                // wrapping null.
                if (body()?.status == false) {
                    CallResult.error(MlBackendException(body()?.message))
                } else {
                    CallResult.Success(VAllOffersResult(body()))
                }
            } else {
                // isSuccessful is false for any code outside 200..299, for example 404 or 500. The
                // raw error body is handed to BackendErrorException.
                CallResult.error(BackendErrorException(errorBody()))
            }
        }
    } catch (e: Exception) {
        // Catches failures thrown by the request or its body conversion. They are logged to
        // Analytics with this object's TAG and the method name, and returned as an error result
        // instead of being rethrown.
        Analytics.crash(e, TAG, "getAllOffers")
        CallResult.error(e)
    }

    suspend fun offerDetails(args: OfferArg): CallResult<VOfferDetails, Exception> = try {
        retrofitClient.create(LoyaltyAPI::class.java).offerDetails(args = args).run {
            Log.d("offerDetails", message() + " is successful ? : " + isSuccessful)
            if (this.isSuccessful) {
                if (body()?.status == false) {
                    CallResult.error(MlBackendException(body()?.message))
                } else {
                    CallResult.Success(VOfferDetails(body()))
                }
            } else {
                CallResult.error(BackendErrorException(errorBody()))
            }
        }
    } catch (e: Exception) {
        Analytics.crash(e, TAG, "offerDetails")
        CallResult.error(e)
    }

    suspend fun surpriseOfferDetails(args: OfferArg): CallResult<VSurpriseOfferDetails, Exception> = try {
        // This calls the same offerDetails endpoint with the same argument type as offerDetails.
        // Only the wrapper built around the body differs.
        retrofitClient.create(LoyaltyAPI::class.java).offerDetails(args = args).run {
            Log.d("surpriseOfferDetails", message() + " is successful ? : " + isSuccessful)
            if (this.isSuccessful) {
                if (body()?.status == false) {
                    CallResult.error(MlBackendException(body()?.message))
                } else {
                    CallResult.Success(VSurpriseOfferDetails(body()))
                }
            } else {
                CallResult.error(BackendErrorException(errorBody()))
            }
        }
    } catch (e: Exception) {
        Analytics.crash(e, TAG, "surpriseOfferDetails")
        CallResult.error(e)
    }

    suspend fun higherPlansOffers(args: GPSArg): CallResult<VHigherPlansOffers, Exception> = try {
        retrofitClient.create(LoyaltyAPI::class.java).offerHigherPlans(args = args).run {
            Log.d("higherPlansOffers", message() + " is successful ? : " + isSuccessful)
            if (this.isSuccessful) {
                // There is no status check here, so a 2xx response is Success even when its body
                // carries status false.
                CallResult.Success(VHigherPlansOffers(body()))
            } else {
                CallResult.error(BackendErrorException(errorBody()))
            }
        }
    } catch (e: Exception) {
        Analytics.crash(e, TAG, "higherPlansOffers")
        CallResult.error(e)
    }

    /**
     * Uses the same three-way split as getAllOffers, with a CategoryArg as the request body.
     */
    suspend fun offersByCategory(args: CategoryArg): CallResult<VOffersByCategoryResult, Exception> = try {
        retrofitClient.create(LoyaltyAPI::class.java).offerByCategory(args = args).run {
            Log.d("offersByCategory", message() + " is successful ? : " + isSuccessful)
            if (this.isSuccessful) {
                if (body()?.status == false) {
                    CallResult.error(MlBackendException(body()?.message))
                } else {
                    CallResult.Success(VOffersByCategoryResult(body()))
                }
            } else {
                CallResult.error(BackendErrorException(errorBody()))
            }
        }
    } catch (e: Exception) {
        Analytics.crash(e, TAG, "offersByCategory")
        CallResult.error(e)
    }

    suspend fun redeemOffer(args: OfferArg): CallResult<RedeemOfferResult, Exception> = try {
        retrofitClient.create(LoyaltyAPI::class.java).offerRedeem(args = args).run {
            Log.d("redeemOffer", message() + " is successful ? : " + isSuccessful)
            if (this.isSuccessful) {
                if (body()?.status == false) {
                    // The message comes from the getMessage extension rather than from a message
                    // property.
                    CallResult.error(MlBackendException(body()?.getMessage()))
                } else {
                    // A null body passes the status check above, so !! throws here. The catch
                    // below then reports that exception and returns it as an error.
                    CallResult.Success(body()!!)
                }
            } else {
                CallResult.error(BackendErrorException(errorBody()))
            }
        }
    } catch (e: Exception) {
        Analytics.crash(e, TAG, "redeemOffer")
        CallResult.error(e)
    }
}
