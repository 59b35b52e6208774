package com.melrivo.vtcservice.data.mapper

import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.vtc.model.PaymentSessionEntity

/**
 * PaymentSessionMapper is responsible of converting between the PaymentSession
 * * domain model and the PaymentSessionEntity persistence model
 */
class PaymentSessionMapper {

    /**
     * Field names differ between the two models: hasRefundableFlag is stored as isRefundable and
     * photo as photoUrl.
     */
    fun toStorage(domain: PaymentSession) = PaymentSessionEntity(
        paymentMethodId = domain.paymentMethodId,
        paymentMethodCode = domain.paymentMethodCode,
        paymentMethodName = domain.paymentMethodName,
        isRefundable = domain.hasRefundableFlag,
        cardBrand = domain.cardBrand,
        photoUrl = domain.photo,
        redirectionUrl = domain.redirectionUrl,
        last4digits = domain.last4digits,
        type = domain.type
    )

    fun toDomain(entity: PaymentSessionEntity) = PaymentSession(
        paymentMethodId = entity.paymentMethodId,
        paymentMethodCode = entity.paymentMethodCode,
        paymentMethodName = entity.paymentMethodName,
        hasRefundableFlag = entity.isRefundable,
        cardBrand = entity.cardBrand,
        photo = entity.photoUrl,
        redirectionUrl = entity.redirectionUrl ?: "https://company.example/",
        last4digits = entity.last4digits,
        type = entity.type
    )
}
