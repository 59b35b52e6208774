/*
 * Singleton exposing warm-up and tear-down calls whose bodies are empty.
 */
package com.melrivo.vtcservice.test

object TestStub {
    fun warmUp() {}

    fun tearDown() {}
}
