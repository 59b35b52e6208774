/*
 * Callback that reports the tapped Item and its index to the list's owner.
 */
package com.melrivo.payment.ui.components.select_payment

internal interface SelectItemListener {
    fun onItemSelected(item : Item, index: Int)
}
