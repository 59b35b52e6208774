package com.melrivo.payment.utils

/**
 * Empty primary and secondary action handlers for callers that need a callback that does nothing.
 */
object NoOpActions {
    fun onPrimaryAction() {}
    fun onSecondaryAction() {}
}
