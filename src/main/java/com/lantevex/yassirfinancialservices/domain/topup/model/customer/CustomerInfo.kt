package com.lantevex.yassirfinancialservices.domain.topup.model.customer

import kotlinx.serialization.Serializable

/**
 * Data class representing basic information about a customer.
 *
 * This class holds essential customer details used for top-up operations,
 * with sensitive fields such as last name and phone number masked for privacy.
 * It is annotated with [@Serializable] to allow easy serialization.
 *
 * @property customerId Unique identifier of the customer.
 * @property firstName First name of the customer.
 * @property lastNameMasked Last name of the customer with masked characters for privacy.
 * @property phoneNumberMasked Phone number of the customer with masked characters for privacy.
 */
@Serializable
data class CustomerInfo(
    val customerId: CustomerId,
    val firstName: String,
    val lastNameMasked: String,
    val phoneNumberMasked: String,
)
