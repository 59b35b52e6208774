/*
 * Fetches the pending commands for a device over a blocking Retrofit call and maps each returned
 * name to a Command. A successful response without names yields an empty list, while a failed one
 * is logged with its error body and rethrown as EngageHttpException.
 */
package com.zaltevo.engage.core.network.commands

import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.Command
import com.zaltevo.engage.core.network.ApiClient
import com.zaltevo.engage.core.repo.CommandsNetwork
import com.zaltevo.engage.core.util.log.Logger
import java.util.Locale

class CommandFetcher(private val commandsDTO: CommandsDTO) : CommandsNetwork {

    companion object {
        /**
         * Matching ignores case, and Locale.US keeps the lowercasing independent of the device
         * locale, so "RefreshToken" becomes "refreshtoken" and matches.
         */
        @JvmStatic
        @Throws(ChallengeException::class)
        fun parseCommand(value: String): Command =
            when (value.lowercase(Locale.US)) {
                "refreshtoken"           -> Command.RefreshToken
                "getundeliveredcontent"  -> Command.UndeliveredContent
                "getremoteconfig"        -> Command.Restart
                else                     -> throw ChallengeException.EngageContentException("Unknown command: $value")
            }
    }

    override fun getCommands(deviceId: String?, bearer: String?): List<Command> {
        // A null bearer is passed on as null instead of being wrapped by ApiClient.bearerToken.
        val response = commandsDTO.getCommands(bearer?.let { ApiClient.bearerToken(it) }, deviceId).execute()
        return if (response.isSuccessful) {
            val names = response.body()?.commandNames()
            if (names == null) {
                Logger.info("Commands in response was null. Returning empty list")
                return emptyList()
            }
            // An unrecognised name throws, so one unknown command discards the whole list.
            names.map(Companion::parseCommand)
        } else {
            val msg = "(${response.code()}) Commands could not be fetched.\n ${response.errorBody()?.string()}"
            Logger.error(msg)
            Logger.error(response.message())
            throw ChallengeException.EngageHttpException(response.message(), response.code())
        }
    }
}
