/*
 * Offers increment and decrement calls whose bodies are empty, so they do nothing.
 */
package com.melrivo.notification_center.test

object EspressoIdlingResource {

    fun increment() {
    }

    fun decrement() {
    }
}
