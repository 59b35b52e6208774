/*
 * Maps any throwable onto caller-supplied handlers so failures can be turned into the caller's own
 * type. foldWith first wraps non-ApiException throwables as ServerConnection, then fold checks
 * Forbidden, Unauthorized and NoInternet before the type-specific handlers, falling back to
 * onOther. A Forbidden status is read as a locked wallet, with its end time parsed from the
 * response's extra JSON fields.
 */
package com.lantevex.yassirfinancialservices.domain.network.model.extensions

import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import java.time.Instant
import java.time.format.DateTimeParseException
import org.json.JSONException

/**
 * Wraps any Throwable into an ApiException.
 * If it isn't already an ApiException we treat it as a server / connection problem.
 */
internal fun Throwable.toApiException(): ApiException =
    (this as? ApiException) ?: ApiException.ServerConnection(this)

/**
 * Folds an already-mapped [ApiException] into [T].
 */
internal fun <T> ApiException.fold(
    onWalletLocked: (Instant?) -> T,
    onUnauthorized: () -> T,
    onNoInternet: () -> T,
    onResponse: ((ApiException.Response) -> T)? = null,
    onBodyParsing: ((ApiErrorCode) -> T)? = null,
    onOther: (ApiException) -> T,
): T = when {
    // Checked first, so a Forbidden or Unauthorized status, from either Response or BodyParsing,
    // never reaches onResponse or onBodyParsing.
    isForbidden -> onWalletLocked(getBlockedUntil())
    isUnauthorized -> onUnauthorized()
    this == ApiException.NoInternet -> onNoInternet()
    // If the optional handler is absent or returns null, onOther receives the exception instead.
    this is ApiException.Response -> (onResponse?.invoke(this)) ?: onOther(this)
    this is ApiException.BodyParsing -> (onBodyParsing?.invoke(statusCode)) ?: onOther(this)
    else -> onOther(this)
}

/**
 * Maps this [Throwable] to an [ApiException] and folds it into [T].
 */
internal fun <T> Throwable.foldWith(
    onWalletLocked: (Instant?) -> T,
    onUnauthorized: () -> T,
    onNoInternet: () -> T,
    onResponse: ((ApiException.Response) -> T)? = null,
    onBodyParsing: ((ApiErrorCode) -> T)? = null,
    onOther: (ApiException) -> T,
): T = toApiException().fold(
    onWalletLocked = onWalletLocked,
    onUnauthorized = onUnauthorized,
    onNoInternet = onNoInternet,
    onResponse = onResponse,
    onBodyParsing = onBodyParsing,
    onOther = onOther,
)

private val ApiException.isForbidden: Boolean
    get() = (this is ApiException.Response && statusCode == ApiErrorCode.Forbidden) ||
            (this is ApiException.BodyParsing && statusCode == ApiErrorCode.Forbidden)

private val ApiException.isUnauthorized: Boolean
    get() = (this is ApiException.Response && statusCode == ApiErrorCode.Unauthorized) ||
            (this is ApiException.BodyParsing && statusCode == ApiErrorCode.Unauthorized)

/**
 * Only Response carries JSON fields; a missing key makes org.json throw JSONException, which
 * becomes null here.
 */
internal fun ApiException.getStringField(key: String): String? = try {
    (this as? ApiException.Response)?.additionalParams?.getString(key)
} catch (_: JSONException) {
    null
}

internal fun ApiException.getIntField(key: String): Int? = try {
    (this as? ApiException.Response)?.additionalParams?.getInt(key)
} catch (_: JSONException) {
    null
}

internal fun ApiException.getBlockedUntil(): Instant? = try {
    // Instant.parse expects an ISO-8601 UTC instant; an absent or malformed value yields null
    // instead of throwing.
    getStringField("blocked_until")?.let(Instant::parse)
} catch (_: DateTimeParseException) {
    null
}
