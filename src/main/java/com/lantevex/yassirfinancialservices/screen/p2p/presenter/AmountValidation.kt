/*
 * Outcomes of checking an entered transfer amount: one general case, one for too small and one for
 * too large (each carrying the limit), one for missing balance and one for missing connectivity.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

sealed interface AmountValidation {
  val isValid: Boolean
  data object GeneralAmountError : AmountValidation {
    override val isValid: Boolean = true
  }
  /**
   * minAmount holds the limit the entered amount fell below.
   */
  data class BelowMinAmountError(val minAmount: Currency) : AmountValidation {
    override var isValid: Boolean = false
  }
  data class ExceedsMaxAmountError(val maxAmount: Currency) : AmountValidation {
    override val isValid: Boolean = true
  }
  data object InsufficientFundsError : AmountValidation {
    override val isValid: Boolean = true
  }
  data object NoInternetAmountError : AmountValidation {
    override val isValid: Boolean = true
  }
}
