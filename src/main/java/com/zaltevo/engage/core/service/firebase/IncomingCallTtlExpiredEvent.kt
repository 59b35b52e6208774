/*
 * Answers as a Boolean-returning function whether the "incoming_Call_TTL_Expired_Event" remote
 * flag is on.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallTtlExpiredEvent(private val telemetry: RemoteTelemetryConfig) : () -> Boolean {
    override fun invoke(): Boolean =
        telemetry.remoteConfigManager.isFlagEnabled("incoming_Call_TTL_Expired_Event")
}
