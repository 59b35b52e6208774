package com.zaltevo.engage.core.service.analytics

/**
 * A kind of telemetry event: the code and status that the backend receives, and the group
 * (category and type) that decides whether it may be sent while the SDK is restricted.
 */
open class AnalyticsEventNames(
    private val code: Int,
    private val status: Int = 0,
    val category: String = "engage",
    val type: String = "info"
) {
    fun getCode() = code
    fun getStatus() = status

    object InitChallenge {
        class Succeeded : AnalyticsEventNames(100)
        class Failed : AnalyticsEventNames(100, 1)
    }

    object VerifyChallenge {
        class Started : AnalyticsEventNames(101)
        class Succeeded : AnalyticsEventNames(101, 2)
        class Failed : AnalyticsEventNames(101, 1)
    }

    object Registration {
        class Completed : AnalyticsEventNames(102, 2)
    }

    class OtherStep : AnalyticsEventNames(109)
}

/** Groups of events; the default and interaction ones may still be sent while restricted. */
object AnalyticsEventType {
    object EventGroup {
        class EventTypeDefault : AnalyticsEventNames(0, 0, "default", "default")
        class EventTypeInteraction : AnalyticsEventNames(0, 0, "default", "interaction")
    }

    object Message {
        class PriorityChanged : AnalyticsEventNames(500)
    }

    /** Content removed after its download failed. */
    val NetworkError = CleanReason.NetworkError
}

object AnalyticsEvents {
    object Error {
        class UncaughtException : AnalyticsEventNames(900, 1)
    }
}

object AnalyticsProperties {
    /** The app standby bucket the daily worker ran in. */
    object NetworkType {
        class Active : AnalyticsEventNames(700, 10)
        class WorkingSet : AnalyticsEventNames(700, 20)
        class Frequent : AnalyticsEventNames(700, 30)
        class Rare : AnalyticsEventNames(700, 40)
        class Restricted : AnalyticsEventNames(700, 45)
        class Unknown : AnalyticsEventNames(700)
    }
}

object EventType {
    object Info {
        class ContactCreated : AnalyticsEventNames(800)
        class ContactExists : AnalyticsEventNames(801)
        class NoContactPermission : AnalyticsEventNames(802)
    }

    object Error {
        class ContactCreateFailed : AnalyticsEventNames(803, 1)
    }
}

/** How an incoming call's ringing stopped. */
enum class RingingStopReason { CallAnswered, CallIgnored, Unknown }

/** Why content is cleaned. */
enum class CleanReason {
    None, TTL, NoANumbers, LostPermission, LostAccount, Squash, InitAfterSeizure, LostReadContact,
    LostWriteContact, InvalidKey, NetworkError
}

typealias DeletionReason = CleanReason

/** What cleaning one contact came to. */
enum class CleanContactResult {
    Ok, NonExistent, NoPermission;

    fun toEvent(reason: CleanReason?): AnalyticsEvent.Clean =
        AnalyticsEvent.Clean.Contact(this, reason)
}
