/*
 * A callback that takes an integer index and does nothing with it.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

internal val ClickableMessageAction: (Int) -> Unit = {}
