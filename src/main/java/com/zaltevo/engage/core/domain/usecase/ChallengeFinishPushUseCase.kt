/*
 * Handles a challenge-finish push: it checks that the primary text is the version marker "1", then
 * passes the push's secondary text as the code to FinishRegistrationUseCase.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.util.log.Logger

class ChallengeFinishPushUseCase(private val challengeCompleteUseCase: FinishRegistrationUseCase) :
    BaseUseCase<Any, Unit>() {
    override fun doInBackground(params: Any) {
        // The cast throws ClassCastException when the caller passes anything other than
        // ChallengeFinishParams.
        completeChallenge(params as ChallengeFinishParams)
    }

    fun completeChallenge(params: ChallengeFinishParams) {
        val challengeVersion = params.pushMessage.primaryText
        // Any other value, null included, is logged and the push is dropped without finishing
        // registration.
        if ("1" != challengeVersion) {
            Logger.error("challenge version is unknown. Cannot complete the challenge. Given version: $challengeVersion")
            return
        }
        Logger.verbose("Got challenge finish push. Calling finish challenge")
        challengeCompleteUseCase.execute(
            FinishRegistrationUseCase.FinishRegistrationParams(
                params.pushMessage.secondaryText
            )
        )
    }

    class ChallengeFinishParams(context: Context, val pushMessage: PushMessage.PairMessage)
}
