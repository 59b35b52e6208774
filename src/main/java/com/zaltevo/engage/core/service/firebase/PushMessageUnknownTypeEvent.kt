/*
 * Answers as a Boolean-returning function whether the "push_Message_Unknown_Type_Event" remote
 * flag is on.
 */
package com.zaltevo.engage.core.service.firebase

class PushMessageUnknownTypeEvent(private val telemetry: RemoteTelemetryConfig) : () -> Boolean {
    override fun invoke(): Boolean =
        telemetry.remoteConfigManager.isFlagEnabled("push_Message_Unknown_Type_Event")
}
