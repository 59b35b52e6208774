/*
 * Koin definition that returns one process-wide challenge handler. It returns a RegistrationQueue
 * when the registrar from the scope reports it is queued, and otherwise a DirectChallenge, each
 * built around that registrar.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.challenge.ChallengeRegistrar
import com.zaltevo.engage.core.challenge.DirectChallenge
import com.zaltevo.engage.core.challenge.RegistrationQueue
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChallengeSingleFactory : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        val challengeRegistrar: ChallengeRegistrar = scope.get()
        // One shared instance per implementation, created on first use
        return if (challengeRegistrar.isQueued()) {
            // Once an instance is stored, later calls return it unchanged, even if the scope
            // supplies a different registrar.
            if (RegistrationQueue.instance == null) {
                RegistrationQueue.instance = RegistrationQueue(challengeRegistrar)
            }
            RegistrationQueue.instance
        } else {
            if (DirectChallenge.instance == null) {
                DirectChallenge.instance = DirectChallenge(challengeRegistrar)
            }
            DirectChallenge.instance
        }
    }
}
