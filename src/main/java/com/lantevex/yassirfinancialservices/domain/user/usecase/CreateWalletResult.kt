/*
 * Outcome of wallet creation: the created value, a no-internet failure, or any other failure.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

sealed interface CreateWalletResult<out T>{
    data class WalletCreated<T>(val value: T) : CreateWalletResult<T>
    data object NoInternet : CreateWalletResult<Nothing>
    data object GeneralError : CreateWalletResult<Nothing>
}
