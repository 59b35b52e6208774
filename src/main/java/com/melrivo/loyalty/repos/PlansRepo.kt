/*
 * Fetches plan data, the current plan and animation JSON, and reports a plan animation event,
 * returning each outcome as a CallResult instead of throwing. The Retrofit calls share one
 * pattern. A first try builds the LoyaltyAPI service and awaits the request, returning early on
 * failure. A second try reads the response and turns a non-2xx status into a BackendErrorException
 * built from the error body. Caught exceptions also go to Analytics.crash under the method's name.
 */
package com.melrivo.loyalty.repos

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.models.request.CurrentPlanArg
import com.melrivo.loyalty.models.request.GPSArg
import com.melrivo.loyalty.models.response.CurrentPlanResponse
import com.melrivo.loyalty.repos.validators.VPlans
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.sources.LoyaltyAPI
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.isNull

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Retrofit

object PlansRepo {

    private var token:String = ""
    /**
     * Read from MelrivoFidelity.instance when this object is first accessed, so that instance must
     * already hold a configured Retrofit before any method here runs.
     */
    private var retrofitClient:Retrofit = MelrivoFidelity.instance.retrofit

    fun initToken(t:String){
        token = t
    }

    /**
     * Success carries the body wrapped in VPlans, while a failed HTTP status or any exception
     * becomes an error result.
     */
    suspend fun getPlans(args: GPSArg): CallResult<VPlans, out Exception> {
        val response = try {
            val plansService = retrofitClient.create(LoyaltyAPI::class.java)
            plansService.plans(args = args)
        }catch (e:Exception){
            Analytics.crash(e,TAG,"getPlans")
            return CallResult.error(e)
        }
        return try {
            Log.d("getPlans","${response.message()} is successful ? : ${response.isSuccessful}")
            return if(response.isSuccessful) {
                val vPlans = VPlans(response.body())
                CallResult.Success(vPlans)
            }
            else
                CallResult.error(BackendErrorException(response.errorBody()))
        }catch (e:Exception){
            Analytics.crash(e,TAG,"getPlans")
            CallResult.error(e)
        }

    }

    suspend fun getAnimationJson(url: String): CallResult<JsonObject, out Exception> {
        return try {
            // An empty url returns an error before any request is built, so "" gives
            // NullPointerException("Url Null").
            if (url.isEmpty()) CallResult.error(NullPointerException("Url Null"))
            else {
                val request: Request = Request.Builder().url(url).build()
                val client = OkHttpClient()
                // execute() blocks the calling thread until the response arrives.
                val response: Response = client.newCall(request).execute()
                Log.d(
                    "getAnimationJson",
                    "${response.message} is successful ? : ${response.isSuccessful}"
                )
                if (response.isSuccessful) {
                    if (response.body?.isNull() == true)
                        CallResult.error(NullPointerException("response empty"))
                    else {
                        val gson = Gson()
                        val jsonObject =
                            gson.fromJson(response.body?.string(), JsonObject::class.java)
                        CallResult.Success(jsonObject)
                    }
                } else {
                    // string() consumes the body, so its text is copied into a new ResponseBody
                    // with the same content type, which gives BackendErrorException a body that
                    // can still be read.
                    val errorBody = response.body?.let { it.string().toResponseBody(it.contentType()) }
                    CallResult.error(BackendErrorException(errorBody))
                }
            }
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "getAnimationJson")
            CallResult.error(e)
        }

    }

    /**
     * Unlike getPlans, a successful status with no body still yields Success, so callers must
     * handle a null value.
     */
    suspend fun getCurrentPlan(args: CurrentPlanArg): CallResult<CurrentPlanResponse?, out Exception> {
        val response = try {
            val plansService = retrofitClient.create(LoyaltyAPI::class.java)
            plansService.getCurrentPlan(args = args)
        }catch (e:Exception){
            Analytics.crash(e,TAG,"getCurrentPlan")
            return CallResult.error(e)
        }
        return try {
            Log.d("getCurrentPlan","${response.message()} is successful ? : ${response.isSuccessful}")
            if(response.isSuccessful)
                CallResult.Success(response.body())
            else
                CallResult.error(BackendErrorException(response.errorBody()))
        }catch (e:Exception){
            Analytics.crash(e,TAG,"getCurrentPlan")
            CallResult.error(e)
        }

    }

    /**
     * Reports that the plan animation was triggered. The server's reply is only logged, and
     * failures go to Analytics rather than back to the caller.
     */
    suspend fun animationTriggeredResponse(args: CurrentPlanArg) {
        val response = try {
            val plansService = retrofitClient.create(LoyaltyAPI::class.java)
            plansService.planAnimationTriggered(args = args)
        }catch (e:Exception){
            Analytics.crash(e,TAG,"animationTriggeredResponse")
            return
        }
        try {
            Log.d("animationTriggered","${response.message()} is successful ? : ${response.isSuccessful}")
        }catch (e:Exception){
            Analytics.crash(e,TAG,"animationTriggeredResponse")
        }
    }

}
