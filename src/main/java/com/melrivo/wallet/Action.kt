/*
 * Declares a single no-argument callback that implementers run through invoke().
 */
package com.melrivo.wallet

interface Action {
    fun invoke()
}
