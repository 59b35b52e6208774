/*
 * Boolean check that NetworkAwareCall runs after a request fails.
 */
package com.lantevex.yassirfinancialservices.network.retrofit

fun interface NetworkAvailabilityCheck {
    operator fun invoke(): Boolean
}
