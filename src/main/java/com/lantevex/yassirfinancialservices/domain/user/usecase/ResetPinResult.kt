/*
 * Every outcome a PIN reset can end in, including a rejection because the new PIN matches the
 * current one.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

sealed interface ResetPinResult{
    data object Success : ResetPinResult
    data object NoInternet : ResetPinResult
    data object Unauthorized : ResetPinResult
    data object PinSameAsCurrent : ResetPinResult
    data object GeneralError : ResetPinResult
}
