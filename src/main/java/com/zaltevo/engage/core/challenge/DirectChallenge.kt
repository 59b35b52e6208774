package com.zaltevo.engage.core.challenge

class DirectChallenge(
    private val challenge: ChallengeRegistrar
) : ChallengeState {

    override fun onComplete() {
        // Nothing to do here
    }

    override fun enqueue(number: String, handler: ChallengeListener) {
        challenge.startRegistration(number, handler)
    }

    override fun submitCode(code: String) {
        challenge.verifyCode(code)
    }

    override fun onSkip() {
        // Nothing to do here
    }

    companion object {
        private var sInstance: DirectChallenge? = null
    }

}
