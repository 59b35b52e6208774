package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

sealed interface TransactionExpiration {

    /**
     * seconds is nullable, so an Active value may carry minutes only.
     */
    data class Active(
        val minutes: Long,
        val seconds: Long?
    ) : TransactionExpiration

    data object Expired : TransactionExpiration
}
