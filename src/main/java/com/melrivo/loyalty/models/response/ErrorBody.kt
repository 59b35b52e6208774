/*
 * Turns an API error body into display text, whatever JSON shape its message arrives in. Both
 * getMessage overloads branch the same way and differ only in how the locale is resolved.
 */
package com.melrivo.loyalty.models.response

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.toMLString
import com.melrivo.loyalty.utils.ext.TAG

data class ErrorBody(
    @SerializedName("status") internal val _status: Boolean?,
    @SerializedName("message") internal val _message: Any?,
) {
    fun getMessage(context: Context): String =
        try {
            // A JSON array parsed into Any comes as an ArrayList of maps; only its first element
            // becomes the message, and an empty array yields "".
            when (
                val message = _message
            ) {
                is MLString -> message.accordingToLocale(context)
                is String -> message
                is ArrayList<*> ->
                    (
                            (message as ArrayList<LinkedTreeMap<String, String>>).firstOrNull())
                        ?.toMLString()
                        ?.accordingToLocale(context) ?: ""

                else -> message.toString()
            }
        } catch (e: Exception) {
            // A failed cast or conversion is reported and the caller gets an empty string.
            Analytics.crash(e, TAG, "getMessage")
            ""
        }

    /**
     * Resolves the locale without a Context.
     */
    fun getMessage(): String =
        try {
            when (
                val message = _message
            ) {
                is MLString -> message.accordingToLocale()
                is String -> message
                is ArrayList<*> ->
                    (
                            (message as ArrayList<LinkedTreeMap<String, String>>).firstOrNull())
                        ?.toMLString()
                        ?.accordingToLocale() ?: ""

                else -> message.toString()
            }
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "getMessage")
            ""
        }
}
