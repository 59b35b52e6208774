package com.melrivo.android.chat.ui.chat_mvi

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity

/**
 * Calls [onChange] with true when the soft keyboard shows and false when it hides.
 */
@Composable
fun KeyboardVisibilityObserver(onChange: (Boolean) -> Unit) {
    val visible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    LaunchedEffect(visible) { onChange(visible) }
}
