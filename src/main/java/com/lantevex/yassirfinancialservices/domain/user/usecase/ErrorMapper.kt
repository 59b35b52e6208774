/*
 * Turns a failure from the PIN reset path into a ResetPinResult. mapError hands the throwable to
 * foldWith with one handler per case. Unauthorized and offline cases get their own results, and a
 * response is checked for the same-PIN key. A locked wallet and any other ApiException both become
 * GeneralError.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getStringField
import java.time.Instant

fun Throwable.mapError(): ResetPinResult =
    foldWith(
        onWalletLocked = ::mapWalletLocked,
        onUnauthorized = ::mapUnauthorized,
        onNoInternet = ::mapOffline,
        onResponse = ::mapResponse,
        onOther = ::mapApiException,
    )

/**
 * The lock's end instant is ignored; a locked wallet surfaces as a general error.
 */
private fun mapWalletLocked(lockedUntil: Instant?): ResetPinResult = ResetPinResult.GeneralError

private fun mapUnauthorized(): ResetPinResult = ResetPinResult.Unauthorized

private fun mapOffline(): ResetPinResult = ResetPinResult.NoInternet

private fun mapResponse(response: ApiException.Response): ResetPinResult = response.mapSamePinResponse()

/**
 * The exception's details are not read, so every failure routed here yields the same GeneralError.
 */
private fun mapApiException(apiException: ApiException): ResetPinResult = ResetPinResult.GeneralError

fun ApiException.Response.mapSamePinResponse(): ResetPinResult {
    // Only an exact match of the error_message_key field with SAME_CURRENT_PIN gives
    // PinSameAsCurrent. Any other value, a different case included, falls back to GeneralError.
    val isSamePin = getStringField("error_message_key") == "SAME_CURRENT_PIN"
    return if (isSamePin) {
        ResetPinResult.PinSameAsCurrent
    } else {
        ResetPinResult.GeneralError
    }
}
