/*
 * Holds five fixed composable row contents, each drawing one short literal label in the
 * textMsgBlack style; as top-level vals, each lambda is created once and can be passed to any
 * RowScope content slot.
 */
package com.melrivo.android.chat.ui.chat_mvi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melrivo.android.chat.ui.base.theme.textMsgBlack

internal val lambda1: @Composable RowScope.() -> Unit = {
	Text(
    text = "con",
    style = textMsgBlack
  )
}

internal val lambda2: @Composable RowScope.() -> Unit = {
	Text(
    text = "shutD",
    style = textMsgBlack
  )
}

internal val lambda3: @Composable RowScope.() -> Unit = {
	Text(
    text = "log",
    style = textMsgBlack
  )
}

internal val lambda4: @Composable RowScope.() -> Unit = {
	Text(
    text = "lea",
    style = textMsgBlack
  )
}

internal val lambda5: @Composable RowScope.() -> Unit = {
	Text(
    text = "join",
    style = textMsgBlack
  )
}
