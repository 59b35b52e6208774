/*
 * Moves a payment session between the payment module's PaymentSession and the stored
 * PaymentSessionDAO, one field to one field and in both directions. Only redirectionUrl is treated
 * differently on the way back.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.vtc.model.PaymentSessionDAO

class PaymentSessionMapperDAO : DomainMapper<PaymentSessionDAO, PaymentSession>, DAOMapper<PaymentSession, PaymentSessionDAO> {

  /**
   * All nine fields are copied under the same names with no change.
   */
  override fun mapToDAO(domain: PaymentSession): PaymentSessionDAO {
    return PaymentSessionDAO(
        paymentMethodID = domain.paymentMethodID,
        paymentMethodCode = domain.paymentMethodCode,
        paymentMethodName = domain.paymentMethodName,
        isRefundable = domain.isRefundable,
        cardBrand = domain.cardBrand,
        photoUrl = domain.photoUrl,
        redirectionUrl = domain.redirectionUrl,
        last4digits = domain.last4digits,
        type = domain.type
    )
  }

  override fun mapToDomain(entity: PaymentSessionDAO): PaymentSession {
    // A stored session without a redirectionUrl gets the fixed fallback URL. As a result, a
    // session saved with a null redirectionUrl comes back with that URL, while every other field
    // returns as it was stored.
    return PaymentSession(
        paymentMethodID = entity.paymentMethodID,
        paymentMethodCode = entity.paymentMethodCode,
        paymentMethodName = entity.paymentMethodName,
        isRefundable = entity.isRefundable,
        cardBrand = entity.cardBrand,
        photoUrl = entity.photoUrl,
        redirectionUrl = entity.redirectionUrl ?: "https://rides.example/",
        last4digits = entity.last4digits,
        type = entity.type
    )
  }

}
