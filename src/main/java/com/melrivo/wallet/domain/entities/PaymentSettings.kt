package com.melrivo.wallet.domain.entities

/** Body of the top-up request; the callers set no field of it. */
class PaymentSettings
