package com.melrivo.loyalty.repos

import android.content.Context

import com.google.gson.Gson
import com.melrivo.loyalty.models.response.ErrorBody

import okhttp3.ResponseBody

/**
 * Each message access calls errorBody.string(), which consumes the body; read the message once per
 * exception.
 */
class BackendErrorException(val errorBody: ResponseBody?) : Exception() {

    override val message: String?
        get() = getMessageFromErrorBody()

    private fun parseErrorBody(): ErrorBody? {
        val gson = Gson()
        return gson.fromJson(
            errorBody?.string() ?: "null error body",
            ErrorBody::class.java
        )
    }

    private fun getMessageFromErrorBody(): String? {
        return parseErrorBody()?.getMessage() ?: "null message error"
    }

    override fun getLocalizedMessage(): String = parseErrorBody()?.getMessage() ?: "null message error"


    /**
     * Context-aware variant via ErrorBody.getMessage; same fallback text.
     */
    fun getLocalizedMessage(context: Context): String? {
        return parseErrorBody()?.getMessage(context) ?: "null message error"
    }

}
