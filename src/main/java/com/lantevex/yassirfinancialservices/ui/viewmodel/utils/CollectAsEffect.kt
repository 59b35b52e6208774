/*
 * Compose helpers that collect a flow as a side effect, only while a lifecycle is at least a given
 * state, which defaults to RESUMED; the second overload defaults to the composition's lifecycle
 * owner.
 */
package com.lantevex.yassirfinancialservices.ui.viewmodel.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow while [lifecycle] is at least in [state], calling [onEach] for every value.
 */
@Composable
fun <T> Flow<T>.collectAsEffectWithLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    onEach: (value: T) -> Unit,
) {
    // The effect is keyed only on the flow, so passing a new flow instance restarts collection,
    // but a changed lifecycle, state or onEach does not, and the onEach from the first launch
    // keeps being called.
    LaunchedEffect(this) {
        // Collection is cancelled when the lifecycle drops below state and starts again when it
        // returns, so a cold flow is collected again from its start.
        lifecycle.repeatOnLifecycle(state) {
            this@collectAsEffectWithLifecycle.collect { onEach(it) }
        }
    }
}

@Composable
fun <T> Flow<T>.collectAsEffectWithLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    onEach: (value: T) -> Unit,
) {
    collectAsEffectWithLifecycle(owner.lifecycle, state, onEach)
}
