package com.melrivo.account.address.ui.superapp.bottomsheet

/**
 * An interface that allows classes to be notified when an action has been confirmed.
 */
internal fun interface ConfirmActionListener {
    /**
     * Called when the user confirms an action.
     */
    fun onConfirmAction()
}
