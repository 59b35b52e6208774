package com.zaltevo.engage.core.challenge

/**
 * Listener through which a challenge reports its start, end and [ChallengeResult]
 * to the caller, identified by its challengeKey.
 */
interface ChallengeListener {

    /**
     * The key lets one listener tell apart results from several challenges.
     */
    fun onChallengeResult(challengeKey: String, result: ChallengeResult)

    fun onChallengeStart(challengeKey: String)

    fun onChallengeEnd(challengeKey: String)
}
