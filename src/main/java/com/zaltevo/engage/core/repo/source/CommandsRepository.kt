/*
 * Fetches commands through CommandsNetwork and turns every failure into a ChallengeException
 * subtype.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageContentException
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageTimeoutException
import com.zaltevo.engage.core.domain.model.Command
import com.zaltevo.engage.core.domain.repo.CommandsRepositoryContract
import com.zaltevo.engage.core.repo.CommandsNetwork
import java.net.SocketTimeoutException

internal class CommandsRepository(
    private val commandsNetwork: CommandsNetwork
) : CommandsRepositoryContract {

    @Throws(ChallengeException::class)
    override fun getCommands(token: String, apiKey: String): List<Command> {
        // The catch order matters here. A SocketTimeoutException becomes EngageTimeoutException,
        // and anything else becomes EngageContentException with only the message and not the
        // cause, even if the network had already typed it.
        try {
            return commandsNetwork.getCommands(token, apiKey)
        } catch(e: SocketTimeoutException) {
            throw EngageTimeoutException(e.message)
        } catch (t: Throwable) {
            throw EngageContentException(t.message)
        }
    }
}
