package com.lantevex.yassirfinancialservices.screen.customertopup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

/// A **hint** produced by client-side validation of the entered amount.
///
/// - [isBlocking] distinguishes soft hints ([BelowMinAmount]) from
///   blocking ones (all others).
sealed interface AmountValidation {
    val isBlocking: Boolean

    data class ExceedsMaxAmount(
        val maxAmount: Currency,
    ) : AmountValidation {
        override val isBlocking: Boolean = true
    }

    data object InsufficientFunds : AmountValidation {
        override val isBlocking: Boolean = true
    }

    data class BelowMinAmount(
        val minAmount: Currency,
    ) : AmountValidation {
        /**
         * A var with a private setter, so only this class can change it; as a body property it is
         * left out of equals, hashCode and copy.
         */
        override var isBlocking: Boolean = false
            private set
    }

    data object NoInternetConnection : AmountValidation {
        override val isBlocking: Boolean = true
    }

    data object GeneralError : AmountValidation {
        override val isBlocking: Boolean = true
    }
}
