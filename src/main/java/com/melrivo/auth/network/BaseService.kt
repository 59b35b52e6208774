/*
 * Converts Retrofit calls into Result values whose errors are exceptions with messages the user
 * can read. Subclasses wrap each request in createCall. Thrown failures go to mapToNetworkError,
 * and non-2xx responses go to mapApiException. A 400 error body is parsed with the injected
 * converter, and its errorMessageKey picks a specific exception that carries the server's message
 * in the current language. Every other error takes its message from string resources.
 */
package com.melrivo.auth.network

import android.content.Context
import com.melrivo.auth.R
import com.melrivo.auth.enums.ApiErrorKey
import com.melrivo.auth.exception.ConsecutiveRequestException
import com.melrivo.auth.exception.InvalidPinException
import com.melrivo.auth.exception.MaxPinCheckException
import com.melrivo.auth.exception.NoDeviceIDException
import com.melrivo.auth.exception.NoInternetException
import com.melrivo.auth.exception.NoPhoneNumberException
import com.melrivo.auth.exception.NoPinException
import com.melrivo.auth.exception.NotFoundException
import com.melrivo.auth.exception.UnAuthorizedException
import com.melrivo.auth.exception.UnKnownException
import com.melrivo.auth.model.network.ErrorResponse
import com.melrivo.auth.model.network.Result
import com.melrivo.auth.util.language
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

 /**
  * The context is used only to read string resources, and the converter only to parse 400 error
  * bodies. Both are fixed at construction and shared by every call a subclass makes.
  */
 abstract class BaseService(private val applicationContext: Context , private val converter: Converter<ResponseBody, ErrorResponse>) {

    /**
     * Turns one call into a Result: Success carrying the body, or Error carrying an exception with
     * a localized message. Anything thrown by call but a cancellation is returned as Error.
     */
    protected suspend fun <T: Any> createCall(call: suspend () -> Response<T>): Result<T> {

        // Only failures of the call itself are mapped to network errors
        val response = try {
            call()
        }catch (throwable: Throwable){
            // Rethrowing keeps coroutine cancellation working. Returning it as an Error would let
            // a cancelled caller carry on as though the request had merely failed.
            if (throwable is CancellationException) throw throwable
            return Result.Error(mapToNetworkError(throwable))

        }
        // isSuccessful means a status from 200 to 299. A Response with any other status, for
        // example 404, goes to the else branch.
        return if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Result.Success(body)
            } else {
                Result.Error(NoInternetException(applicationContext.getString(R.string.not_internet_connection)))
            }
        } else {
            val errorBody = response.errorBody()
            val exception = mapApiException(response.code(), errorBody)
            Result.Error(exception)
        }
    }

    /**
     * The branches are checked in order, so a missing error body gives an unknown error whatever
     * the status. With a body present, 400 is parsed for a server key, 401 and 404 get fixed
     * messages, and any other status, for example 500, is unknown.
     */
    private fun mapApiException(code: Int, errorBody: ResponseBody?): Exception{
         return when{
                 errorBody == null ->
                     UnKnownException(applicationContext.getString(R.string.unknown))
            code == 400 ->
                mapBadRequestException(errorBody)
            code == 401 ->
                UnAuthorizedException(applicationContext.getString(R.string.unauthorized))
            code == 404 ->
                NotFoundException(applicationContext.getString(R.string.not_found))
            else -> UnKnownException(applicationContext.getString(R.string.unknown))

        }
    }

    /**
     * Timeouts and failed host lookups both count as having no connection. Every other thrown
     * error becomes unknown.
     */
    private fun mapToNetworkError(throwable: Throwable): Exception{
        return when (throwable) {
            is SocketTimeoutException -> NoInternetException(applicationContext.getString(R.string.not_internet_connection))
            is UnknownHostException -> NoInternetException(applicationContext.getString(R.string.not_internet_connection))
            else -> UnKnownException(applicationContext.getString(R.string.unknown))
        }
    }

    private fun mapBadRequestException(errorBody: ResponseBody):Exception {

        // A parse exception and a null result are treated alike. Both return the generic unknown
        // error before any key is read.
        val response = try {
            converter.convert(errorBody)
        } catch (e: Exception) {
            null
        } ?: return UnKnownException(applicationContext.getString(R.string.unknown))

        // Unlike the other branches, this message comes from the server payload, in the language
        // given by language.
        val message = response.getMessage(language)

        // Keys are compared against the string form of ApiErrorKey values. An unrecognised or null
        // key falls to else, which drops the server message and uses the local unknown text.
        return  when (response.errorMessageKey) {


            ApiErrorKey.CODE_PIN_NOT_VALID.toString() -> {
               InvalidPinException(message)
            }

            ApiErrorKey.PIN_IS_REQUIRED.toString() -> {
               NoPinException(message)
            }

            ApiErrorKey.PHONE_IS_REQUIRED.toString() -> {
               NoPhoneNumberException(message)
            }

            ApiErrorKey.DEVICE_ID_IS_REQUIRED.toString() -> {
               NoDeviceIDException(message)
            }

            ApiErrorKey.MAX_FAILURE_CHECK_PIN.toString() -> {
               MaxPinCheckException(message)
            }

            ApiErrorKey.CONSECUTIVE_REQUEST.toString() -> {
               ConsecutiveRequestException(message)
            }

            ApiErrorKey.MAX_FAILURE.toString() -> {
                ConsecutiveRequestException(message)
            }

            else -> UnKnownException(applicationContext.getString(R.string.unknown))
        }
    }




}
