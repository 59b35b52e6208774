/*
 * Callback that receives the selected payment Item and its index.
 */
package com.melrivo.payment.ui.components.select_payment

interface SelectPaymentItemListener {
    fun onSelectItem(selectedItem: Item, index: Int)
}
