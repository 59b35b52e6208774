package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerId
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo

/**
 * Maps the DTO to the domain model.
 *
 * @param customerId The customer identifier to associate with the domain model.
 */
fun CustomerInfoResponse.toCustomerInfo(customerId: String): CustomerInfo =
    CustomerInfo(
        customerId = CustomerId(customerId),
        firstName = firstName,
        lastNameMasked = lastNameMasked,
        phoneNumberMasked = phoneNumberMasked
    )
