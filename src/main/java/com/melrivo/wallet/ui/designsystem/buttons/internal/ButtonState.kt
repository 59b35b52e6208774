/*
 * Lists the interaction states from which a button's colours are chosen.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal

enum class ButtonState {
    Default,
    Pressed,
    Disabled;
}
