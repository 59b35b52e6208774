/*
 * Declares a no-argument callback that can be called like a function.
 */
package com.melrivo.wallet.ui.home

fun interface Action {
    operator fun invoke()
}
