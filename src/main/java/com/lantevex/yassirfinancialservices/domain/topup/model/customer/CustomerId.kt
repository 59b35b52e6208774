package com.lantevex.yassirfinancialservices.domain.topup.model.customer

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Value class representing a unique identifier for a customer.
 *
 * This inline class is annotated with [@Serializable] to allow easy serialization
 * of customer identifiers in various formats such as JSON.
 *
 * Using a value class ensures type-safety while avoiding unnecessary memory allocations.
 *
 * @property value The underlying string representation of the customer ID.
 */
@Serializable
@JvmInline
value class CustomerId(val value: String)
