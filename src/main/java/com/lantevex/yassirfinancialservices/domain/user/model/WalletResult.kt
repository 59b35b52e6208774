/*
 * A sealed set of wallet outcomes: only Success carries UserDetails, and only WalletLocked carries
 * a time, which may be null. The other five cases hold no data.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import java.time.Instant

sealed interface WalletResult {

    data class WalletLocked(
        val until: Instant?
    ) : WalletResult

    data class Success(
        val data: UserDetails
    ) : WalletResult

    data object InternationalNumber : WalletResult

    data object NoInternetConnection : WalletResult

    data object Unauthorized : WalletResult

    data object NotWalletUser : WalletResult

    data object UnknownFailure : WalletResult
}
