/*
 * Answers as a Boolean-returning function whether the "ringing_Stop_Answer_Event" remote flag is
 * on.
 */
package com.zaltevo.engage.core.service.firebase

class RingingStopAnswerEvent(private val telemetry: RemoteTelemetryConfig) : () -> Boolean {
    override fun invoke(): Boolean =
        telemetry.remoteConfigManager.isFlagEnabled("ringing_Stop_Answer_Event")
}
