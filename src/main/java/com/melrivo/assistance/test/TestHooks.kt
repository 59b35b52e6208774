/*
 * Offers release and reset entry points, and both bodies are empty, so calling them has no effect.
 */
package com.melrivo.assistance.test

object TestHooks {
    fun release() {}

    fun reset() {}
}
