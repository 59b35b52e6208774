/*
 * Recipient name and phone while being edited; the defaults are blank values and isForcibly false.
 */
package com.melrivo.express_cart.ui.checkout.model

import com.melrivo.express_cart.domain.models.PhoneNumber

data class RecipientInfoEditState(
    val name: String = "",
    val phone: PhoneNumber = PhoneNumber("", "", ""),
    val isForcibly: Boolean = false
)
