/*
 * Finishes a pending registration by passing the code from FinishRegistrationParams to
 * ChallengeState.completeRegistration; a null code is logged and nothing else happens.
 */
package com.zaltevo.engage.core.domain.usecase

import com.zaltevo.engage.core.challenge.ChallengeState
import com.zaltevo.engage.core.util.log.Logger

class FinishRegistrationUseCase(private val reg: ChallengeState) :
    BaseUseCase<Any, Unit>() {
    override fun doInBackground(params: Any) {
        // Params of any other type make this cast throw.
        val challengeCode = (params as FinishRegistrationParams).code
        if (challengeCode == null) {
            Logger.error("Can't finish registration due to null code")
            return
        }
        reg.completeRegistration(challengeCode)
    }

    class FinishRegistrationParams(val code: String?)
}
