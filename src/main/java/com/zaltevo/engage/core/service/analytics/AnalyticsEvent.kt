/*
 * Holds the telemetry record and, nested in it, a catalogue of event kinds, each an
 * AnalyticsEventNames subclass that fixes a code and a status. A record carries one kind plus its
 * ids, data, measurement and time, and the getters hand these to whatever serializes it. Cleaning
 * kinds form a Clean subtree, so they can be matched by type. Clean.Contact derives its numbers
 * from two enums: NoPermission (ordinal 2) under LostAccount (ordinal 4) gives code 322 and status
 * 4, and a null reason gives status 0, so reordering either enum changes what is sent.
 */
package com.zaltevo.engage.core.service.analytics

/**
 * One telemetry record: the id it is filed under (a beacon, correlation or content id), an
 * optional custom id, the kind of event, a message and a measurement.
 */
open class AnalyticsEvent(
    private val telemetryId: String?,
    private val customId: String?,
    val event: AnalyticsEventNames,
    val jsonData: String? = null,
    private val parameters: Map<String, String>? = null,
    private val measurement: Double? = null,
    private val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Unless a caller passes a timestamp, it is taken when the record is built, not when it is
     * flushed or uploaded.
     */
    fun getTelemetryId() = telemetryId
    fun getCustomId() = customId
    fun getTelemetry() = event
    /**
     * getTelemetry and payload both return the same event as the public property.
     */
    fun payload() = event
    fun getMessage() = jsonData
    fun getParameters() = parameters
    fun getMeasurement() = measurement
    fun getTimestamp() = timestamp

    class Default : AnalyticsEventNames(0)

    /**
     * Each channel uses one code for registration and the next for verification (SMS 110/111, push
     * 120/121, PIN 130/131); within a code, the numbered steps differ only by status.
     */
    class SmsRegistration1 : AnalyticsEventNames(110)
    class SmsRegistration2 : AnalyticsEventNames(110, 1)
    class SmsVerification3 : AnalyticsEventNames(111, 2)
    class SmsVerification4 : AnalyticsEventNames(111, 1)
    class SmsVerification5 : AnalyticsEventNames(111)
    class PushRegistration1 : AnalyticsEventNames(120)
    class PushRegistration2 : AnalyticsEventNames(120, 1)
    class PushVerification3 : AnalyticsEventNames(121, 2)
    class PushVerification4 : AnalyticsEventNames(121, 1)
    class PushVerification5 : AnalyticsEventNames(121)
    class PinRegistration1 : AnalyticsEventNames(130)
    class PinRegistration2 : AnalyticsEventNames(130, 1)
    class PinVerification3 : AnalyticsEventNames(131, 2)
    class PinVerification4 : AnalyticsEventNames(131, 1)
    class PinVerification5 : AnalyticsEventNames(131)

    /**
     * Device and network conditions take codes 200 to 204, each with the default status 0.
     */
    object NetworkType {
        class DozeMode : AnalyticsEventNames(200)
        class BatterySaverOn : AnalyticsEventNames(201)
        class DataSaverOn : AnalyticsEventNames(202)
        class NetworkUnavailable : AnalyticsEventNames(203)
        class BatteryLevel : AnalyticsEventNames(204)
    }

    object Messaging {
        class UnknownMessageType : AnalyticsEventNames(210, 1)
    }

    object TokenEvent {
        /**
         * Refresh success and error share code 220 and differ only by status, 2 against 1.
         */
        class TokenRefreshSuccessEvent : AnalyticsEventNames(220, 2)
        class TokenRefreshErrorEvent : AnalyticsEventNames(220, 1)
        class NoApiKeyEvent : AnalyticsEventNames(221, 1)
    }

    /**
     * Ringing outcomes take codes 240 to 244, all with status 0.
     */
    object Call {
        class IncomingCallStart : AnalyticsEventNames(240)
        class RingingStopAnswer : AnalyticsEventNames(241)
        class RingingStopIgnore : AnalyticsEventNames(242)
        class RingingStopMultiCall : AnalyticsEventNames(243)
        class RingingStopUnknown : AnalyticsEventNames(244)
    }

    object Command {
        class RefreshToken : AnalyticsEventNames(230)
        class Restart : AnalyticsEventNames(231)
        class UndeliveredContent : AnalyticsEventNames(232)
    }

    object Init {
        /**
         * Extends Clean with code 309, so it matches as a cleaning event although it is declared
         * outside Clean, and it fills the gap between 308 and 310.
         */
        class AfterSeizure : Clean(309)
    }

    /** Content or a contact removed, and why. */
    open class Clean(code: Int, status: Int = 0) : AnalyticsEventNames(code, status) {
        /**
         * These codes are fixed numbers, not CleanReason ordinals: LostReadContact is 306 while
         * its ordinal is 7, so the two lists do not move together.
         */
        class None : Clean(300)
        class Ttl : Clean(301)
        class NoANumbers : Clean(302)
        class LostPermission : Clean(303)
        class LostAccount : Clean(304)
        class Squash : Clean(305)
        class LostReadContact : Clean(306)
        class LostWriteContact : Clean(307)
        class InvalidKey : Clean(308)
        class NetworkError : Clean(310)

        /** The contact of cleaned content: its result, under the cleaning's reason. */
        class Contact(result: CleanContactResult, reason: CleanReason?) :
            Clean(320 + result.ordinal, reason?.ordinal ?: 0)
    }

    /**
     * Content push stages take codes 400 to 415, from receipt through download and saving to the
     * server being notified.
     */
    object Push {
        class PushContentReceived : AnalyticsEventNames(400)
        class MissingTid : AnalyticsEventNames(401, 1)
        class MissingJwt : AnalyticsEventNames(402, 1)
        class MissingGetUrl : AnalyticsEventNames(403, 1)
        class MissingDoneUrl : AnalyticsEventNames(404, 1)
        class Expired : AnalyticsEventNames(405)
        class DownloadStarted : AnalyticsEventNames(406)
        class DownloadTimeout : AnalyticsEventNames(407, 1)
        class DownloadHttpError : AnalyticsEventNames(408, 1)
        class ContentNull : AnalyticsEventNames(409, 1)
        class ContentRetried : AnalyticsEventNames(410)
        class ContentSaved : AnalyticsEventNames(411, 2)
        class ContentPushed : AnalyticsEventNames(412, 2)
        class ServerNotified : AnalyticsEventNames(413, 2)
        class NotifyTimeout : AnalyticsEventNames(414, 1)
        class NotifyHttpError : AnalyticsEventNames(415, 1)
    }

    /**
     * Exceptions take codes 450 and 451, both with status 1.
     */
    object Failure {
        class Exception : AnalyticsEventNames(450, 1)
        class NotifyException : AnalyticsEventNames(451, 1)
    }
}

/**
 * Both aliases name the same class, so a record built under any of the three names is identical.
 */
typealias AnalyticsEntry = AnalyticsEvent
typealias AnalyticsRecord = AnalyticsEvent
