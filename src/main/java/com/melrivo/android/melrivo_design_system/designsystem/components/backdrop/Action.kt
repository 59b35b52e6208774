/*
 * Pairs a label text with the callback run when the action is clicked.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

data class Action(
    val text: String,
    val onClick: () -> Unit,
)
