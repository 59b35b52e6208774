/*
 * Lists the four button sizes, which TextualButton turns into icon-only styles.
 */
package com.melrivo.wallet.ui.designsystem.buttons

enum class ButtonSize {
    Small,
    Default,
    Large,
    Floating;
}
