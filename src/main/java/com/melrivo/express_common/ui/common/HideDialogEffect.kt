/*
 * Holds a state flag and dismiss callback so that one suspend invocation runs dismissDialog with
 * both.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.MutableState

internal class HideDialogEffect(private val state: MutableState<Boolean>, private val onDismiss: () -> Unit) {

  internal suspend operator fun invoke() = dismissDialog(state, onDismiss)
}
