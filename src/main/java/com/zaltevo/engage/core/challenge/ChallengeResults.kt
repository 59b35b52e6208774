package com.zaltevo.engage.core.challenge

/** Outcome reported to a ChallengeListener. */
interface ChallengeResult {
    companion object {
        /** The SDK is restricted, so no challenge ran. */
        val RESTRICTED: ChallengeResult = object : ChallengeResult {
            override fun toString() = "RESTRICTED"
        }
    }
}

/** Why a registration or number change failed. */
enum class ChallengeError : ChallengeResult {
    INVALID_CODE, INVALID_NUMBER, INTERNAL_ERROR, TIMEOUT, RATE_LIMITED, UNKNOWN
}

/** Outcome reported to an UnregisterListener. */
enum class UnregisterResult { RESTRICTED }

enum class UnregisterError { TIMEOUT }

interface UnregisterListener {
    fun onSuccess(number: String)
    fun onError(number: String, error: UnregisterError)
    fun onChallengeResult(number: String, result: UnregisterResult)
}

/** Listener of EngageApp.changeNumber. */
interface NumberChangeListener {
    fun onSuccess()
    fun onError(error: ChallengeError)
}

typealias ChangeNumberListener = NumberChangeListener
