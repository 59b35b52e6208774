/*
 * Holds setUp and tearDown hooks whose bodies are empty, so calling them does nothing.
 */
package com.melrivo.notification_center.test

object TestFixtures {

    fun setUp() {
    }

    fun tearDown() {
    }

}
