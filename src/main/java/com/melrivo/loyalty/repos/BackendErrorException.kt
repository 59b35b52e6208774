/*
 * Wraps the body of a failed HTTP response and turns it into a readable message on demand. Each
 * message read parses the cached body text as ErrorBody JSON with Gson and falls back to a fixed
 * string when that gives nothing.
 */
package com.melrivo.loyalty.repos

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.melrivo.loyalty.models.response.ErrorBody

import okhttp3.ResponseBody

/**
 * The first message access calls errorBody.string(), which consumes the body; the text is kept so
 * the message can be read again.
 */
class BackendErrorException(val errorBody: ResponseBody?) : Exception() {

    /**
     * Lazy, so the body is read only once and every later message read reuses the same text.
     */
    private val bodyText: String? by lazy { errorBody?.string() }

    override val message: String?
        get() = getMessageFromErrorBody()

    private fun parseErrorBody(): ErrorBody? {
        val gson = Gson()
        return try {
            gson.fromJson(
                bodyText ?: "null error body",
                ErrorBody::class.java
            )
        } catch (e: JsonParseException) {
            null
        }
    }

    private fun getMessageFromErrorBody(): String? {
        return parseErrorBody()?.getMessage() ?: "null message error"
    }

    override fun getLocalizedMessage(): String = parseErrorBody()?.getMessage() ?: "null message error"


    /**
     * Passes the context on to ErrorBody.getMessage, with the same fallback text as the other
     * getters.
     */
    fun getLocalizedMessage(context: Context): String? {
        return parseErrorBody()?.getMessage(context) ?: "null message error"
    }

}
