/*
 * Stages of keypad entry: whole part, first decimal, second decimal, done.
 */
package com.melrivo.wallet.ui.inputamount

enum class DecimalInputState {
    INTEGER, FRACTION_1, FRACTION_2, COMPLETE
}
