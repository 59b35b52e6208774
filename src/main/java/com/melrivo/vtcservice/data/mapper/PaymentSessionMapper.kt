/*
 * Copies a payment session field by field, in both directions, between the PaymentSession domain
 * model and its PaymentSessionDAO storage form.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.vtc.model.PaymentSessionDAO

/**
 * PaymentSessionMapper is responsible of converting between the PaymentSession
 * * domain model and the PaymentSessionDAO persistence model
 */
class PaymentSessionMapper {

    /**
     * The refundable flag and photo come from hasRefundableFlag() and getPhoto() rather than plain
     * fields; every other field is copied unchanged.
     */
    fun toStorage(domain: PaymentSession) = PaymentSessionDAO(
        paymentMethodID = domain.paymentMethodID,
        paymentMethodCode = domain.paymentMethodCode,
        paymentMethodName = domain.paymentMethodName,
        isRefundable = domain.hasRefundableFlag(),
        cardBrand = domain.cardBrand,
        photoUrl = domain.getPhoto(),
        redirectionUrl = domain.redirectionUrl,
        last4digits = domain.last4digits,
        type = domain.type
    )

    /**
     * A null stored redirection URL is replaced with a fixed default URL, so a null value does not
     * survive a round trip through storage.
     */
    fun toDomain(entity: PaymentSessionDAO) = PaymentSession(
        paymentMethodID = entity.paymentMethodID,
        paymentMethodCode = entity.paymentMethodCode,
        paymentMethodName = entity.paymentMethodName,
        isRefundable = entity.isRefundable,
        cardBrand = entity.cardBrand,
        photoUrl = entity.photoUrl,
        redirectionUrl = entity.redirectionUrl ?: "https://company.example/",
        last4digits = entity.last4digits,
        type = entity.type
    )
}
