/*
 * Runs both network steps of a challenge. startChallenge posts a ChallengeInitPayload to the
 * initiate path for the challenge type and returns the challenge key and search text.
 * completeChallenge posts the entered code, with an optional bearer key, to the matching verify
 * path and returns the API key and platform identifier. Both calls execute synchronously on the
 * calling thread. A 2xx reply lacking the expected key logs an error and returns null, whereas any
 * non-2xx reply becomes EngageHttpException whose message is taken from the error body.
 */
package com.zaltevo.engage.core.network.challenge

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.challenge.ChallengeInitResponse
import com.zaltevo.engage.core.challenge.VerifyResponse
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageHttpException
import com.zaltevo.engage.core.network.ApiClient
import com.zaltevo.engage.core.repo.ChallengeNetworkRepo
import com.zaltevo.engage.core.util.log.Logger
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

internal class ChallengeRepositoryImpl(private val api: ChallengeDTO) : ChallengeNetworkRepo {

    override fun completeChallenge(
        context: Context,
        challengeType: ChallengeType,
        code: String,
        apiKey: String?,
    ): VerifyResponse? {
        val path = verifyPath(challengeType)
        // A null apiKey yields a null token rather than an exception, unlike sendEvents in the
        // analytics repository.
        val bearerToken = apiKey?.let { ApiClient.bearerToken(it) }
        val payload = ChallengeCompPayload(code)
        val request = api.completeChallenge(path, bearerToken, payload)
        val response = request.execute()
        Logger.v("payload: $payload", true)

        var verifyResponse: VerifyResponse? = null
        if (response.isSuccessful) {
            val receivedResponse = response.body()
            // Only apiKey decides success: a body with apiKey but no platformIdentifier still
            // builds a VerifyResponse, while a null body or key leaves verifyResponse null.
            if (receivedResponse?.apiKey == null) {
                Logger.e("Challenge completed but received empty response")
            } else {
                Logger.v("Challenge complete raw response: ${response.raw()}", true)
                Logger.v("Challenge complete response body: ${receivedResponse}", true)
                verifyResponse = VerifyResponse(receivedResponse.apiKey,receivedResponse.platformIdentifier)
            }
        } else {
            // Only the first line of the error body is read, so a pretty-printed body whose first
            // line is "{" fails the JSON check and is thrown as plain text.
            val errorResponseString: String = BufferedReader(InputStreamReader(response.errorBody()!!.byteStream())).readLine() ?: ""
            // The text is parsed here only to test whether it is a JSON object, and it is parsed
            // again below.
            val isObject = try {
                JSONObject(errorResponseString)
                true
            } catch (e: JSONException) {
                false
            }
            if (!isObject) {
                Logger.e("(${response.code()}) challengeInitResponse could not be fetched.\n $errorResponseString")

                throw EngageHttpException(
                    message = errorResponseString,
                    code = response.code()
                )
            } else {
                val errorResponse = JSONObject(errorResponseString)
                Logger.e("(${response.code()}) challengeInitResponse could not be fetched.\n $errorResponse")
                var errorMessage = "Unknown"
                // Only the first key is inspected: {"Code":["Invalid code"]} gives the message
                // Invalid code, and any other first key leaves Unknown.
                if(errorResponse.names()?.get(0)== "Code"){
                    errorMessage = errorResponse.getJSONArray("Code").get(0).toString()
                }
                throw EngageHttpException(
                    message = errorMessage,
                    code = response.code()
                )
            }
        }
        return verifyResponse
    }

    override fun startChallenge(
        context: Context,
        challengeType: ChallengeType,
        initPayload: ChallengeInitPayload,
    ): ChallengeInitResponse? {
        val path = initPath(challengeType)
        Logger.v("init payload: $initPayload", true)
        // Unlike completeChallenge, no bearer token is sent; the endpoint gets only the path and
        // payload.
        val request: Call<ChallengeInitResponse?> = api.startChallenge(path, initPayload)
        val response = request.execute()

        var challengeInitResponse: ChallengeInitResponse? = null
        if (response.isSuccessful) {
            val receivedResponse = response.body()
            // challengeKey alone decides success, so searchText may still be null in the result.
            if (receivedResponse?.challengeKey == null) {
                Logger.e("Challenge init successful but received empty response")
            } else {
                Logger.v("Got raw success response: ${response.raw()}", true)
                Logger.v("Response body: $receivedResponse", true)
                challengeInitResponse = ChallengeInitResponse(receivedResponse.challengeKey,receivedResponse.searchText)
            }
        } else {
            // Same error handling as completeChallenge, except that the recognized first keys are
            // PhoneNumber and AppId.
            val errorResponseString: String = BufferedReader(InputStreamReader(response.errorBody()!!.byteStream())).readLine() ?: ""
            val isObject = try {
                JSONObject(errorResponseString)
                true
            } catch (e: JSONException) {
                false
            }
            if (!isObject) {
                Logger.e("(${response.code()}) challengeInitResponse could not be fetched.\n $errorResponseString")

                throw EngageHttpException(
                    message = errorResponseString,
                    code = response.code()
                )
            } else {
                val errorResponse = JSONObject(errorResponseString)
                Logger.e("(${response.code()}) challengeInitResponse could not be fetched.\n $errorResponse")
                var errorMessage = "Unknown"
                // For {"AppId":["Invalid app"]}, the second branch sets the message to Invalid
                // app; any other first key keeps Unknown.
                if(errorResponse.names()?.get(0)== "PhoneNumber"){
                    errorMessage = errorResponse.getJSONArray("PhoneNumber").get(0).toString()

                } else if(errorResponse.names()?.get(0) == "AppId"){
                    errorMessage = errorResponse.getJSONArray("AppId").get(0).toString()
                }
                throw EngageHttpException(
                    message = errorMessage,
                    code = response.code()
                )
            }
        }
        return challengeInitResponse
    }

    private companion object {
        /**
         * The three SMS variants share one endpoint. The when is exhaustive, so adding a
         * ChallengeType won't compile until it gets a path here.
         */
        fun verifyPath(challengeType: ChallengeType) =
            when (challengeType) {
                ChallengeType.SMS,
                ChallengeType.SMS_TOKENLESS,
                ChallengeType.BINARY_SMS,
                -> "/challenge/v1/verify/sms"

                ChallengeType.PUSH -> "/challenge/v1/verify/push"
                ChallengeType.PIN -> "/challenge/v1/verify/pin"
            }

        /**
         * Mirrors verifyPath with initiate endpoints, so both steps of one challenge type use the
         * same channel.
         */
        fun initPath(challengeType: ChallengeType) =
            when (challengeType) {
                ChallengeType.SMS,
                ChallengeType.SMS_TOKENLESS,
                ChallengeType.BINARY_SMS,
                -> "/challenge/v1/initiate/sms"

                ChallengeType.PUSH -> "/challenge/v1/initiate/push"
                ChallengeType.PIN -> "/challenge/v1/initiate/pin"
            }
    }
}
