/*
 * Pairs a button's label with whether it can be pressed.
 */
package com.melrivo.loyalty.ui.models

data class ButtonStatusUI(
    val text: String,
    val isEnabled: Boolean
)
