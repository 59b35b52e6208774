/*
 * Answers as a Boolean-returning function whether the "refresh_Token_Ok_Event" remote flag is on.
 */
package com.zaltevo.engage.core.service.firebase

class RefreshTokenOkEvent(private val telemetry: RemoteTelemetryConfig) : () -> Boolean {
    override fun invoke(): Boolean =
        telemetry.remoteConfigManager.isFlagEnabled("refresh_Token_Ok_Event")
}
