/*
 * Bridges a Flow of one-off effects into Compose: sideEffect hands a view model's effect flow to
 * consume, which passes each emitted value to action inside a LaunchedEffect.
 */
package com.melrivo.android.chat.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melrivo.android.chat.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

const val SIDE_EFFECTS_KEY = "SideEffectsKey"

@Composable
fun <T> Flow<T>.consume(action: (T) -> Unit) {
    // The key is a constant, so collection starts once when this call enters composition and stops
    // when it leaves; recomposition never restarts it.
    LaunchedEffect(SIDE_EFFECTS_KEY) {
        this@consume
            .onEach {
                action(it)
            }
            .collect()
    }
}
@Composable
fun <T> BaseViewModel<*, *, T>.sideEffect(action: (T) -> Unit) {

    effect.consume(action)
}
