package com.melrivo.wallet.ui.inputamount

/**
 * Class [AmountSuggestion] used to represent a suggested amount card
 *
 * @property amount suggested amount
 * @property selected is suggestion selected or not
 */
data class AmountSuggestion(
    val amount: String,
    val selected: Boolean = false
)
