/*
 * Passes an Android LifecycleOwner's events to composable callbacks. It registers one observer per
 * owner and removes it when the composition leaves or the owner changes.
 */
package com.lantevex.yassirfinancialservices.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Runs the given callbacks on the composition's lifecycle events while it stays composed. */
@Composable
fun OnLifecycleEvent(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
) {
    // rememberUpdatedState lets the observer call the latest lambdas when a caller passes new ones
    // on recomposition, without registering again.
    val create = rememberUpdatedState(onCreate)
    val start = rememberUpdatedState(onStart)
    val resume = rememberUpdatedState(onResume)
    val pause = rememberUpdatedState(onPause)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> create.value()
                Lifecycle.Event.ON_START -> start.value()
                Lifecycle.Event.ON_RESUME -> resume.value()
                Lifecycle.Event.ON_PAUSE -> pause.value()
                else -> Unit
            }
        }
        // Adding an observer replays the events up to the current state, so a screen that is
        // already resumed gets onCreate, onStart and onResume right away.
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
