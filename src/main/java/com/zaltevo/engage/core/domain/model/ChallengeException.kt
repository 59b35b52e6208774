package com.zaltevo.engage.core.domain.model

/**
 * Failures of calls to the Engage backend. [code] is the HTTP status, or 0 when there is none.
 */
sealed class ChallengeException(message: String?, val code: Int = 0) : Exception(message) {
    class EngageHttpException(message: String?, code: Int) : ChallengeException(message, code)
    class EngageTimeoutException(message: String?) : ChallengeException(message)
    class EngageContentException(message: String?) : ChallengeException(message)
    class EngageContentException2(message: String?) : ChallengeException(message)
}
