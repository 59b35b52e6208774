/*
 * Display state for the recipient block, with flags that control the empty hint and the receiver
 * name.
 */
package com.melrivo.express_cart.ui.checkout.model

import com.melrivo.express_cart.domain.models.PhoneNumber

data class RecipientInfoState(
    val name: String = "",
    val phone: PhoneNumber = PhoneNumber("", "", ""),
    val formattedPhoneNumber: String = "",
    val showEmptyHint: Boolean = false,
    val showReceiverName: Boolean = true
) {
    fun shouldShowFormattedPhone() = this.requiresName() && formattedPhoneNumber.isNotBlank()
    /**
     * True when the name field is hidden or filled; for example, a shown field with name "" gives
     * false, which also hides the formatted phone.
     */
    fun requiresName(): Boolean = !showReceiverName || name.isNotBlank()
}
