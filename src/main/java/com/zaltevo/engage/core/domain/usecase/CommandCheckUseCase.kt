/*
 * Polls for pending commands and carries each one out, tracking one analytics entry per command.
 * doInBackground reads the stored token and API key, stops early when either is unusable, and
 * otherwise passes the fetched list to getCommands. Token refreshes and undelivered-content checks
 * are handed to other use cases. A restart is posted to the main thread, where it reinitializes
 * the SDK.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zaltevo.engage.core.EngageSdk
import com.zaltevo.engage.core.config.EngageInitializer
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.EngageCommand
import com.zaltevo.engage.core.domain.repo.CommandsRepositoryContract
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.service.analytics.AnalyticsEntry
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

class CommandCheckUseCase(
    private val commandsRepo: CommandsRepositoryContract,
    private val tokenUseCase: FirebaseTokenRefreshUseCase,
    private val analytics: AnalyticsTracker,
    private val prefs: PreferencesRepo,
    private val undeliveredUseCase: UndeliveredContentsUseCase
) : BaseExecutorUseCase<Context, Unit>(AppExecutors.executor), KoinComponent {
    override fun doInBackground(params: Context) {
        Logger.info("Checking new commands..")

        val token = prefs.getToken(params.applicationContext)
        val apiKey = prefs.getApiKey(params.applicationContext)

        // Both credentials are required: a null token or an empty API key ends the check before
        // the repository is asked for commands.
        if (token == null) {
            Logger.debug("Token is null. Skipping command check")
            return
        }
        if (apiKey.isEmpty()) {
            Logger.debug("Api key is empty. Skipping command check")
            return
        }
        // Only ChallengeException is caught and logged here; any other exception from fetching or
        // handling commands leaves this method.
        try {
            getCommands(params, commandsRepo.getCommands(token, apiKey))
        } catch (e: ChallengeException) {
            Logger.error(e.message, e)
        }
    }

    fun getCommands(
        context: Context,
        commands: List<EngageCommand>
    ) {
        commands.forEach {
            val engageInitializer: EngageInitializer = get()
            // The beacon id is looked up again for every command. Without a config, each command
            // gets its own random UUID, so the entries of one batch do not share an id.
            val beaconId = engageInitializer.config?.beaconId ?: UUID.randomUUID().toString()
            when (it) {
                EngageCommand.RefreshToken -> {
                    Logger.info("Command - refresh token")
                    tokenUseCase.executeAsync(
                        null,
                        FirebaseTokenRefreshUseCase.TokenRefreshParams(context, null, true)
                    )
                    analytics.track(AnalyticsEntry(beaconId, null, AnalyticsEvent.Command.RefreshToken()))
                }
                EngageCommand.Restart -> {
                    // post only queues restart on the main looper, so the Restart entry is tracked
                    // before reinitialize runs.
                    postRestart()
                    analytics.track(AnalyticsEntry(beaconId, null, AnalyticsEvent.Command.Restart()))
                }
                EngageCommand.UndeliveredContent -> {
                    Logger.info("Command - undelivered content")
                    undeliveredUseCase.execute(context)
                    analytics.track(AnalyticsEntry(beaconId, null, AnalyticsEvent.Command.UndeliveredContent()))
                }
            }
        }
    }

    companion object {
        fun postRestart() {
            Handler(Looper.getMainLooper()).post {
                restart()
            }
        }

        fun restart() {
            EngageSdk.reinitialize()
        }
    }
}
