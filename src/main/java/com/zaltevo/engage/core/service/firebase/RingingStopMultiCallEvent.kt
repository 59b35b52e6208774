/*
 * Answers as a Boolean-returning function whether the "ringing_Stop_MultiCall_Event" remote flag
 * is on.
 */
package com.zaltevo.engage.core.service.firebase

class RingingStopMultiCallEvent(private val telemetry: RemoteTelemetryConfig) : () -> Boolean {
    override fun invoke(): Boolean =
        telemetry.remoteConfigManager.isFlagEnabled("ringing_Stop_MultiCall_Event")
}
