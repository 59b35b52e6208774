package com.zaltevo.engage.core.challenge

import com.zaltevo.engage.core.ChallengeType

/** One kind of verification challenge: it starts a registration and completes it with a code. */
interface ChallengeRegistrar {
    val challengeType: ChallengeType

    /** Whether the challenge completes without the user typing a code. */
    val isAutoVerified: Boolean

    fun startRegistration(forNumber: String, listener: ChallengeListener)

    fun verifyCode(code: String)

    /** Challenges that complete by themselves can run one number after another. */
    fun isQueued(): Boolean = isAutoVerified
}

typealias IChallenge = ChallengeRegistrar

/** Where registrations are requested and where a challenge reports how it ended. */
interface ChallengeState {
    fun register(number: String, handler: ChallengeListener)
    fun completeRegistration(code: String)
    fun onVerified()
    fun onFailed()
}
