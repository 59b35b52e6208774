/*
 * Lambda that creates a new mutable Compose state, starting at false, each time it is called.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val AsyncMessageDateTimeEffectLauncher: () -> MutableState<Boolean> = { mutableStateOf(false) }
