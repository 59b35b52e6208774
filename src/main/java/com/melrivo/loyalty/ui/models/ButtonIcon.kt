/*
 * Holds the icon settings that setIcon applies to a MaterialButton.
 */
package com.melrivo.loyalty.ui.models

data class ButtonIcon(
    val iconResource: Int,
    val iconPadding: Int,
    val iconSize: Int,
    val iconTintColorResource: Int,
    val iconGravity: Int
)
