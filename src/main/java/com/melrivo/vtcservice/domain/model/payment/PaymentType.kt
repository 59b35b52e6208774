package com.melrivo.vtcservice.domain.model.payment

/** Which payment the MelrivoPay base URL serves: the trip's own, or a tip after it. */
enum class PaymentType {
    TRIP_PAYMENT,
    TIP_PAYMENT,
}
