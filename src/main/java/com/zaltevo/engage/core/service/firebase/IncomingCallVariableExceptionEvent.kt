/*
 * Answers as a Boolean-returning function whether the "incoming_Call_Variable_Exception_Event"
 * remote flag is on, per call.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallVariableExceptionEvent(private val telemetry: RemoteTelemetryConfig) :
    () -> Boolean {
    override fun invoke(): Boolean =
        telemetry.remoteConfigManager.isFlagEnabled("incoming_Call_Variable_Exception_Event")
}
