package com.melrivo.wallet.ui.inputamount

/**
 * Class [AmountInputError] used to bring amount input errors
 */
enum class AmountInputError {
    NONE,

    INPUT_TOO_HIGH,

    INPUT_TOO_LOW,

    INPUT_HIGHER_THAN_AVAILABLE_FUNDS
}
