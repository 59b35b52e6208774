package com.melrivo.payment.utils

/**
 * Test synchronization hooks; currently no-ops.
 */
object EspressoIdlingResource {

    /**
     * Both calls do nothing, so pairing them has no effect outside tests.
     */
    fun increment() {
    }

    fun decrement() {
    }
}
