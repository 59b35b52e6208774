/*
 * Reasons a transfer recipient was refused. The three data classes carry the recipient's name and
 * PhoneNumber so the error can show who was refused; the three objects carry nothing.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

sealed interface RecipientError {
  data object UnauthorizedRecipientError : RecipientError
  data object NoInternetRecipientError : RecipientError
  data object GenericRecipientError : RecipientError
  /**
   * NotWalletUserError, InternationalNumberError and CannotSendToSelfError share the same name and
   * phone fields.
   */
  data class NotWalletUserError(
      val name: String,
      val phone: PhoneNumber
  ) : RecipientError
  
  data class InternationalNumberError(
      val name: String,
      val phone: PhoneNumber
  ) : RecipientError
  
  data class CannotSendToSelfError(
      val name: String,
      val phone: PhoneNumber
  ) : RecipientError
}
