package com.melrivo.vtcservice.test

/**
 * No-op idling counter used by tests.
 */
object EspressoIdlingResource {

    /**
     * Both methods do nothing, so tests get no busy or idle signal.
     */
    fun increment() { }

    fun decrement() { }
}
