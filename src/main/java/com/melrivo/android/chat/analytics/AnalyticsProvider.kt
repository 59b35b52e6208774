/*
 * Builds one EventModel for each chat role when that user sends a message. Each model is tied to
 * the chat screen and keyed by that role's usage event name. The four builders differ only in the
 * event key and in the parameter key that holds the other party's ID. AnalyticsManager.trackEvent
 * then forwards only the key and the params, so screenName stays in the model and is not sent.
 */
package com.melrivo.android.chat.analytics

import com.melrivo.android.chat.analytics.AnalyticsConstant.EVENT_PARAM_CLIENT_ID
import com.melrivo.android.chat.analytics.AnalyticsConstant.EVENT_PARAM_COUNTRY
import com.melrivo.android.chat.analytics.AnalyticsConstant.EVENT_PARAM_COURIER_ID
import com.melrivo.android.chat.analytics.AnalyticsConstant.EVENT_PARAM_DATE
import com.melrivo.android.chat.analytics.AnalyticsConstant.EVENT_PARAM_DRIVER_ID
import com.melrivo.android.chat.analytics.AnalyticsConstant.EVENT_PARAM_RIDER_ID
import com.melrivo.android.chat.analytics.AnalyticsConstant.EVENT_PARAM_USER_ID
import com.melrivo.android.chat.analytics.AnalyticsConstant.SCREEN_CHAT_VALUE
import com.melrivo.android.chat.util.fullFormat

import java.util.Date

/**
 * This class will return the event object with the required keys
 */
object AnalyticsProvider {

    /**
     * A client's counterpart goes under courier_ID. The Date() default is evaluated on each call,
     * so every event gets the time it was built, formatted with fullFormat.
     */
    fun getClientSendMessageEvent(
        userID: String,
        otherUserId: String,
        country: String,
        date: Date = Date()
    ): EventModel =
        EventModel(
            screenName = SCREEN_CHAT_VALUE,
            eventKeyName = "CHAT_USAGE_CLIENT",
            eventParams = mapOf(
                EVENT_PARAM_USER_ID to userID,
                EVENT_PARAM_COURIER_ID to otherUserId,
                EVENT_PARAM_COUNTRY to country,
                EVENT_PARAM_DATE to date.fullFormat()
            )
        )

    /**
     * The reverse of the client case: the other party is stored under client_ID.
     */
    fun getCourierSendMessageEvent(
        userID: String,
        otherUserId: String,
        country: String,
        date: Date = Date()
    ): EventModel =
        EventModel(
            screenName = SCREEN_CHAT_VALUE,
            eventKeyName = "CHAT_USAGE_COURIER",
            eventParams = mapOf(
                EVENT_PARAM_USER_ID to userID,
                EVENT_PARAM_CLIENT_ID to otherUserId,
                EVENT_PARAM_COUNTRY to country,
                EVENT_PARAM_DATE to date.fullFormat()
            )
        )

    /**
     * Driver events store the other party under rider_ID.
     */
    fun getDriverSendMessageEvent(
        userID: String,
        otherUserId: String,
        country: String,
        date: Date = Date()
    ): EventModel =
        EventModel(
            screenName = SCREEN_CHAT_VALUE,
            eventKeyName = "CHAT_USAGE_DRIVER",
            eventParams = mapOf(
                EVENT_PARAM_USER_ID to userID,
                EVENT_PARAM_RIDER_ID to otherUserId,
                EVENT_PARAM_COUNTRY to country,
                EVENT_PARAM_DATE to date.fullFormat()
            )
        )

    /**
     * Example: getRiderSendMessageEvent("u1", "d7", "XX") yields user_ID=u1, driver_ID=d7,
     * country=XX, and Date set to the current time formatted by fullFormat.
     */
    fun getRiderSendMessageEvent(
        userID: String,
        otherUserId: String,
        country: String,
        date: Date = Date()
    ): EventModel =
        EventModel(
            screenName = SCREEN_CHAT_VALUE,
            eventKeyName = "CHAT_USAGE_RIDER",
            eventParams = mapOf(
                EVENT_PARAM_USER_ID to userID,
                EVENT_PARAM_DRIVER_ID to otherUserId,
                EVENT_PARAM_COUNTRY to country,
                EVENT_PARAM_DATE to date.fullFormat()
            )
        )
}
