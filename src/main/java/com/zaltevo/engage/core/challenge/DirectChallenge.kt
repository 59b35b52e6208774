/*
 * Forwards registration and code verification straight to the wrapped ChallengeRegistrar, with no
 * queuing; the verified and failed callbacks do nothing.
 */
package com.zaltevo.engage.core.challenge

class DirectChallenge(
    private val challenge: ChallengeRegistrar
) : ChallengeState {

    override fun onVerified() {
        // Nothing to do here
    }

    override fun register(number: String, handler: ChallengeListener) {
        challenge.startRegistration(number, handler)
    }

    override fun completeRegistration(code: String) {
        challenge.verifyCode(code)
    }

    override fun onFailed() {
        // Nothing to do here
    }

    companion object {
        /**
         * Shared instance slot; nothing in this class assigns it.
         */
        var instance: DirectChallenge? = null
    }

}
