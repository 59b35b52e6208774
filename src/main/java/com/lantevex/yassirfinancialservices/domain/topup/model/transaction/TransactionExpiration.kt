package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

sealed interface TransactionExpiration {

    /**
     * seconds is nullable, so an ActiveStatus value may carry minutes only.
     */
    data class ActiveStatus(
        val minutes: Long,
        val seconds: Long?
    ) : TransactionExpiration

    data object ExpiredStatus : TransactionExpiration
}
