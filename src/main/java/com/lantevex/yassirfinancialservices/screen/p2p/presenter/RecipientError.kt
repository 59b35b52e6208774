package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

/**
 * Reasons a recipient cannot be paid. Cases tied to a looked-up contact carry its name and phone,
 * and the others carry no data.
 */
sealed interface RecipientError {
  data object Unauthorized : RecipientError
  data object NoInternet : RecipientError
  data object Generic : RecipientError
  data class NotWalletUser(
      val name: String,
      val phone: PhoneNumber
  ) : RecipientError
  
  data class InternationalNumber(
      val name: String,
      val phone: PhoneNumber
  ) : RecipientError
  
  data class CannotSendMoneyToYourself(
      val name: String,
      val phone: PhoneNumber
  ) : RecipientError
}
