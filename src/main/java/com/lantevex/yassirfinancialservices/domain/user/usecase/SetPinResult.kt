/*
 * Outcomes of setting a PIN: success, no connection, or any other failure.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

sealed interface SetPinResult {
    data object PinSet : SetPinResult

    data object GeneralError : SetPinResult

    data object NoInternet : SetPinResult
}
