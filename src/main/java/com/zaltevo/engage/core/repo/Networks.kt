/*
 * Backend contracts, one interface per service; no method is suspend or returns a Call, so each
 * result or failure comes straight back to the caller.
 */
package com.zaltevo.engage.core.repo

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.challenge.ChallengeInitResponse
import com.zaltevo.engage.core.challenge.VerifyResponse
import com.zaltevo.engage.core.domain.model.Command
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.network.challenge.ChallengeInitPayload
import com.zaltevo.engage.core.repo.model.AppInfo
import com.zaltevo.engage.core.repo.model.TokenMetadata
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent

/** The Engage backend, one interface per service. */
internal interface AnalyticsNetwork {
    fun sendOpenEvents(context: Context, events: List<AnalyticsEvent>, metadata: AppInfo)
    fun sendEvents(context: Context, events: List<AnalyticsEvent>, metadata: AppInfo)
}

internal interface ChallengeNetworkRepo {
    /**
     * Both challenge results are nullable, so callers must handle a missing response; only
     * completion takes an API key, and it may be null.
     */
    fun completeChallenge(context: Context, challengeType: ChallengeType, code: String, apiKey: String?): VerifyResponse?
    fun startChallenge(context: Context, challengeType: ChallengeType, initPayload: ChallengeInitPayload): ChallengeInitResponse?
}

interface CommandsNetwork {
    /**
     * Both arguments may be null, like the two headers of CommandsDTO.getCommands; the result is a
     * non-null list.
     */
    fun getCommands(deviceId: String?, bearer: String?): List<Command>
}

interface JwtNetwork {
    /**
     * The downloaded content may be null, so callers must check it before use.
     */
    fun downloadContent(getUrl: String, jwt: String, dpi: Int): String?
    fun notifyDownloaded(context: Context, doneUrl: String, jwt: String, responseCode: String)
}

interface StatusNetwork {
    fun unregister(status: RegistrationStatus, deviceId: String)
    /**
     * Unregistering and changing the number both act on a RegistrationStatus together with the
     * device identifier.
     */
    fun changeNumber(status: RegistrationStatus, newNumber: String, deviceId: String)
}

internal interface RemoteTokenSource {
    fun refreshToken(context: Context, tokenMetadata: TokenMetadata, apiKey: String)
}

interface UndeliveredContentRepository {
    /**
     * The content comes back as a list of strings, while UndeliveredContentDTO delivers it as one
     * JSON array body.
     */
    fun getUndeliveredContents(appId: String?, apiKey: String?): List<String>
}
