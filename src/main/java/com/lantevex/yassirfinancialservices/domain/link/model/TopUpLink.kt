/*
 * Parsed top-up link, where each value holds one ID: a transaction ID or a customer ID.
 */
package com.lantevex.yassirfinancialservices.domain.link.model

import kotlin.jvm.JvmInline

sealed interface TopUpLink {
    @JvmInline
    value class TransactionId(val id: String) : TopUpLink

    @JvmInline
    value class CustomerId(val id: String) : TopUpLink
}
