/*
 * Pairs a predefined message string resource with its selection state, which defaults to
 * unselected.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.annotation.StringRes

data class PreDefineMessage(
    @StringRes val msgRes: Int,
    val isSelected: Boolean = false
)
