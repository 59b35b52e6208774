package com.lantevex.yassirfinancialservices.domain.network.model

/**
 * The HTTP status of a failed API call. Ordered so that the server errors come last: callers test
 * `>= InternalServerError`.
 */
enum class ApiErrorCode(val code: Int) {
    Unknown(-1),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
    Conflict(409),
    PreconditionFailed(412),
    UnprocessableEntity(422),
    InternalServerError(500);

    companion object {
        /** Any other 5xx counts as InternalServerError, any other code as Unknown. */
        fun fromCode(code: Int): ApiErrorCode =
            entries.firstOrNull { it.code == code } ?: if (code >= 500) InternalServerError else Unknown
    }
}
