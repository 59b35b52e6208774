/*
 * Stores and refreshes the push token. Reads prefer a token from the tertiary component and fall
 * back to the local store. refreshToken saves the token locally first, then passes a chain of
 * guards: configuration present, stored content present, non-empty api key, non-empty token, and
 * metadata changed or a forced send. Each failing guard logs and returns without sending. One
 * random correlation id ties together the analytics events of a single refresh, and remote errors
 * are logged and tracked instead of thrown.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import android.os.Build
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.domain.repo.CustomTokenRepository
import com.zaltevo.engage.core.repo.LocalTokenStore
import com.zaltevo.engage.core.repo.RemoteTokenSource
import com.zaltevo.engage.core.repo.model.TokenMetadata
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.log.Logger
import java.net.SocketTimeoutException
import java.util.UUID

internal class TokenSource(
    val local: LocalTokenStore,
    val remote: RemoteTokenSource,
    val analytics: AnalyticsTracker,
    val engageConfig: ConfigProvider,
    val compRepo: ComponentRepository
) : CustomTokenRepository {

    override fun getToken(context: Context): String {
        // The local token is used when the component is absent or returns a null token.
        return compRepo.getTertiaryComponent()?.getToken() ?: local.getToken(context)
    }

    override fun getSavedToken(context: Context): String {
        return local.getToken(context)
    }

    override fun saveToken(context: Context, token: String) {
        local.saveToken(context, token)
    }

    override fun refreshToken(
        context: Context,
        token: String,
        hasPermissions: Boolean,
        permissionDetails: Int,
        apiKey: String,
        carrierInfo: String?,
        forceSend: Boolean,
        persist: Boolean
    ) {
        Logger.info("Saving token")
        // The token is saved before any guard runs, so it is stored even when the refresh aborts.
        local.saveToken(context, token)
        Logger.debug("Refreshing push token.")

        val config = engageConfig.config
        if (config == null) {
            Logger.error("Cannot complete token refresh. Engage has not been configured yet")
            return
        }
        if (!local.hasStoredContent(context)) {
            Logger.warn("Phone number has not been verified yet. Aborting token refresh")
            return
        }
        // The id is created only after the config and stored-content checks, so those early exits
        // track no analytics event.
        val correlationId = UUID.randomUUID().toString()

        // An empty api key is the only guard that records an analytics event before returning.
        if (apiKey.isEmpty()) {
            Logger.warn("Failed to refresh push token. No api key.")
            analytics.track(
                AnalyticsEvent(
                    correlationId,
                    null,
                    event = AnalyticsEvent.TokenEvent.NoApiKeyEvent(),
                )
            )
            return
        } else if (token.isEmpty()) {
            Logger.warn("Failed to refresh push token. Token is empty")
        } else {
            val sdkVersion: String = EngageApp.getSdkVersion()

            val osVersion: String = Build.VERSION.RELEASE

            // Read before setTokenEnabled overwrites it, so the metadata carries the previous
            // enabled flag while hasPermissions carries the new one.
            val isRegistered = local.isTokenEnabled(context)

            local.setTokenEnabled(context, hasPermissions)

            val deviceId = engageConfig.getDeviceId(context)

            val platformId = local.getLastToken(context)

            val tokenType = config.tokenType

            val metaData =
                TokenMetadata(
                    token,
                    tokenType,
                    isRegistered,
                    sdkVersion,
                    osVersion,
                    hasPermissions,
                    permissionDetails,
                    deviceId,
                    platformId,
                    carrierInfo
                )
            // Sends when the metadata has changed or forceSend is set. Unchanged metadata with
            // forceSend false skips the call; with forceSend true it is sent anyway.
            if (!local.isTokenMetadataChanged(context, metaData) && !forceSend) {
                Logger.debug("Skipping token refresh. No value has changed")
            } else {
                try {
                    remote.refreshToken(context, metaData, apiKey)
                } catch (e: ChallengeException) {
                    val errorMessage = "RefreshToken refresh failed ${e.message ?: "no message"}. Server code: ${e.code}."
                    Logger.error(errorMessage)
                    analytics.track(
                        AnalyticsEvent(
                            correlationId,
                            null,
                            event = AnalyticsEvent.TokenEvent.TokenRefreshErrorEvent(),
                            jsonData = "code: ${e.code}, message: ${e.message}"
                        )
                    )
                    return
                } catch (e: SocketTimeoutException) {
                    val errorMessage = "RefreshToken refresh failed: ${e.message ?: "Socket timeout exception"}"
                    Logger.error(errorMessage)
                    analytics.track(
                        AnalyticsEvent(
                            correlationId,
                            null,
                            event = AnalyticsEvent.TokenEvent.TokenRefreshErrorEvent(),
                            jsonData = e.message ?: "Socket timeout exception"
                        )
                    )
                    return
                } catch (e: Throwable) {
                    val errorMessage = "RefreshToken refresh failed ${e.message ?: "unknown exception"}"
                    Logger.error(errorMessage, e)
                    analytics.track(
                        AnalyticsEvent(
                            correlationId,
                            null,
                            event = AnalyticsEvent.TokenEvent.TokenRefreshErrorEvent(),
                            jsonData = e.message ?: "unknown exception"
                        )
                    )
                    return
                }
                Logger.debug("Token refreshed.")
                // Metadata is saved only after a successful remote call and only when persist is
                // true. A failed or unpersisted send leaves the previously saved metadata in
                // place.
                if (persist) {
                    local.saveTokenMetadata(context, metaData)
                }

                // Reached only when the remote call returns normally, because every catch above
                // returns.
                analytics.track(
                    AnalyticsEvent(
                        correlationId,
                        null,
                        event = AnalyticsEvent.TokenEvent.TokenRefreshSuccessEvent()
                    )
                )
            }
        }
    }
}
