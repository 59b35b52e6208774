/*
 * Defines a single-method functional interface, so a no-argument callback can be written as a
 * lambda.
 */
package com.melrivo.express_common

fun interface Action {
    fun perform()
}
