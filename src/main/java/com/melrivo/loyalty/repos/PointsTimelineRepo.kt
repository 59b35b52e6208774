/*
 * Loads the points timeline and changes an activity's read status through LoyaltyAPI, returning
 * CallResult values instead of throwing. Each method first builds the service and awaits the call,
 * returning early with any exception. It then inspects the response: a non-2xx status becomes a
 * BackendErrorException from the error body, and a 2xx body whose own flag is false becomes an
 * error carrying the body's message. Caught exceptions are also reported to Analytics.crash.
 */
package com.melrivo.loyalty.repos

import android.util.Log

import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.models.request.ChangeActivityStatusArgs
import com.melrivo.loyalty.models.request.GPSArg
import com.melrivo.loyalty.models.response.ActivityStatusResponse
import com.melrivo.loyalty.repos.validators.VPointsTimeline
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.sources.LoyaltyAPI
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.ext.TAG

import retrofit2.Retrofit

object PointsTimelineRepo {

    private var token:String = ""
    /**
     * Taken from MelrivoFidelity.instance on first access to this object.
     */
    private var retrofitClient:Retrofit = MelrivoFidelity.instance.retrofit

    fun initToken(t:String){
        token = t
    }

    suspend fun getPointsTimeline(args: GPSArg): CallResult<VPointsTimeline, out Exception> {
        val response = try {
            val pointsTimeline = retrofitClient.create(LoyaltyAPI::class.java)
            pointsTimeline.pointsTimeline(args = args)
        } catch (e: Exception) {
            Analytics.crash(e,TAG,"getPointsTimeline")
            return CallResult.error(e)
        }
        return try {
            Log.d("getPointsTimeline","${response.message()} is successful ? : ${response.isSuccessful}")
            if(response.isSuccessful)
            {
                // Only an explicit false counts as failure, so a null body or null status passes
                // through to VPointsTimeline(null).
                if(response.body()?.status == false)
                    CallResult.error(MlBackendException(response.body()?.message))
                else
                {
                    val pointsTimelineValidator = VPointsTimeline(response.body())
                    CallResult.Success(pointsTimelineValidator)
                }
            }
            else
                CallResult.error(BackendErrorException(response.errorBody()))
        } catch (e: Exception) {
            Analytics.crash(e,TAG,"getPointsTimeline")
            CallResult.error(e)
        }

    }

    suspend fun changeReadStatus(args: ChangeActivityStatusArgs): CallResult<ActivityStatusResponse, out Exception> {
        val response = try {
            val activityStatusService = retrofitClient.create(LoyaltyAPI::class.java)
            activityStatusService.changeActivityStatus(args = args)
        } catch (e: Exception) {
            Analytics.crash(e,TAG,"changeReadStatus")
            return CallResult.error(e)
        }
        return try {
            Log.d("changeReadStatus","${response.message()} is successful ? : ${response.isSuccessful}")
            if(response.isSuccessful)
            {
                // A false flag becomes a plain Exception with the body's message, or an empty
                // message if the body has none.
                if(response.body()?.sucess==false)
                    CallResult.error(java.lang.Exception(response.body()?.message ?:""))
                else
                    CallResult.Success(response.body()!!)
            }

            else
                CallResult.error(BackendErrorException(response.errorBody()))
        }catch (e:Exception){
            Analytics.crash(e,TAG,"changeReadStatus")
            CallResult.error(e)
        }

    }

}
