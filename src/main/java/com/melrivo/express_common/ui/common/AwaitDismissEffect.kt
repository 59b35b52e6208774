/*
 * Holds a state flag and dismiss callback so that one suspend invocation passes both to
 * expandDialog.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.MutableState

internal class AwaitDismissEffect(private val state: MutableState<Boolean>, private val onDismiss: () -> Unit) {

  internal suspend operator fun invoke() = expandDialog(state, onDismiss)
}
