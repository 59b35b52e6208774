/*
 * Answers as a Boolean-returning function whether the "refresh_Token_No_Change_Event" remote flag
 * is on.
 */
package com.zaltevo.engage.core.service.firebase

class RefreshTokenNoChangeEvent(private val telemetry: RemoteTelemetryConfig) : () -> Boolean {
    override fun invoke(): Boolean =
        telemetry.remoteConfigManager.isFlagEnabled("refresh_Token_No_Change_Event")
}
