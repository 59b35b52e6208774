package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.TAG

data class FaqData(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: Any?,
    @SerializedName("data") val questions: List<Question>?
) {

    // Falls back to an empty MLString when the message is missing or not a string map
    @Suppress("UNCHECKED_CAST")
    fun getMessage_2(): MLString = try {
        // Erasure means only the LinkedTreeMap type is checked here; a null message or plain JSON
        // string falls to the catch and is reported.
        MLString(message as LinkedTreeMap<String, String>)
    } catch (e: Exception) {
        Analytics.crash(e, TAG, "getMessage")
        MLString()
    }

}
