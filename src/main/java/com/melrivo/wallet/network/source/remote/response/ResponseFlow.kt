/*
 * Turns one suspending fetch into a cold flow of ResponseResult values: a fetched value becomes
 * Success, an empty list becomes Empty, and thrown exceptions are mapped in catch. For an HTTP
 * error, Gson parses the body into ResponseError to pick a message for Failure, while any other
 * exception or an unparseable body becomes Error. Subclasses only supply fetchData, and callers
 * collect result.
 */
package com.melrivo.wallet.network.source.remote.response

import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.util.Locale

abstract class ResponseFlow<ResultType>() {

    abstract suspend fun fetchData(): ResultType
    private val flow: Flow<ResponseResult<ResultType>> = flow {
        val data = fetchData()
        // A null value throws IllegalStateException, which the catch below turns into Error.
        checkNotNull(data)
        if (data is List<*>) {
            if (data.isNotEmpty())
                emit(ResponseResult.Success(data))
            else
                emit(ResponseResult.Empty)
        } else {
            emit(ResponseResult.Success(data))
        }
    }.catch { e: Throwable ->
        if (e is HttpException) {
            // A missing response or body becomes the text "null", which Gson parses to null, so
            // the message ends up null.
            val body = e.response()?.errorBody()?.string().toString()
            try {
                val error = e.response()?.code()

                // On a 400, a message map with no entry for the current language yields "", and a
                // body without err falls back to its top-level message.
                if (error == 400) {
                    // Error messages are keyed by language; French is the fallback
                    var currentLanguage = currentLanguage()
                    if (currentLanguage.isEmpty()) currentLanguage = "fr"
                    val data = Gson().fromJson(body, ResponseError::class.java)
                    val message = if (data?.err != null){
                        data.err.message?.get(currentLanguage) ?: ""
                    }else{
                        data?.message
                    }
                    Timber.e("Api Failure Message $message")
                    emit(ResponseResult.Failure(message))
                } else {
                    val message =
                        Gson().fromJson(body, ResponseError::class.java)?.err?.messageErr
                    Timber.e("Api Failure Message $message")
                    emit(ResponseResult.Failure(message))
                }
            } catch (e: JsonParseException) {
                emit(ResponseResult.Error(e))
                Timber.e(e.toString())
            }
        } else {
            emit(ResponseResult.Error(e as java.lang.Exception))
            Timber.e(e.toString())
        }
    }

    /**
     * Declared after flow so that flow is already initialised when it is read; each collection
     * runs fetchData again.
     */
    val result = flow

    private fun currentLanguage(): String {
        return Locale.getDefault().language
    }
}
