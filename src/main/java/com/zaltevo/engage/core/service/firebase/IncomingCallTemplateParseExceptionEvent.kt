/*
 * Answers as a Boolean-returning function whether the
 * "incoming_Call_Template_Parse_Exception_Event" remote flag is on, read fresh each call.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallTemplateParseExceptionEvent(private val telemetry: RemoteTelemetryConfig) :
    () -> Boolean {
    override fun invoke(): Boolean =
        telemetry.remoteConfigManager.isFlagEnabled(
            "incoming_Call_Template_Parse_Exception_Event"
        )
}
