/*
 * Two-string callback that ignores its arguments; it is the default for country-change handling.
 */
package com.melrivo.wallet.ui.home

internal object NoOpStringPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
